/*
 * Supplies the mod's tiered item pools and a set of static helpers that act on entities in the
 * world. addDrop spawns a stack at an entity's position, and addCustomItemProperties attaches the
 * "pull" and "pulling" render values to the two mod bows. Three small methods read and write the
 * entity field f_19802_ with fixed offsets of 10 and 20. tryKill forces the death of a player's
 * target and ends by calling hurtArmor, which wears the victim's armor, while sweepAndSound plays
 * sweep effects around a player. All state is static and shared: the random field and the arrays,
 * several of which overlap in content.
 */
package com.teltavel.woh.heaven_block.util;

import com.teltavel.woh.heaven_block.init.ModItems;

import java.util.Objects;
import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.entity.PartEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Shared drop sets plus combat and render helpers. random is one Random shared by all callers. The
 * sets are built when the class loads, so ModItems must already be registered.
 */
public class ModHelper {
    /**
     * Public and not final, so any caller may swap the instance for every other user.
     */
    public static Random random = new Random();
    /**
     * Five entries: two mod items and three vanilla ones.
     */
    public static final Item[] commonSet = {ModItems.COMBAT_CANE.get(), Items.f_41913_, Items.f_42262_, Items.f_41959_, ModItems.METALIZED_SKELETAL_INGOT.get()};
    /**
     * Eleven entries: skeletal armor, sword, bow and four tools, with one vanilla item last; the
     * two variants below share the first six in the same order.
     */
    public static final Item[] uncommonSetOne  = {ModItems.METALIZED_SKELETAL_HELMET.get(), ModItems.METALIZED_SKELETAL_CHESTPLATE.get(),
            ModItems.METALIZED_SKELETAL_LEGGINGS.get(), ModItems.METALIZED_SKELETAL_BOOTS.get(), ModItems.METALIZED_SKELETAL_SWORD.get(),
            ModItems.METALIZED_SKELETAL_BOW.get(), ModItems.METALIZED_SKELETAL_AXE.get(), ModItems.METALIZED_SKELETAL_PICKAXE.get(),
            ModItems.METALIZED_SKELETAL_SHOVEL.get(), ModItems.METALIZED_SKELETAL_HOE.get(), Items.f_42679_};
    /**
     * Same as uncommonSetOne except that the last slot holds the skeletal paxel instead of the
     * vanilla item.
     */
    public static final Item[] uncommonSetOneAlt  = {ModItems.METALIZED_SKELETAL_HELMET.get(), ModItems.METALIZED_SKELETAL_CHESTPLATE.get(),
            ModItems.METALIZED_SKELETAL_LEGGINGS.get(), ModItems.METALIZED_SKELETAL_BOOTS.get(), ModItems.METALIZED_SKELETAL_SWORD.get(),
            ModItems.METALIZED_SKELETAL_BOW.get(), ModItems.METALIZED_SKELETAL_AXE.get(), ModItems.METALIZED_SKELETAL_PICKAXE.get(),
            ModItems.METALIZED_SKELETAL_SHOVEL.get(), ModItems.METALIZED_SKELETAL_HOE.get(), ModItems.METALIZED_SKELETAL_PAXEL.get()};
    /**
     * Seven entries: the four armor pieces, sword and bow, with the paxel in place of the separate
     * axe, pickaxe, shovel and hoe.
     */
    public static final Item[] uncommonSetOneAltOfAlt  = {ModItems.METALIZED_SKELETAL_HELMET.get(), ModItems.METALIZED_SKELETAL_CHESTPLATE.get(),
            ModItems.METALIZED_SKELETAL_LEGGINGS.get(), ModItems.METALIZED_SKELETAL_BOOTS.get(), ModItems.METALIZED_SKELETAL_SWORD.get(),
            ModItems.METALIZED_SKELETAL_BOW.get(), ModItems.METALIZED_SKELETAL_PAXEL.get()};
    /**
     * The four compressed blocks, each converted with m_5456_ to its Item.
     */
    public static final Item[] uncommonSetTwo  = {ModItems.COMPRESSED_IRON_BLOCK.get().m_5456_(), ModItems.COMPRESSED_EMERALD_BLOCK.get().m_5456_(),
            ModItems.COMPRESSED_DIAMOND_BLOCK.get().m_5456_(), ModItems.COMPRESSED_NETHERITE_BLOCK.get().m_5456_()};
    /**
     * Seven mixed entries; the witherized diamond ingot sits here rather than in a rare pool.
     */
    public static final Item[] uncommonSetThree  = {ModItems.WITHERIZED_DIAMOND_INGOT.get(), ModItems.FULL_SET_OF_NETHERITE.get(),
            ModItems.WARDEN_SHRINE.get().m_5456_(), ModItems.MALEVOLENT_SHRINE.get().m_5456_(), ModItems.STONE_MASK.get(),
            ModItems.FLAWLESS_AJA.get(), Items.f_42791_};

    /**
     * Eleven entries: witherized armor, sword, bow and four tools, then the stone mask variant;
     * the two variants below share the first six in the same order.
     */
    public static final Item[] rareSetOne = {ModItems.WITHERIZED_DIAMOND_HELMET.get(), ModItems.WITHERIZED_DIAMOND_CHESTPLATE.get(),
            ModItems.WITHERIZED_DIAMOND_LEGGINGS.get(), ModItems.WITHERIZED_DIAMOND_BOOTS.get(), ModItems.WITHERIZED_DIAMOND_SWORD.get(),
            ModItems.WITHERIZED_DIAMOND_BOW.get(), ModItems.WITHERIZED_DIAMOND_AXE.get(), ModItems.WITHERIZED_DIAMOND_PICKAXE.get(), ModItems.WITHERIZED_DIAMOND_SHOVEL.get(),
            ModItems.WITHERIZED_DIAMOND_HOE.get(), ModItems.STONE_MASK_WITH_REDSTONE_OF_AJA.get()};
    /**
     * rareSetOne without the trailing mask, leaving ten entries.
     */
    public static final Item[] rareSetOneAlt = {ModItems.WITHERIZED_DIAMOND_HELMET.get(), ModItems.WITHERIZED_DIAMOND_CHESTPLATE.get(),
            ModItems.WITHERIZED_DIAMOND_LEGGINGS.get(), ModItems.WITHERIZED_DIAMOND_BOOTS.get(), ModItems.WITHERIZED_DIAMOND_SWORD.get(),
            ModItems.WITHERIZED_DIAMOND_BOW.get(), ModItems.WITHERIZED_DIAMOND_AXE.get(), ModItems.WITHERIZED_DIAMOND_PICKAXE.get(), ModItems.WITHERIZED_DIAMOND_SHOVEL.get(),
            ModItems.WITHERIZED_DIAMOND_HOE.get()};
    /**
     * Seven entries, with the witherized paxel replacing the four single tools, mirroring
     * uncommonSetOneAltOfAlt.
     */
    public static final Item[] rareSetOneAltOfAlt = {ModItems.WITHERIZED_DIAMOND_HELMET.get(), ModItems.WITHERIZED_DIAMOND_CHESTPLATE.get(),
            ModItems.WITHERIZED_DIAMOND_LEGGINGS.get(), ModItems.WITHERIZED_DIAMOND_BOOTS.get(), ModItems.WITHERIZED_DIAMOND_SWORD.get(),
            ModItems.WITHERIZED_DIAMOND_BOW.get(), ModItems.WITHERIZED_DIAMOND_PAXEL.get()};
    /**
     * Unlike the other pools, this one holds ItemStack objects, each of count 1, created once when
     * the class loads; every reader gets these same four instances.
     */
    public static final ItemStack[] rareSetStack = {new ItemStack(ModItems.ARMOR_GIFT.get()),new ItemStack(ModItems.WITHERIZED_DIAMOND_SWORD.get()),
            new ItemStack(ModItems.WITHERIZED_DIAMOND_BOW.get()), new ItemStack(ModItems.WITHERIZED_DIAMOND_PAXEL.get())};
    /**
     * A single-entry pool, so a pick from it always yields the hardened obsidian item.
     */
    public static final Item[] rareSetTwo = {ModItems.HARDENED_OBSIDIAN.get().m_5456_()};

    /**
     * Eleven entries: the hebium block first, then hebium armor, sword and five tools.
     */
    public static final Item[] extremeRareSetOne = {ModItems.HEBIUM_BLOCK.get().m_5456_(), ModItems.HEBIUM_HELMET.get(), ModItems.HEBIUM_CHESTPLATE.get(),
            ModItems.HEBIUM_LEGGINGS.get(), ModItems.HEBIUM_BOOTS.get(), ModItems.HEBIUM_SWORD.get(), ModItems.HEBIUM_AXE.get(), ModItems.HEBIUM_PICKAXE.get(),
            ModItems.HEBIUM_SHOVEL.get(), ModItems.HEBIUM_HOE.get(), ModItems.HEBIUM_PAXEL.get()};

    /**
     * Six entries: artificial bedrock blocks and ingots, the supreme stick and the raw hebium
     * block; the hebium ingot itself is in neither extreme pool here.
     */
    public static final Item[] extremeRareSetTwo = {ModItems.ARTIFICIAL_BEDROCK.get().m_5456_(), ModItems.ARTIFICIAL_BEDROCK_HIGH_QUALITY.get().m_5456_(), ModItems.ARTIFICIAL_BEDROCK_INGOT.get(),
            ModItems.ARTIFICIAL_BEDROCK_HIGH_QUALITY_INGOT.get(), ModItems.SUPREME_STICK.get(), ModItems.RAW_HEBIUM_BLOCK.get().m_5456_()};

    /**
     * Drops the given stack as an item entity at the entity's position, with no pickup delay.
     * @param entity entity at whose position the item is dropped
     * @param stack stack to drop
     */
    public static void addDrop(Entity entity, ItemStack stack) {
        // The item is created in the entity's own level, and its coordinates come from the
        // entity's position vector, which is read three times.
        ItemEntity itemEntity = new ItemEntity(entity.m_9236_(), entity.m_20182_().m_7096_(), entity.m_20182_().f_82480_, entity.m_20182_().f_82481_, stack);
        itemEntity.m_32010_(0);
        entity.m_9236_().m_7967_(itemEntity);
        itemEntity.onAddedToWorld();
    }

    /**
     * Uses the client renderer's ItemProperties registry, so it belongs in client-side setup, at a
     * point where ModItems can resolve both bows.
     */
    public static void addCustomItemProperties() {
        makeSkeletalBow(ModItems.METALIZED_SKELETAL_BOW.get());
        makeWitherizedBow(ModItems.WITHERIZED_DIAMOND_BOW.get());
    }

    /**
     * The pull value grows with the gap between the stack's m_41779_() and the holder's
     * m_21212_(), and it is 0 for any stack the holder is not using.
     */
    private static void makeSkeletalBow(Item item) {
        ItemProperties.register(item, new ResourceLocation("pull"), (stack, clientWorld, living, id) -> {
            if (living == null) {
                return 0.0F;
            }
            // With stack value S and holder value R, this is (S - R + 5) / 20: a gap of 10 gives
            // 0.75 and a gap of 15 gives 1.0, and nothing caps it above 1. The != compares
            // references, so only the exact stack instance in use counts.
            return living.m_21211_() != stack ? 0.0F : (stack.m_41779_() + 3 - (living.m_21212_() - 2)) / 20.0F;
        });
        // Reports 1 only while the holder passes m_6117_() and is using this very stack, and 0
        // otherwise; a null holder gives 0 before any call is made on it.
        ItemProperties.register(item, new ResourceLocation("pulling"),
                (stack, clientWorld, living, id) -> living != null && living.m_6117_() && living.m_21211_() == stack ? 1.0F : 0.0F);
    }

    private static void makeWitherizedBow(Item item) {
        ItemProperties.register(item, new ResourceLocation("pull"), (stack, clientWorld, living, id) -> {
            // a fully charged bow always shows the fully drawn model
            if (stack.m_41784_().m_128471_("maximumOutput")) {
                return 1.0F;
            }
            // The flag is read before this null check, so a flagged stack returns 1 even when no
            // entity holds it.
            if (living == null) {
                return 0.0F;
            }
            // Here the formula is (S - R + 12) / 20, so a gap of 0 already starts at 0.6, and a
            // gap of 8 reaches 1.0, where the skeletal bow needs 15.
            return living.m_21211_() != stack ? 0.0F : (stack.m_41779_() + 6 - (living.m_21212_() - 6)) / 20.0F;
        });
        ItemProperties.register(item, new ResourceLocation("pulling"),
                (stack, clientWorld, living, id) -> living != null && living.m_6117_() && living.m_21211_() == stack ? 1.0F : 0.0F);
    }

    /**
     * Returns f_19802_ minus 10, so a field value of 15 gives 5; values under 10 give negative
     * results, with no clamping.
     */
    public static int getRemainInvulTick(@NotNull Entity entity) {
        int ticks = entity.f_19802_;
        return ticks - 10;
    }

    /**
     * Inverse of getRemainInvulTick: storing ticks + 10 means setRemainInvulTick(3) writes 13, and
     * a following get returns 3 again.
     */
    public static void setRemainInvulTick(@NotNull Entity entity, int ticks) {
        entity.f_19802_ = ticks + 10;
    }

    /**
     * Measures how far f_19802_ sits below 20: 15 gives 5, 0 gives 20, and values above 20 give
     * negative results.
     */
    public static int getTickInInvul(@NotNull Entity entity) {
        int ticks = entity.f_19802_;
        return 20 - ticks;
    }

    /**
     * Forcefully kills the entity when the damage comes from a player; multipart entities are killed through their parent.
     */
    public static void tryKill(Entity entity, DamageSource damageSource) {
        // target starts as the entity itself and is replaced by its owner when the entity is a
        // part, so every later step acts on the whole entity.
        Entity target = entity;
        Entity sourceEntity = damageSource.m_7639_();
        // Damage whose m_7639_() is not a Player, including null, leaves the method without any
        // effect.
        if (sourceEntity instanceof Player player) {
            if (target instanceof EnderDragonPart enderDragonPart) {
                target = enderDragonPart.f_31010_;
            } else if (target instanceof PartEntity<?> partEntity) {
                target = partEntity.getParent();
            }
            target.m_6842_(false);
            target.m_20331_(false);
            target.f_19802_ = 0;
            // m_7311_ is called with 1 here and with 0 after both branches, so the value it sets
            // holds only during the kill steps; an exception in between skips the reset.
            target.m_7311_(1);
            if (target instanceof LivingEntity victim) {
                // m_5796_ runs only when m_5803_() is true, and always before any damage is
                // applied.
                if (victim.m_5803_()) {
                    victim.m_5796_();
                }
                // m_147240_ gets a strength of 0.4 and a direction from the attacker's yaw,
                // converted from degrees to radians by 0.017453292; it is skipped for armor stands
                // and for victims failing m_6084_().
                if (victim.m_6084_() && !(victim instanceof ArmorStand)) {
                    victim.m_147240_(0.4000000059604645, Mth.m_14031_(sourceEntity.m_146908_() * 0.017453292F),
                            -Mth.m_14089_(sourceEntity.m_146908_() * 0.017453292F));
                }
                victim.m_21310_(32767);
                victim.f_267362_.m_267771_(1.5F);
                // Infinity is the amount used for the combat record, the hurt call, both
                // advancement triggers and hurtArmor alike.
                victim.m_21231_().m_289194_(damageSource, Float.POSITIVE_INFINITY);
                victim.m_6703_(player);
                victim.m_6598_(player);
                // m_6667_ is called right after m_6469_ without checking its result.
                victim.m_6469_(damageSource, Float.POSITIVE_INFINITY);
                victim.m_6667_(damageSource);
                // Each advancement trigger fires only for a server-side player: the victim for the
                // first and the attacker for the second.
                if (victim instanceof ServerPlayer) {
                    CriteriaTriggers.f_10574_.m_35174_((ServerPlayer) victim, damageSource, Float.POSITIVE_INFINITY,
                            Float.POSITIVE_INFINITY, false);
                }
                if (sourceEntity instanceof ServerPlayer) {
                    CriteriaTriggers.f_10573_.m_60112_((ServerPlayer) sourceEntity, victim, damageSource,
                            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, false);
                }
                victim.m_9236_().m_269196_(victim, damageSource);
                // requireNonNull throws if the victim lacks any of these three attributes, ending
                // the method before the remaining steps, including the m_7311_ reset at the end.
                Objects.requireNonNull(victim.m_21051_(Attributes.f_22284_)).m_22100_(0.0);
                Objects.requireNonNull(victim.m_21051_(Attributes.f_22285_)).m_22100_(0.0);
                Objects.requireNonNull(victim.m_21051_(Attributes.f_22278_)).m_22100_(0.0);
                victim.m_7911_(0.0F);
                victim.m_21153_(0.0F);
                // Runs after the three attribute writes above; hurtArmor reads f_22285_ again, so
                // it sees the value those writes left.
                hurtArmor(victim, Float.POSITIVE_INFINITY);
            } else {
                // non-living entities are simply removed
                target.m_146850_(GameEvent.f_223707_);
                target.f_19797_ = 0;
                target.m_142036_();
                target.onRemovedFromWorld();
                target.m_142687_(Entity.RemovalReason.KILLED);
                target.m_142467_(Entity.RemovalReason.KILLED);
                target.m_146870_();
            }
            target.m_7311_(0);
        }
    }

    /**
     * Plays the sweep attack sounds and spawns a sweep particle in front of the player.
     */
    public static void sweepAndSound(Level level, Player player) {
        // All three sounds play at the player's x and z, with y raised by m_20192_(), in the
        // player's sound source at pitch 1.0; the null first argument excludes no player from
        // hearing them.
        level.m_6263_(null, player.m_20185_(), player.m_20186_() + player.m_20192_(), player.m_20189_(),
                SoundEvents.f_12317_, player.m_5720_(), 1.2F, 1.0F);
        level.m_6263_(null, player.m_20185_(), player.m_20186_() + player.m_20192_(), player.m_20189_(),
                SoundEvents.f_12314_, player.m_5720_(), 1.3F, 1.0F);
        level.m_6263_(null, player.m_20185_(), player.m_20186_() + player.m_20192_(), player.m_20189_(),
                SoundEvents.f_12313_, player.m_5720_(), 0.62F, 1.0F);
        // Both offsets come from the player's yaw in radians; they shift the particle horizontally
        // from the player and are passed again as its direction arguments.
        double facingX = -Mth.m_14031_(player.m_146908_() * 0.017453292F);
        double facingZ = Mth.m_14089_(player.m_146908_() * 0.017453292F);
        // Particles are sent only from a ServerLevel; on a client level the sounds still play, but
        // no particle is spawned.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123766_, player.m_20185_() + facingX, player.m_20227_(0.5),
                    player.m_20189_() + facingZ, 0, facingX, 0.0, facingZ, 0.0);
        }
    }

    /**
     * Damages every worn armor piece based on the damage left after armor reduction; creative players are spared.
     */
    public static void hurtArmor(LivingEntity entity, float damageAmount) {
        // The amount is first reduced using the entity's m_21230_() value and its f_22285_
        // attribute, and wear is computed from that reduced amount.
        damageAmount = CombatRules.m_19272_(damageAmount, entity.m_21230_(), (float) entity.m_21133_(Attributes.f_22285_));
        // A quarter of the reduced damage, truncated, with a floor of 1: 10 gives 2 and 3 gives 1.
        // If the reduction leaves an infinite amount, the cast yields Integer.MAX_VALUE, which the
        // min below trims.
        int damageToArmor = Math.max(1, (int) (damageAmount / 4.0F));
        for (ItemStack armor : entity.m_6168_()) {
            if (!armor.m_41619_() && armor.m_41763_()) {
                // A piece takes no more than the durability it has left, so that amount breaks it
                // instead of overflowing its wear.
                int wear = Math.min(damageToArmor, armor.m_41776_() - armor.m_41773_());
                if (entity instanceof Player player) {
                    if (!player.m_7500_()) {
                        armor.m_41622_(wear, player, p -> p.m_21166_(LivingEntity.m_147233_(armor)));
                    }
                    // The continue keeps every player, creative or not, from reaching the general
                    // call below, so each piece is worn at most once.
                    continue;
                }
                // The callback hands the slot that m_147233_ computes for this piece to the
                // wearer's m_21166_.
                armor.m_41622_(wear, entity, p -> p.m_21166_(LivingEntity.m_147233_(armor)));
            }
        }
    }

}
