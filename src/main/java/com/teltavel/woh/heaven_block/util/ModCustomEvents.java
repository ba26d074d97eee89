/*
 * Holds the mod's Forge event handlers: one mod-bus setup pass that widens attribute bounds,
 * client hooks that register item properties and log the credit lines, and game-bus handlers for
 * deaths, drops, damage, ticks, harvesting and right-clicks. The two item predicates at the top
 * feed the death-keep and toss-protection handlers. Per-entity state lives in tags read and
 * written through TagHelper.entityGetOrCreate, so a flag such as isVampire or a counter such as
 * idleTicks that one handler writes is read by others on later events or ticks. Kept death items
 * pass from the drops handler to the clone handler through the static STORED_ITEMS map, with a
 * copy in the player's persistent data. Several handlers share an event type; Forge runs the
 * HIGHEST priority ones first, and the order among handlers of equal priority is not fixed here.
 */
package com.teltavel.woh.heaven_block.util;

import com.teltavel.woh.heaven_block.entity.ArmorGuardianEntity;
import com.teltavel.woh.heaven_block.entity.BattleBossEntity;
import com.teltavel.woh.heaven_block.entity.SwordGuardianEntity;
import com.teltavel.woh.heaven_block.entity.ToolBossEntity;
import com.teltavel.woh.heaven_block.init.ModBlocks;
import com.teltavel.woh.heaven_block.init.ModItems;
import com.teltavel.woh.heaven_block.item.combat.armor.HebiumArmorItem;
import com.teltavel.woh.heaven_block.item.ring_related.ObaHebiumRingItem;
import com.teltavel.woh.vanilla_addition.init.VanillaAdditionItems;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

/**
 * Subscribed on the mod event bus, so only lifecycle events such as common setup reach the outer
 * class's static methods; each nested class carries its own annotation and so picks its own bus.
 */
@Mod.EventBusSubscriber(modid = "heaven_block", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCustomEvents {
    private static final String nuhUh = "EA = Example Author";
    /**
     * True when the stack's m_41720_ result is one of the listed registry entries; retrievalEvent
     * uses it to pull such stacks out of a dead player's drops. Each comparison calls get() on a
     * registry entry, so this may only run once registration is done. The list covers everything
     * shouldProtect accepts, plus the combat cane, the creative items and the metalized skeletal
     * and witherized diamond gear and ingots.
     */
    public static boolean needToProcess(ItemStack item) {
        return item.m_41720_() == ModItems.COMBAT_CANE.get() || item.m_41720_() == ModItems.FLAWLESS_AJA.get() ||
                item.m_41720_() == ModItems.STONE_MASK.get() || item.m_41720_() == ModItems.STONE_MASK_WITH_REDSTONE_OF_AJA.get() ||
                item.m_41720_() == ModItems.CREATIVE_SPINNING_HEBIUM.get() || item.m_41720_() == ModItems.CREATIVE_STONE_MASK.get() ||
                item.m_41720_() == ModItems.CREATIVE_STONE_MASK_WITH_REDSTONE_OF_AJA.get()
                || item.m_41720_() == ModItems.METALIZED_SKELETAL_AXE.get() || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_AXE.get()
                || item.m_41720_() == ModItems.HEBIUM_AXE.get() || item.m_41720_() == ModItems.METALIZED_SKELETAL_PICKAXE.get()
                || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_PICKAXE.get() || item.m_41720_() == ModItems.HEBIUM_PICKAXE.get()
                || item.m_41720_() == ModItems.METALIZED_SKELETAL_SHOVEL.get() || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_SHOVEL.get()
                || item.m_41720_() == ModItems.HEBIUM_SHOVEL.get() || item.m_41720_() == ModItems.METALIZED_SKELETAL_HOE.get()
                || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_HOE.get() || item.m_41720_() == ModItems.HEBIUM_HOE.get()
                || item.m_41720_() == ModItems.METALIZED_SKELETAL_SWORD.get() || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_SWORD.get()
                || item.m_41720_() == ModItems.HEBIUM_SWORD.get() || item.m_41720_() == ModItems.METALIZED_SKELETAL_BOW.get()
                || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_BOW.get() || item.m_41720_() == ModItems.HEBIUM_BALL.get()
                || item.m_41720_() == ModItems.METALIZED_SKELETAL_PAXEL.get() || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_PAXEL.get()
                || item.m_41720_() == ModItems.HEBIUM_PAXEL.get() || item.m_41720_() == ModItems.METALIZED_SKELETAL_HELMET.get()
                || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_HELMET.get() || item.m_41720_() == ModItems.HEBIUM_HELMET.get()
                || item.m_41720_() == ModItems.METALIZED_SKELETAL_CHESTPLATE.get() || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_CHESTPLATE.get()
                || item.m_41720_() == ModItems.HEBIUM_CHESTPLATE.get() || item.m_41720_() == ModItems.METALIZED_SKELETAL_LEGGINGS.get()
                || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_LEGGINGS.get() || item.m_41720_() == ModItems.HEBIUM_LEGGINGS.get()
                || item.m_41720_() == ModItems.METALIZED_SKELETAL_BOOTS.get() || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_BOOTS.get()
                || item.m_41720_() == ModItems.HEBIUM_BOOTS.get() || item.m_41720_() == ModItems.DUPLICATOR.get()
                || item.m_41720_() == ModItems.OBA_HEBIUM_RING.get()
                || item.m_41720_() == ModItems.RING_POWER_SOURCE.get()
                || item.m_41720_() == ModItems.SPINNING_HEBIUM.get()
                || item.m_41720_() == ModItems.ARMOR_TROPHY.get()
                || item.m_41720_() == ModItems.SWORD_TROPHY.get()
                || item.m_41720_() == ModItems.TOOL_BOSS_SOUL_CORE.get()
                || item.m_41720_() == ModItems.DIAVOLO_SOUL_CORE.get()
                || item.m_41720_() == ModItems.METALIZED_SKELETAL_INGOT.get()
                || item.m_41720_() == ModItems.WITHERIZED_DIAMOND_INGOT.get()
                || item.m_41720_() == ModItems.ARTIFICIAL_BEDROCK_INGOT.get()
                || item.m_41720_() == ModItems.ARTIFICIAL_BEDROCK_HIGH_QUALITY_INGOT.get()
                || item.m_41720_() == ModItems.SUPREME_STICK.get()
                || item.m_41720_() == ModItems.RAW_HEBIUM_BLOCK.get()
                || item.m_41720_() == ModItems.HEBIUM_INGOT.get()
                || item.m_41720_() == ModItems.HEBIUM_BLOCK.get();
    }
    /**
     * Narrower list used by onPlayerDropItem to choose which tossed stacks get the Health and Age
     * rewrite. Every entry here also appears in needToProcess.
     */
    public static boolean shouldProtect(ItemStack item) {
        return                  item.m_41720_() == ModItems.FLAWLESS_AJA.get() || item.m_41720_() == ModItems.STONE_MASK.get() ||
                item.m_41720_() == ModItems.STONE_MASK_WITH_REDSTONE_OF_AJA.get()
                || item.m_41720_() == ModItems.HEBIUM_AXE.get() || item.m_41720_() == ModItems.HEBIUM_PICKAXE.get()
                || item.m_41720_() == ModItems.HEBIUM_SHOVEL.get() || item.m_41720_() == ModItems.HEBIUM_HOE.get()
                || item.m_41720_() == ModItems.HEBIUM_SWORD.get() || item.m_41720_() == ModItems.HEBIUM_PAXEL.get()
                || item.m_41720_() == ModItems.HEBIUM_HELMET.get() || item.m_41720_() == ModItems.HEBIUM_CHESTPLATE.get()
                || item.m_41720_() == ModItems.HEBIUM_LEGGINGS.get() || item.m_41720_() == ModItems.HEBIUM_BOOTS.get()
                || item.m_41720_() == ModItems.DUPLICATOR.get() || item.m_41720_() == ModItems.OBA_HEBIUM_RING.get()
                || item.m_41720_() == ModItems.RING_POWER_SOURCE.get() || item.m_41720_() == ModItems.HEBIUM_BALL.get()
                || item.m_41720_() == ModItems.SPINNING_HEBIUM.get()
                || item.m_41720_() == ModItems.ARMOR_TROPHY.get()
                || item.m_41720_() == ModItems.SWORD_TROPHY.get()
                || item.m_41720_() == ModItems.TOOL_BOSS_SOUL_CORE.get()
                || item.m_41720_() == ModItems.DIAVOLO_SOUL_CORE.get()
                || item.m_41720_() == ModItems.ARTIFICIAL_BEDROCK_INGOT.get()
                || item.m_41720_() == ModItems.ARTIFICIAL_BEDROCK_HIGH_QUALITY_INGOT.get()
                || item.m_41720_() == ModItems.SUPREME_STICK.get()
                || item.m_41720_() == ModItems.RAW_HEBIUM_BLOCK.get()
                || item.m_41720_() == ModItems.HEBIUM_INGOT.get()
                || item.m_41720_() == ModItems.HEBIUM_BLOCK.get();
    }
    /**
     * Written to the log one entry per line, in array order, by ClientEvents.onLoadComplete;
     * nothing else in the class reads it.
     */
    private static final String[] CREDITS = new String[] {
            "Mod Name: Heaven Block/Block O' Heaven",
            "Author: EA (AKA ExampleAuthor/ExampleHandle/ExampleUser/Example_User)",
            "CurseForge Profile: https://creator-profile.example/members/example_author",
            "ModRinth Profile: https://mod-profile.example/user/ExampleAuthor",
            "Minecraft Account UUID (in 2025): 00000000-0000-4000-8000-000000000000",
            "YouTube Channel: video-channel.example/@ExampleAuthor || video-channel.example/channel/EXAMPLECHANNELID",
            "Software used: MCreator (for element creation), Eclipse 2023.6 (for IDE)"
    };

    /**
     * Attributes whose bounds init rewrites during common setup, in this order. Only entries that
     * are RangedAttribute instances are changed, and f_22276_ gets its own narrower bounds.
     */
    public static final Attribute[] ATTRIBUTES = {
            Attributes.f_22276_,
            Attributes.f_22277_,
            Attributes.f_22278_,
            Attributes.f_22279_,
            Attributes.f_22280_,
            Attributes.f_22281_,
            Attributes.f_22283_,
            Attributes.f_22284_,
            Attributes.f_22285_,
            Attributes.f_22286_,
            Attributes.f_22282_,
            Attributes.f_22288_,
            Attributes.f_22287_
    };

    /*
    Widens the min/max bounds of the listed attributes; max health is kept within 0..65536.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void init(final FMLCommonSetupEvent event) {
        for (Attribute attribute : ATTRIBUTES) {
            // f_22276_ is tested before the general branch, so it gets 0..65536 rather than the
            // full long range. Its cast has no instanceof guard, so this branch requires f_22276_
            // to be a RangedAttribute. The other entries are cast only after the instanceof check,
            // so a non-ranged attribute is left as it is.
            if (attribute == Attributes.f_22276_) {
                ((RangedAttribute) attribute).f_22307_ = 0;
                ((RangedAttribute) attribute).f_22308_ = 65536;
            } else if (attribute instanceof RangedAttribute) {
                ((RangedAttribute) attribute).f_22307_ = Long.MIN_VALUE;
                ((RangedAttribute) attribute).f_22308_ = Long.MAX_VALUE;
            }
        }
    }

    /**
     * Loaded only on the physical client (Dist.CLIENT) and bound to the mod bus, where the client
     * setup and load-complete events are each posted once during start-up.
     */
    @Mod.EventBusSubscriber(modid = "heaven_block", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Runs inside client setup, which Forge posts after registration, so the item registry
            // entries that ModHelper uses already exist.
            ModHelper.addCustomItemProperties();
        }
        @SubscribeEvent
        public static void onLoadComplete(FMLLoadCompleteEvent event) {
            // One info entry per CREDITS element, written once loading has completed.
            for (String line : CREDITS) {
                LogUtils.getLogger().info(line);
            }
        }
    }

    /**
     * No bus is named, so Forge binds this class to the default game event bus, which carries the
     * living, player, drop and toss events it handles.
     */
    @Mod.EventBusSubscriber
    public static class MobEvents {

        public static class DeathItemStorage {
            /**
             * Maps a player UUID to stacks taken out of that player's death drops. retrievalEvent
             * appends to the list and onPlayerClone removes the whole entry. Keys are UUIDs rather
             * than player objects because a respawned player is a new object that keeps the same
             * UUID.
             */
            public static final Map<UUID, List<ItemStack>> STORED_ITEMS = new HashMap<>();
        }

        /**
         * HIGHEST priority makes this run before the default-priority onLivingDrops handlers, so
         * it sees a dead player's drop list before other handlers of this class add to it. Stacks
         * that pass needToProcess leave the drops and are given back when the player respawns.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void retrievalEvent(final LivingDropsEvent event) {
            if (event.getEntity() instanceof Player player) {
                UUID uuid = player.m_20148_();
                List<ItemStack> keptList = new ArrayList<>();

                // The loop removes through the iterator, not the list, so matching drops can be
                // taken out during the scan without a ConcurrentModificationException.
                Iterator<ItemEntity> items = event.getDrops().iterator();
                while (items.hasNext()) {
                    ItemEntity drop = items.next();
                    ItemStack stack = drop.m_32055_();

                    // Example: a death that drops a hebium sword and some dirt leaves only the
                    // dirt in the drops and puts the m_41777_ result of the sword stack into
                    // keptList.
                    if (ModCustomEvents.needToProcess(stack)) {
                        keptList.add(stack.m_41777_());
                        items.remove();
                    }
                }

                // Deaths with no matching stack write nothing, so no empty entry or empty saved
                // list is created.
                if (!keptList.isEmpty()) {
                    if (!DeathItemStorage.STORED_ITEMS.containsKey(uuid)) {
                        DeathItemStorage.STORED_ITEMS.put(uuid, new ArrayList<>());
                    }
                    // addAll appends, so stacks from an earlier death that have not yet been
                    // handed back stay in the list beside the new ones.
                    DeathItemStorage.STORED_ITEMS.get(uuid).addAll(keptList);
                    // The dead player's saved data holds them as well, so a server stop before the
                    // respawn, which empties the map, does not lose them. 10 is the compound type.
                    ListTag saved = player.getPersistentData().m_128437_("keptItems", 10);
                    // Each kept stack is written into its own fresh compound and appended to the
                    // list read on the line above; the next line stores that list back under the
                    // same key, so entries saved earlier are kept.
                    keptList.forEach(kept -> saved.add(kept.m_41739_(new CompoundTag())));
                    player.getPersistentData().m_128365_("keptItems", saved);
                }
            }
        }

        @SubscribeEvent
        public static void onPlayerClone(PlayerEvent.Clone event) {
            // Only clones caused by death hand items back; other clones leave STORED_ITEMS and the
            // saved list untouched.
            if (event.isWasDeath()) {
                Player newPlayer = event.getEntity();
                UUID uuid = newPlayer.m_20148_();
                // remove both fetches and clears the entry, so a stack is returned at most once. A
                // null result means nothing was kept since the server started; the stacks kept
                // before it stopped are then read from the old player's saved data.
                List<ItemStack> items = DeathItemStorage.STORED_ITEMS.remove(uuid);
                if (items == null && event.getOriginal().getPersistentData().m_128441_("keptItems")) {
                    items = new ArrayList<>();
                    // Type 10 again selects compound entries; each is cast to CompoundTag and
                    // rebuilt into a stack with ItemStack.m_41712_.
                    for (Tag saved : event.getOriginal().getPersistentData().m_128437_("keptItems", 10)) {
                        items.add(ItemStack.m_41712_((CompoundTag) saved));
                    }
                }
                if (items != null) {
                    for (ItemStack stack : items) {
                        // Each stack is first offered to the new player's inventory through
                        // m_150109_().m_36054_; when that call returns false, m_36176_ is called
                        // with the stack and false instead, so a refused stack is still passed on
                        // rather than dropped from the list silently.
                        if (!newPlayer.m_150109_().m_36054_(stack)) {
                            newPlayer.m_36176_(stack, false);
                        }
                    }
                }
            }
        }
        @SubscribeEvent
        public static void joinWorld(final EntityJoinLevelEvent event) {
            if (event.getEntity() instanceof Player) {
                MinecraftForge.EVENT_BUS.start();
            }
        }

        /**
         * Rewards a BattleBossEntity that kills a player by raising its m_21223_ value through
         * m_21153_, unless the player is in the ultimate armor or has an activated ring that
         * ringOn also reports as worn. The raise depends on difficulty: HARD adds 500, NORMAL adds
         * 100 when the boss's m_6162_ is false, and EASY adds 50 under the stricter test below.
         * Other killers and PEACEFUL change nothing.
         */
        @SubscribeEvent
        public static void onPlayerDeath(final LivingDeathEvent event) {
            if (!(event.getEntity() instanceof Player)) {
                return;
            }
            if (event.getEntity() instanceof Player player) {
                final String key = ObaHebiumRingItem.ObaHebun.playerKey(player);
                if (!HebiumArmorItem.abilityHandler.isInUltimateArmor(player)) {
                    // The ring protects only when both tests hold, the key being in the activated
                    // set and ringOn being true; onPlayerBeingAttacked writes the same test in
                    // negated form.
                    if (!(ObaHebiumRingItem.ObaHebun.getPlayersActivatedRing().contains(key) && ObaHebiumRingItem.ObaHebun.ringOn(player))) {
                        if (event.getSource().m_7639_() instanceof BattleBossEntity boss) {
                            if (player.m_9236_().m_46791_() == Difficulty.HARD)
                                boss.m_21153_(boss.m_21223_() + 500);
                            if (player.m_9236_().m_46791_() == Difficulty.NORMAL) {
                                if (!boss.m_6162_())
                                    boss.m_21153_(boss.m_21223_() + 100);
                            }
                            if (player.m_9236_().m_46791_() == Difficulty.EASY) {
                                // All three conditions must hold on EASY. Example: with m_21233_
                                // at 400 and m_21223_ at 250 the boss gains 50 and ends at 300; at
                                // exactly 200 it gains nothing, since the check is strictly
                                // greater than half.
                                if (!boss.m_6162_() && boss.m_21223_() > boss.m_21233_() / 2 && !boss.m_9236_().m_46461_())
                                    boss.m_21153_(boss.m_21223_() + 50);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Applies only to non-player victims hurt by a BattleBossEntity. On HARD, and only when
         * the boss's m_6162_ is false, it adds a second m_6469_ call with an infinite amount
         * through the boss's m_269291_().m_287172_() source. m_21219_ and the f_19802_ reset run
         * on every difficulty.
         */
        @SubscribeEvent
        public static void onNonPlayerEntityGetHurt(final LivingHurtEvent event) {
            if (event.getEntity() instanceof Player)
                return;
            // getEntity already returns a LivingEntity, so this test only filters out null.
            if (event.getEntity() instanceof LivingEntity) {
                if (event.getSource().m_7639_() instanceof BattleBossEntity boss) {
                    LivingEntity entity = event.getEntity();
                    if (entity.m_9236_().m_46791_() == Difficulty.HARD) {
                        if (!boss.m_6162_())
                            entity.m_6469_(boss.m_269291_().m_287172_(), Float.POSITIVE_INFINITY);
                    }
                    event.getEntity().m_21219_();
                    event.getEntity().f_19802_ = 0;
                }
            }
        }

        /**
         * Runs for every victim, players included, and only scales or adds damage. The
         * damageSkipper tag is read from the victim here, while onLivingBeingAttacked reads it
         * from the boss. Its multipliers combine with damageBooster's, and because all of them are
         * products the order between the two handlers does not matter. Example on HARD with a
         * victim's damageSkipper at 915 or more: 10 from a BattleBossEntity becomes 10 × 1.62 × 4
         * × 3 = 194.4.
         */
        @SubscribeEvent
        public static void onEntityGetHurt(final LivingHurtEvent event) {
            LivingEntity entity = event.getEntity();
            if (event.getSource().m_7639_() instanceof BattleBossEntity) {
                if (TagHelper.entityGetOrCreate.getLong(entity, "damageSkipper") >= 915) {
                    event.setAmount(event.getAmount() * 1.62F);
                }
            }
            if (entity.m_9236_().m_46791_() == Difficulty.HARD) {
                if (event.getSource().m_7639_() instanceof BattleBossEntity boss) {
                    entity.m_6469_(boss.m_269291_().m_287172_(), Float.POSITIVE_INFINITY);
                }
                // ToolBossEntity hits are doubled only on HARD; with damageBooster's × 12 this
                // gives × 24 in total, so 5 becomes 120.
                if (event.getSource().m_7639_() instanceof ToolBossEntity) {
                    event.setAmount(event.getAmount() * 2);
                }
            }
        }

        /**
         * Non-player victims attacked by a BattleBossEntity take extra m_6469_ calls on top of the
         * attack: 200 on EASY, 50 and then 200 on NORMAL, and on HARD also an infinite call when
         * the boss's m_6162_ is false. The victim then gets f_19615_ for 200 ticks at amplifier 2
         * with ambient and visible both false. m_7911_(0) and m_21219_ come before the extra
         * calls.
         */
        @SubscribeEvent
        public static void onLivingAttacked(final LivingAttackEvent event) {
            if (event.getEntity() instanceof Player) {
                return;
            }
            if (event.getEntity() instanceof LivingEntity) {
                if (event.getSource().m_7639_() instanceof BattleBossEntity boss) {
                    LivingEntity entity = event.getEntity();
                    entity.m_7911_(0);
                    entity.m_21219_();
                    if (entity.m_9236_().m_46791_() != Difficulty.EASY) {
                        entity.m_6469_(boss.m_269291_().m_287172_(), 50);
                    }
                    entity.m_6469_(boss.m_269291_().m_287172_(), 200);
                    if (entity.m_9236_().m_46791_() == Difficulty.HARD) {
                        if (!boss.m_6162_())
                            entity.m_6469_(boss.m_269291_().m_287172_(), Float.POSITIVE_INFINITY);
                    }
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 2, false, false));
                    entity.f_19802_ = 0;
                }
            }
        }

        /**
         * Handles players attacked by a BattleBossEntity when neither the ultimate armor nor an
         * active, worn ring covers them. Holding RING_POWER_SOURCE in the m_21205_ slot cancels
         * the event, but the method does not return there, so the boss logic below still runs for
         * the same event.
         */
        @SubscribeEvent
        public static void onPlayerBeingAttacked(final LivingAttackEvent event) {
            if (!(event.getEntity() instanceof Player)) {
                return;
            }
            if (event.getEntity() instanceof Player player) {
                final String key = ObaHebiumRingItem.ObaHebun.playerKey(player);
                if (player.m_21205_().m_41720_() == ModItems.RING_POWER_SOURCE.get()) {
                    event.setCanceled(true);
                }
                if (!HebiumArmorItem.abilityHandler.isInUltimateArmor(player)) {
                    if (!ObaHebiumRingItem.ObaHebun.getPlayersActivatedRing().contains(key) || !ObaHebiumRingItem.ObaHebun.ringOn(player)) {
                        if (event.getSource().m_7639_() instanceof BattleBossEntity boss) {
                            // Caps both the current value and the f_22276_ base at 20 whenever
                            // m_21223_ is above 20. Example: 35 becomes 20 and the base is set to
                            // 20.
                            if (player.m_21223_() > 20) {
                                player.m_21153_(20);
                                Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22100_(20);
                            }
                            if (!boss.m_6162_()) {
                                player.m_36384_(true);
                                player.m_7911_(0);
                                event.getEntity().m_21219_();
                                if (player.m_9236_().m_46791_() == Difficulty.HARD) {
                                    player.m_6469_(boss.m_269291_().m_287172_(), Float.POSITIVE_INFINITY);
                                }
                                if (player.m_9236_().m_46791_() != Difficulty.EASY) {
                                    player.m_150110_().f_35935_ = false;
                                    player.m_6885_();
                                    // The amount is m_21223_ minus 12 when it is above 20, and 8
                                    // otherwise. Example: at 25 the call deals 13; at 20 or below
                                    // it deals 8.
                                    if (player.m_21223_() > 20)
                                        player.m_6469_(boss.m_269291_().m_287172_(), player.m_21223_() - 12);
                                    else
                                        player.m_6469_(boss.m_269291_().m_287172_(), 8);
                                }
                                // Doubling the current value avoids a division. Example: with
                                // m_21233_ at 400, 199 × 2 = 398 < 400 adds the 2, while 200 × 2 =
                                // 400 does not.
                                if (boss.m_21223_() * 2 < boss.m_21233_())
                                    player.m_6469_(boss.m_269291_().m_287172_(), 2);
                            } else {
                                if (player.m_9236_().m_46791_() == Difficulty.HARD) {
                                    player.m_6469_(boss.m_269291_().m_287172_(), Float.POSITIVE_INFINITY);
                                }
                                if (player.m_9236_().m_46791_() != Difficulty.EASY) {
                                    player.m_6469_(boss.m_269291_().m_287172_(), 2);
                                }
                            }
                            // Every covered player takes this 1, whatever the difficulty or the
                            // boss's m_6162_ value.
                            player.m_6469_(boss.m_269291_().m_287172_(), 1);
                            // Same test for one third. Example: with m_21233_ at 400, 133 × 3 =
                            // 399 < 400 adds 2 more, while 134 × 3 = 402 does not. A boss below a
                            // third is also below half, so on the m_6162_-false path such a player
                            // takes 2 + 1 + 2 from these checks.
                            if (boss.m_21223_() * 3 < boss.m_21233_())
                                player.m_6469_(boss.m_269291_().m_287172_(), 2);
                        }
                    }
                }
            }
        }

        /**
         * Runs for every attacked entity, players included, so a player attacked by a
         * BattleBossEntity gets both this and onPlayerBeingAttacked. Each extra m_6469_ call uses
         * a source built from the attacker's m_269291_().m_287172_(). Guardians add 7, plus 14 for
         * non-players. ToolBossEntity adds 10, plus 20 for non-players, and on HARD removes
         * f_19606_ first.
         */
        @SubscribeEvent
        public static void onLivingBeingAttacked(final LivingAttackEvent event) {
            if (event.getEntity() != null) {
                LivingEntity entity = event.getEntity();
                if (event.getSource().m_7639_() instanceof SwordGuardianEntity || event.getSource().m_7639_() instanceof ArmorGuardianEntity) {
                    entity.m_6469_(event.getSource().m_7639_().m_269291_().m_287172_(), 7);
                    if (!(entity instanceof Player)) {
                        entity.m_6469_(event.getSource().m_7639_().m_269291_().m_287172_(), 14);
                    }
                }
                if (event.getSource().m_7639_() instanceof ToolBossEntity) {
                    if (entity.m_9236_().m_46791_() == Difficulty.HARD) {
                        entity.m_21195_(MobEffects.f_19606_);
                    }
                    entity.m_6469_(event.getSource().m_7639_().m_269291_().m_287172_(), 10);
                    if (!(entity instanceof Player)) {
                        entity.m_6469_(event.getSource().m_7639_().m_269291_().m_287172_(), 20);
                    }
                }
                // For a BattleBossEntity the base extra is 2, plus 10 when its m_6162_ is false,
                // plus 24 for non-players; f_19802_ is zeroed before each of the first two calls.
                // HARD also removes f_19606_ and adds an infinite call.
                if (event.getSource().m_7639_() instanceof BattleBossEntity boss) {
                    if (entity.m_9236_().m_46791_() == Difficulty.HARD) {
                        entity.m_21195_(MobEffects.f_19606_);
                        entity.m_6469_(event.getSource().m_7639_().m_269291_().m_287172_(), Float.POSITIVE_INFINITY);
                    }
                    entity.f_19802_ = 0;
                    entity.m_6469_(event.getSource().m_7639_().m_269291_().m_287172_(), 2);
                    if (!boss.m_6162_()) {
                        entity.f_19802_ = 0;
                        entity.m_6469_(event.getSource().m_7639_().m_269291_().m_287172_(), 10);
                    }
                    if (!(entity instanceof Player)) {
                        entity.m_6469_(event.getSource().m_7639_().m_269291_().m_287172_(), 24);
                    }
                }
                if (event.getSource().m_7639_() instanceof BattleBossEntity boss) {
                    // The second BattleBossEntity block only reads the boss's own damageSkipper
                    // tag; at 916 or more on HARD it adds another infinite call after the ones
                    // above.
                    if (entity.m_9236_().m_46791_() == Difficulty.HARD && TagHelper.entityGetOrCreate.getLong(boss, "damageSkipper") >= 916) {
                        entity.m_6469_(event.getSource().m_7639_().m_269291_().m_287172_(), Float.POSITIVE_INFINITY);
                    }
                }
            }
        }

        /**
         * Scales the hurt amount by 4 for all four boss and guardian kinds, then by 3 more for the
         * two bosses alone. Example: 5 from a BattleBossEntity becomes 20 and then 60 (× 12),
         * while 5 from a SwordGuardianEntity becomes 20.
         */
        @SubscribeEvent
        public static void damageBooster(final LivingHurtEvent event) {
            if (event.getSource().m_7639_() instanceof BattleBossEntity ||
                    event.getSource().m_7639_() instanceof ToolBossEntity || event.getSource().m_7639_() instanceof ArmorGuardianEntity
                    || event.getSource().m_7639_() instanceof SwordGuardianEntity) {
                event.setAmount(event.getAmount() * 4);
            }
            if (event.getSource().m_7639_() instanceof BattleBossEntity || event.getSource().m_7639_() instanceof ToolBossEntity) {
                event.setAmount(event.getAmount() * 3);
            }
        }

        /**
         * Adds boss and guardian loot only when the death was recently hit, the source's m_7639_
         * is a Player and the f_46135_ game rule is on; the creeper disc skips the recently-hit
         * test. Each roll uses Math.round(Math.random() × N) <= k. Since Math.random() is below 1,
         * the rounded value runs from 0 to N, and the test passes when the raw value is below k +
         * 0.5, so the chance is (k + 0.5) / N.
         */
        @SubscribeEvent
        public static void onLivingDrops(final LivingDropsEvent event) {
            if (event.isRecentlyHit() && event.getEntity() instanceof BattleBossEntity) {
                if (event.getSource().m_7639_() instanceof Player && event.getEntity().m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
                    if (event.getEntity().m_9236_().m_46791_() != Difficulty.HARD) {
                         addDrop(event, new ItemStack(ModItems.HEBIUM_SWORD.get()));
                         addDrop(event, new ItemStack(ModItems.HEBIUM_HELMET.get()));
                         addDrop(event, new ItemStack(ModItems.HEBIUM_CHESTPLATE.get()));
                         addDrop(event, new ItemStack(ModItems.HEBIUM_LEGGINGS.get()));
                         addDrop(event, new ItemStack(ModItems.HEBIUM_BOOTS.get()));
                         addDrop(event, new ItemStack(ModItems.HEBIUM_BALL.get()));
                    }
                    // Example of the rounding rule: values ≤ 10 come from raw values below 10.5,
                    // so the spawn egg drops 10.5% of the time, on any difficulty.
                    if (Math.round(Math.random() * 100) <= 10) {
                        ItemStack stack = new ItemStack(ModItems.BATTLE_BOSS_SPAWN_EGG.get());
                        addDrop(event, stack);
                    }
                }
            }
            if (event.getEntity() instanceof Creeper) {
                if (event.getSource().m_7639_() instanceof Player && event.getEntity().m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
                    // Raw values below 7.5 pass, so the disc drops 7.5% of the time; a creeper
                    // needs a player m_7639_ and the game rule, but not a recent hit.
                    if (Math.round(Math.random() * 100) <= 7) {
                        ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), new ItemStack(ModItems.RECORD_A_DU_ANH_SANG.get(),1));
                        itemEntity.m_32060_();
                        event.getDrops().add(itemEntity);
                    }
                }
            }
            if (event.isRecentlyHit() && event.getEntity() instanceof ToolBossEntity) {
                if (event.getSource().m_7639_() instanceof Player && event.getEntity().m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
                    if (event.getEntity().m_9236_().m_46791_() != Difficulty.HARD) {
                        // Raw values below 5.5 out of 10 pass, so SUPREME_STICK drops 55% of the
                        // time on non-HARD difficulties.
                        if (Math.round(Math.random() * 10) <= 5)
                            addDrop(event, new ItemStack(ModItems.SUPREME_STICK.get()));
                        // Exactly one tool drops on non-HARD difficulties. The axe passes 33.5% of
                        // the time; otherwise a fresh roll gives the pickaxe 55% of the time, and
                        // the shovel takes the rest. Overall that is 33.5% axe, about 36.6%
                        // pickaxe and about 29.9% shovel.
                        if (Math.round(Math.random() * 100) <= 33)
                            addDrop(event, new ItemStack(ModItems.HEBIUM_AXE.get()));
                        else if (Math.round(Math.random() * 10) <= 5)
                            addDrop(event, new ItemStack(ModItems.HEBIUM_PICKAXE.get()));
                        else
                            addDrop(event, new ItemStack(ModItems.HEBIUM_SHOVEL.get()));
                    }
                    if (Math.round(Math.random() * 100) <= 10)
                        addDrop(event, new ItemStack(ModItems.TOOL_BOSS_SPAWN_EGG.get()));
                }
            }
            if (event.isRecentlyHit() && event.getEntity() instanceof SwordGuardianEntity) {
                if (event.getSource().m_7639_() instanceof Player && event.getEntity().m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
                    // Raw values below 1.5 out of 10 pass, so the stone mask drops 15% of the
                    // time.
                    if (Math.round(Math.random() * 10) <= 1) {
                        addDrop(event, new ItemStack(ModItems.STONE_MASK.get()));
                    }
                    if (Math.round(Math.random() * 100) <= 10)
                        addDrop(event, new ItemStack(ModItems.SWORD_GUARDIAN_SPAWN_EGG.get()));

                    ItemStack sword = new ItemStack(ModItems.WITHERIZED_DIAMOND_SWORD.get());
                    ItemStack bow = new ItemStack(ModItems.WITHERIZED_DIAMOND_BOW.get());
                    ItemStack paxel = new ItemStack(ModItems.WITHERIZED_DIAMOND_PAXEL.get());

                    // All three stacks are built and tagged whether or not they drop. Every
                    // enchantment added through m_41663_ is set to level 10.
                    sword.m_41663_(Enchantments.f_44977_, 10);
                    sword.m_41663_(Enchantments.f_44982_, 10);
                    sword.m_41663_(Enchantments.f_44983_, 10);

                    bow.m_41663_(Enchantments.f_44988_, 10);
                    bow.m_41663_(Enchantments.f_44952_, 10);

                    paxel.m_41663_(Enchantments.f_44984_, 10);

                    sword.m_41784_().m_128379_("maximumOutput", true);
                    bow.m_41784_().m_128379_("maximumOutput", true);
                    paxel.m_41784_().m_128379_("maximumOutput", true);

                    // If any of the three flags is set, the random choice is skipped and only the
                    // flagged pairs below drop. Otherwise the sword pair passes 40.5% of the time;
                    // a fresh roll then gives the bow pair 70.5% of what is left, about 41.9%
                    // overall, and the paxel pair takes the remaining 17.6%. Each stack object
                    // reaches addDrop at most once, because the flag path and the random path
                    // never both run.
                    if (TagHelper.entityGetOrCreate.getBoolean(event.getEntity(), "dropSword") || TagHelper.entityGetOrCreate.getBoolean(event.getEntity(), "dropBow") || TagHelper.entityGetOrCreate.getBoolean(event.getEntity(), "dropPaxel")) {
                        // flagged drops are added below instead of a random one
                    } else if (Math.round(Math.random() * 100) <= 40) {
                        addDrop(event, sword);
                        addDrop(event, new ItemStack(Items.f_42393_));
                    } else if (Math.round(Math.random() * 100) <= 70) {
                        addDrop(event, bow);
                        addDrop(event, new ItemStack(Items.f_42411_));
                    } else {
                        addDrop(event, paxel);
                        addDrop(event, new ItemStack(VanillaAdditionItems.NETHERITE_PAXEL.get()));
                    }
                    // Each flag adds its own pair, so a guardian with two flags set drops two
                    // weapon pairs.
                    if (TagHelper.entityGetOrCreate.getBoolean(event.getEntity(), "dropSword")) {
                        addDrop(event, sword);
                        addDrop(event, new ItemStack(Items.f_42393_));
                    }
                    if (TagHelper.entityGetOrCreate.getBoolean(event.getEntity(), "dropBow")) {
                        addDrop(event, bow);
                        addDrop(event, new ItemStack(Items.f_42411_));
                    }
                    if (TagHelper.entityGetOrCreate.getBoolean(event.getEntity(), "dropPaxel")) {
                        addDrop(event, paxel);
                        addDrop(event, new ItemStack(VanillaAdditionItems.NETHERITE_PAXEL.get()));
                    }
                    // The trophy drops on every qualifying kill, whatever the rolls.
                    addDrop(event, new ItemStack(ModItems.SWORD_TROPHY.get()));
                }
            }
            if (event.isRecentlyHit() && event.getEntity() instanceof ArmorGuardianEntity) {
                if (event.getSource().m_7639_() instanceof Player && event.getEntity().m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
                    // The spawn egg passes 10.5% of the time and FLAWLESS_AJA 15% of the time,
                    // independently; the gift, the netherite set and the trophy drop on every
                    // qualifying kill.
                    if (Math.round(Math.random() * 100) <= 10)
                        addDrop(event, new ItemStack(ModItems.ARMOR_GUARDIAN_SPAWN_EGG.get()));
                    if (Math.round(Math.random() * 10) <= 1) {
                        addDrop(event, new ItemStack(ModItems.FLAWLESS_AJA.get()));
                    }
                    addDrop(event, new ItemStack(ModItems.ARMOR_GIFT.get()));
                    addDrop(event, new ItemStack(ModItems.FULL_SET_OF_NETHERITE.get()));
                    addDrop(event, new ItemStack(ModItems.ARMOR_TROPHY.get()));
                }
            }
        }

        /**
         * Places the stack at the dead entity's m_20185_, m_20186_ and m_20189_ position, applies
         * m_32060_ as the other drop sites in this class do, and appends it to the event's drop
         * list, which Forge spawns after the handlers return unless the event is canceled.
         */
        private static void addDrop(LivingDropsEvent event, ItemStack drop) {
            ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), drop);
            itemEntity.m_32060_();
            event.getDrops().add(itemEntity);
        }

        /**
         * For tossed stacks that shouldProtect accepts, the item entity is set with m_20331_(true)
         * and then round-tripped through a compound tag: m_7380_ saves it, Health and Age are
         * overwritten, and m_7378_ loads it back. The save must come before the two writes and the
         * load after them, or the saved values would overwrite the new ones. HIGHEST priority
         * applies the change before default-priority toss handlers run.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onPlayerDropItem(final ItemTossEvent event) {
            ItemStack item = event.getEntity().m_32055_();
            if (shouldProtect(item)) {
                CompoundTag tag = new CompoundTag();
                event.getEntity().m_20331_(true);
                event.getEntity().m_7380_(tag);
                tag.m_128376_("Health", (short) 10);
                tag.m_128376_("Age", Short.MIN_VALUE);
                event.getEntity().m_7378_(tag);
            }
        }
    }

    /**
     * Bound to the game event bus by default; these handlers keep the isVampire,
     * isUltimateLifeForm and isAdvancedGoldenSpinUser flags and their spin-learning steps.
     */
    @Mod.EventBusSubscriber
    public static class JoJoReferencedEvents {
        /**
         * Copies the three flags from the old player to the new one on every clone, death or not,
         * and raises attribute values to per-flag floors. Each floor only raises: when m_22115_ is
         * below it, m_22100_ sets the floor, and higher values are kept. Example for a vampire
         * with f_22276_ at 20: it becomes 30, while 40 stays 40. requireNonNull throws if the new
         * player lacks one of these attributes.
         */
        @SubscribeEvent
        public static void onPlayerCloned(final PlayerEvent.Clone event) {
            if (TagHelper.entityGetOrCreate.getBoolean(event.getOriginal(), "isVampire")) {
                TagHelper.entityGetOrCreate.putBoolean(event.getEntity(), "isVampire", true);
                // The vampire floors are skipped when the old player is also an ultimate life
                // form, whose larger floors follow in the next block.
                if (!TagHelper.entityGetOrCreate.getBoolean(event.getOriginal(), "isUltimateLifeForm")) {
                    if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22276_)).m_22115_() < 30)
                        Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22276_)).m_22100_(30);
                    if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22281_)).m_22115_() < 10)
                        Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22281_)).m_22100_(10);
                    if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22278_)).m_22115_() < 0.3)
                        Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22278_)).m_22100_(0.3);
                    if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22284_)).m_22115_() < 4)
                        Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22284_)).m_22100_(4);
                    if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22285_)).m_22115_() < 5)
                        Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22285_)).m_22100_(5);
                    if (event.isWasDeath())
                        event.getEntity().m_36324_().m_38705_(0);
                }
            }
            // Ultimate life forms get the larger floors, and m_150378_ is set to 0 on every clone.
            // After a death, m_38705_ is set to 20 and the old m_38722_ value is copied when it
            // lies strictly between 6 and 20, and capped to 20 from there up. Example: 12 is
            // copied as 12 and 25 becomes 20, while 5 leaves the new player's own value as it is.
            if (TagHelper.entityGetOrCreate.getBoolean(event.getOriginal(), "isUltimateLifeForm")) {
                TagHelper.entityGetOrCreate.putBoolean(event.getEntity(), "isUltimateLifeForm", true);
                if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22276_)).m_22115_() < 60)
                    Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22276_)).m_22100_(60);
                if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22281_)).m_22115_() < 62)
                    Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22281_)).m_22100_(62);
                if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22278_)).m_22115_() < 0.62)
                    Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22278_)).m_22100_(0.62);
                if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22284_)).m_22115_() < 20)
                    Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22284_)).m_22100_(20);
                if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22285_)).m_22115_() < 20)
                    Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22285_)).m_22100_(20);
                event.getEntity().m_36324_().m_150378_(0.0F);
                if (event.isWasDeath()) {
                    event.getEntity().m_36324_().m_38705_(20);
                    if (event.getOriginal().m_36324_().m_38722_() > 6 && event.getOriginal().m_36324_().m_38722_() < 20)
                        event.getEntity().m_36324_().m_38717_(event.getOriginal().m_36324_().m_38722_());
                    if (event.getOriginal().m_36324_().m_38722_() >= 20)
                        event.getEntity().m_36324_().m_38717_(20);
                }
            }
            // Spin users get floors of 24 and 3; this block does not check the other two flags, so
            // a player with several flags goes through each block in turn.
            if (TagHelper.entityGetOrCreate.getBoolean(event.getOriginal(), "isAdvancedGoldenSpinUser")) {
                TagHelper.entityGetOrCreate.putBoolean(event.getEntity(), "isAdvancedGoldenSpinUser", true);
                if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22276_)).m_22115_() < 24)
                    Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22276_)).m_22100_(24);
                if (Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22281_)).m_22115_() < 3)
                    Objects.requireNonNull(event.getEntity().m_21051_(Attributes.f_22281_)).m_22100_(3);
            }
        }

        /**
         * True only when four tests pass in order: the level's m_46461_ is true, the player's
         * m_213856_ is at least 0.5, m_45527_ holds at a position one step above the feet block,
         * and inventory slot 3 from m_36052_ is m_41619_. The height is the block y plus m_20192_
         * truncated to int. Example: feet in block y 64 with m_20192_ at 1.62 tests y 65.
         */
        public static boolean shouldBurn(Player player) {
            if (!player.m_9236_().m_46461_())
                return false;
            if (player.m_213856_() < 0.5)
                return false;
            if (!player.m_9236_().m_45527_(new BlockPos(player.m_20183_().m_123341_(), (int) (player.m_20183_().m_123342_() + player.m_20192_()), player.m_20183_().m_123343_())))
                return false;
            return player.m_150109_().m_36052_(3).m_41619_();
        }

        /**
         * Within this class the isVampire flag is written only by onPlayerCloned, which copies it
         * from the old player.
         */
        public static boolean playerVampires(Player player) {
            return TagHelper.entityGetOrCreate.getBoolean(player, "isVampire");
        }

        /**
         * Within this class isUltimateLifeForm is written only by onPlayerCloned, which copies it
         * forward.
         */
        public static boolean playerUltimateLifeForms(Player player) {
            return TagHelper.entityGetOrCreate.getBoolean(player, "isUltimateLifeForm");
        }

        /**
         * Within this class isAdvancedGoldenSpinUser is written only by onPlayerCloned;
         * onRightClick also reads the tag directly.
         */
        public static boolean playerSpinUsers(Player player) {
            return TagHelper.entityGetOrCreate.getBoolean(player, "isAdvancedGoldenSpinUser");
        }

        /**
         * Runs only where the level's m_5776_ is false. While a player holds the ultimate life
         * form flag it sets f_35936_, calls m_6885_, holds f_36110_ at 98 or more during m_5803_,
         * keeps f_20922_ at 3 or more, and marks givenFlight. givenFlight is read before this
         * tick's write, so the revoke branch runs once, on the first tick after the flag is gone,
         * and then clears givenFlight. Players for whom m_7500_ or m_5833_ is true keep their
         * ability flags, but the marker is still cleared.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void specialULFHandler(LivingEvent.LivingTickEvent event) {
            if (event.getEntity() == null)
                return;
            if (event.getEntity() instanceof Player player) {
                boolean kars = playerUltimateLifeForms(player);
                boolean ulfFlight = TagHelper.entityGetOrCreate.getBoolean(player, "givenFlight");
                if (!player.m_9236_().m_5776_()) {
                    if (kars) {
                        player.m_150110_().f_35936_ = true;

                        player.m_6885_();
                        if (player.m_5803_() && player.f_36110_ < 98)
                            player.f_36110_ = 98;
                        if (player.f_20922_ < 3)
                            player.f_20922_ = 3;

                        TagHelper.entityGetOrCreate.putBoolean(player, "givenFlight", true);
                    }
                    if (ulfFlight && !kars) {
                        if (!player.m_7500_() && !player.m_5833_()) {
                            player.m_150110_().f_35935_ = false;
                            player.m_150110_().f_35936_ = false;
                            player.m_6885_();
                        }
                        TagHelper.entityGetOrCreate.putBoolean(player, "givenFlight", false);
                    }
                }
            }
        }

        /**
         * Both counters drop by 1 on every living tick and are then capped from above at 5 and 3;
         * there is no floor, so they keep falling below zero. Example: an msaTick of 10 becomes 9
         * and is capped to 5, then reads 4 on the next tick.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void handleTickingVar(LivingEvent.LivingTickEvent event) {
            if (event.getEntity() != null) {
                LivingEntity entity = event.getEntity();
                TagHelper.entityGetOrCreate.putLong(entity, "msaTick", TagHelper.entityGetOrCreate.getLong(entity, "msaTick") - 1);
                TagHelper.entityGetOrCreate.putLong(entity, "wsaTick", TagHelper.entityGetOrCreate.getLong(entity, "wsaTick") - 1);
                if (TagHelper.entityGetOrCreate.getLong(entity, "msaTick") > 5) {
                    TagHelper.entityGetOrCreate.putLong(entity, "msaTick", 5);
                }
                if (TagHelper.entityGetOrCreate.getLong(entity, "wsaTick") > 3) {
                    TagHelper.entityGetOrCreate.putLong(entity, "wsaTick", 3);
                }
            }
        }

        /**
         * Each tick, every living entity other than a BattleBossEntity or a player that carries
         * inSpinDamage takes 25 through the level's m_269111_().m_287172_() source, with f_19802_
         * zeroed both before and after the call. The 5-tick effects are reapplied every tick, so
         * they lapse within 5 ticks of the tag being cleared.
         */
        @SubscribeEvent
        public static void onMobUpdate(final LivingEvent.LivingTickEvent event) {
            if (event.getEntity().m_9236_().m_5776_() || event.getEntity() == null)
                return;
            if (event.getEntity() instanceof BattleBossEntity || event.getEntity() instanceof Player) {
                return;
            }
            if (event.getEntity() instanceof LivingEntity) {
                LivingEntity entity = event.getEntity();
                if (TagHelper.entityGetOrCreate.getBoolean(entity, "inSpinDamage")) {
                    entity.m_20331_(false);
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 2, false, false));
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 5, 0, false, false));
                    entity.f_19802_ = 0;
                    entity.m_6469_(entity.m_9236_().m_269111_().m_287172_(), 25);
                    entity.m_6862_(false);
                    entity.f_19802_ = 0;
                    entity.m_6001_(0, -69, 0);
                }
            }
        }

        /**
         * Repairs NaN values on every living tick: a NaN m_21223_ becomes 0, and a NaN m_21233_
         * resets the f_22276_ instance to the attribute's m_22082_ value. Below y -269 and above y
         * -550 (both bounds strict), NORMAL deals 2 and HARD deals 4 per tick, and EASY deals
         * nothing. At or below -550 the entity takes 1024 per tick on every difficulty. Example: y
         * -300 on NORMAL costs 2 per tick, while y -269 exactly costs nothing.
         */
        @SubscribeEvent
        public static void onLivingTick(final LivingEvent.LivingTickEvent event) {
            if (event.getEntity() != null) {
                if (event.getEntity() instanceof LivingEntity) {
                    LivingEntity entity = event.getEntity();
                    if (Float.isNaN(entity.m_21223_()))
                        entity.m_21153_(0);
                    if (Float.isNaN(entity.m_21233_()))
                        Objects.requireNonNull(entity.m_21051_(Attributes.f_22276_)).m_22100_(Attributes.f_22276_.m_22082_());
                    if (entity.m_20186_() < -269 && entity.m_20186_() > -550) {
                        if (entity.m_9236_().m_46791_() == Difficulty.NORMAL) {
                            entity.f_19802_ = 0;
                            entity.m_6469_(entity.m_9236_().m_269111_().m_269341_(), 2);
                        }
                        if (entity.m_9236_().m_46791_() == Difficulty.HARD) {
                            entity.f_19802_ = 0;
                            entity.m_6469_(entity.m_9236_().m_269111_().m_269341_(), 4);
                        }
                    }
                    if (entity.m_20186_() <= -550) {
                        entity.f_19802_ = 0;
                        entity.m_6469_(entity.m_9236_().m_269111_().m_269341_(), 1024);
                    }
                }
            }
        }

        /**
         * Decides harvestability from the m_21205_ item. RING_POWER_SOURCE and the three paxels
         * may harvest any block, and each hebium tool covers its matching tag. Every branch only
         * sets true, so this handler never takes harvestability away; running at HIGHEST, a later
         * handler can still change the result.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void changeHarvestability(final PlayerEvent.HarvestCheck event) {
            Player player = event.getEntity();
            ItemStack stack = player.m_21205_();
            Item item = stack.m_41720_();
            BlockState state = event.getTargetBlock();

            if (item == ModItems.RING_POWER_SOURCE.get()) {
                event.setCanHarvest(true);
            }
            if (item == ModItems.HEBIUM_AXE.get()) {
                if (state.m_204336_(BlockTags.f_144280_)) {
                    event.setCanHarvest(true);
                }
            }
            if (item == ModItems.HEBIUM_SHOVEL.get()) {
                if (state.m_204336_(BlockTags.f_144283_)) {
                    event.setCanHarvest(true);
                }
            }
            if (item == ModItems.HEBIUM_HOE.get()) {
                if (state.m_204336_(BlockTags.f_144281_)) {
                    event.setCanHarvest(true);
                }
            }
            if (item == ModItems.HEBIUM_PICKAXE.get()) {
                // Because && binds tighter than ||, the third alternative is the whole chain of
                // negations, so the pickaxe also harvests any block in none of the f_144281_,
                // f_144280_, f_144283_ or f_278398_ tags. Example: a block with none of those tags
                // passes even when it lacks f_144282_.
                if (state.m_204336_(BlockTags.f_144282_) || state.m_60713_(Blocks.f_220863_) || !state.m_204336_(BlockTags.f_144281_)
                        && !state.m_204336_(BlockTags.f_144280_) && !state.m_204336_(BlockTags.f_144283_) && !state.m_204336_(BlockTags.f_278398_)) {
                    event.setCanHarvest(true);
                }
            }
            if (item == ModItems.METALIZED_SKELETAL_PAXEL.get() || item == ModItems.WITHERIZED_DIAMOND_PAXEL.get() || item == ModItems.HEBIUM_PAXEL.get()) {
                event.setCanHarvest(true);
            }
        }

        /**
         * Sets an infinite break speed for RING_POWER_SOURCE and for each hebium tool on its
         * matching blocks; the pickaxe test matches changeHarvestability's, with f_50273_ added.
         * The paxels get no speed change here.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void changeHarvestSpeed(final PlayerEvent.BreakSpeed event) {
            Player player = event.getEntity();
            ItemStack stack = player.m_21205_();
            Item item = stack.m_41720_();
            BlockState state = event.getState();

            if (item == ModItems.RING_POWER_SOURCE.get()) {
                event.setNewSpeed(Float.POSITIVE_INFINITY);
            }
            if (item == ModItems.HEBIUM_AXE.get()) {
                if (state.m_204336_(BlockTags.f_144280_)) {
                    event.setNewSpeed(Float.POSITIVE_INFINITY);
                }
            }
            if (item == ModItems.HEBIUM_PICKAXE.get()) {
                if (state.m_204336_(BlockTags.f_144282_) || state.m_60713_(Blocks.f_220863_) || state.m_60713_(Blocks.f_50273_) || !state.m_204336_(BlockTags.f_144281_)
                        && !state.m_204336_(BlockTags.f_144280_) && !state.m_204336_(BlockTags.f_144283_) && !state.m_204336_(BlockTags.f_278398_)) {
                    event.setNewSpeed(Float.POSITIVE_INFINITY);
                }
            }
            if (item == ModItems.HEBIUM_SHOVEL.get()) {
                if (state.m_204336_(BlockTags.f_144283_)) {
                    event.setNewSpeed(Float.POSITIVE_INFINITY);
                }
            }
            if (item == ModItems.HEBIUM_HOE.get()) {
                if (state.m_204336_(BlockTags.f_144281_)) {
                    event.setNewSpeed(Float.POSITIVE_INFINITY);
                }
            }
            // This check comes last, so a HEBIUM_BLOCK gets a speed of 0 even after an earlier
            // branch set it to infinity; moving it up would let hebium tools break the block.
            if (state.m_60713_(ModBlocks.HEBIUM_BLOCK.get())) {
                event.setNewSpeed(0);
            }
        }
        /**
         * Forge posts PlayerTickEvent at both the START and END phase of a player tick, and this
         * handler checks neither phase nor side. idleTicks rises once per set flag per call, so a
         * player holding both the ultimate life form and vampire flags gains 2 per call.
         * ticksSinceCombat counts only while recentlyHit is true: onEntityHurt sets recentlyHit
         * when the player deals damage, and onPlayerHurt clears it and both counters. The effect
         * above 200 therefore needs 201 calls since the player last dealt damage without being
         * hurt.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onPlayerAbilitiesUpdate(final TickEvent.PlayerTickEvent event) {
            Player player = event.player;
            if (event.player instanceof Player) {
                boolean dio = playerVampires(player);
                boolean kars = playerUltimateLifeForms(player);
                boolean gyro = playerSpinUsers(player);
                if (kars) {
                    TagHelper.entityGetOrCreate.putLong(player, "idleTicks", TagHelper.entityGetOrCreate.getLong(player, "idleTicks") + 1);
                    if (TagHelper.entityGetOrCreate.getBoolean(player, "recentlyHit"))
                        TagHelper.entityGetOrCreate.putLong(player, "ticksSinceCombat", TagHelper.entityGetOrCreate.getLong(player, "ticksSinceCombat") + 1);
                    if (Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22115_() < 60)
                        Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22100_(60);
                    if (Objects.requireNonNull(player.m_21051_(Attributes.f_22281_)).m_22115_() < 62)
                        Objects.requireNonNull(player.m_21051_(Attributes.f_22281_)).m_22100_(62);
                    if (Objects.requireNonNull(player.m_21051_(Attributes.f_22278_)).m_22115_() < 0.62)
                        Objects.requireNonNull(player.m_21051_(Attributes.f_22278_)).m_22100_(0.62);
                    if (Objects.requireNonNull(player.m_21051_(Attributes.f_22284_)).m_22115_() < 20)
                        Objects.requireNonNull(player.m_21051_(Attributes.f_22284_)).m_22100_(20);
                    if (Objects.requireNonNull(player.m_21051_(Attributes.f_22285_)).m_22115_() < 20)
                        Objects.requireNonNull(player.m_21051_(Attributes.f_22285_)).m_22100_(20);
                    if (TagHelper.entityGetOrCreate.getLong(player, "ticksSinceCombat") > 200)
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 150, 1, false, false));
                    if (TagHelper.entityGetOrCreate.getLong(player, "idleTicks") > 200)
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 0, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 3, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 1, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 2, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false));
                    player.m_252836_();
                    player.m_20301_(300);
                    // The 1-tick f_19601_ effect is added only when f_19797_ is a multiple of 10.
                    if (player.f_19797_ % 10 == 0)
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
                }
                if (dio) {
                    TagHelper.entityGetOrCreate.putLong(player, "idleTicks", TagHelper.entityGetOrCreate.getLong(player, "idleTicks") + 1);
                    if (!kars) {
                        // The vampire block is skipped entirely for ultimate life forms, whose
                        // stronger effects come from the block above. f_19612_ is applied for 200
                        // ticks at amplifier 27 through the shorter constructor.
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, 27));
                        // When shouldBurn holds, five effects are removed and, on the side where
                        // m_5776_ is false, m_7311_(160) is called; the next check then skips the
                        // floors, so no effects are added back in the same call.
                        if (shouldBurn(player)) {
                            player.m_21195_(MobEffects.f_19605_);
                            player.m_21195_(MobEffects.f_19598_);
                            player.m_21195_(MobEffects.f_19611_);
                            player.m_21195_(MobEffects.f_19606_);
                            player.m_21195_(MobEffects.f_19603_);
                            if (!player.m_9236_().m_5776_())
                                player.m_7311_(160);
                        }
                        if (!shouldBurn(player)) {
                            // With m_38702_ at 7 or more the vampire floors and effects apply;
                            // below 7 the else branch removes six effects and caps f_22276_ at 20,
                            // f_22281_ at 2 and f_22284_ and f_22285_ at 0, while f_22278_ is left
                            // alone. Example: at 6 a vampire with f_22276_ at 30 drops to 20, and
                            // at 7 the floor raises it back to 30.
                            if (player.m_36324_().m_38702_() >= 7) {
                                if (Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22115_() < 30)
                                    Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22100_(30);
                                if (Objects.requireNonNull(player.m_21051_(Attributes.f_22281_)).m_22115_() < 10)
                                    Objects.requireNonNull(player.m_21051_(Attributes.f_22281_)).m_22100_(10);
                                if (Objects.requireNonNull(player.m_21051_(Attributes.f_22278_)).m_22115_() < 0.3)
                                    Objects.requireNonNull(player.m_21051_(Attributes.f_22278_)).m_22100_(0.3);
                                if (Objects.requireNonNull(player.m_21051_(Attributes.f_22284_)).m_22115_() < 4)
                                    Objects.requireNonNull(player.m_21051_(Attributes.f_22284_)).m_22100_(4);
                                if (Objects.requireNonNull(player.m_21051_(Attributes.f_22285_)).m_22115_() < 5)
                                    Objects.requireNonNull(player.m_21051_(Attributes.f_22285_)).m_22100_(5);
                                if (TagHelper.entityGetOrCreate.getLong(player, "idleTicks") > 300)
                                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 0, false, false));
                                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 1, false, false));
                                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 1, false, false));
                                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 0, false, false));
                                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 200, 1, false, false));
                                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false));
                            } else {
                                player.m_21195_(MobEffects.f_19605_);
                                player.m_21195_(MobEffects.f_19598_);
                                player.m_21195_(MobEffects.f_19611_);
                                player.m_21195_(MobEffects.f_19606_);
                                player.m_21195_(MobEffects.f_19603_);
                                player.m_21195_(MobEffects.f_19596_);
                                if (Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22115_() > 20)
                                    Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22100_(20);
                                if (Objects.requireNonNull(player.m_21051_(Attributes.f_22281_)).m_22115_() > 2)
                                    Objects.requireNonNull(player.m_21051_(Attributes.f_22281_)).m_22100_(2);
                                if (Objects.requireNonNull(player.m_21051_(Attributes.f_22284_)).m_22115_() > 0)
                                    Objects.requireNonNull(player.m_21051_(Attributes.f_22284_)).m_22100_(0);
                                if (Objects.requireNonNull(player.m_21051_(Attributes.f_22285_)).m_22115_() > 0)
                                    Objects.requireNonNull(player.m_21051_(Attributes.f_22285_)).m_22100_(0);
                            }
                        }
                        // When m_20069_ is false the m_20301_ value is set to 900 on every call.
                        if (!player.m_20069_())
                            player.m_20301_(900);
                    }
                }
                if (gyro) {
                    TagHelper.entityGetOrCreate.putLong(player, "idleTicks", TagHelper.entityGetOrCreate.getLong(player, "idleTicks") + 1);
                    // Spin-user floors and effects apply only when neither of the other flags is
                    // set. At m_21223_ below 5 the three effects are removed instead.
                    if (!kars && !dio) {
                        if (Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22115_() < 24)
                            Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22100_(24);
                        if (Objects.requireNonNull(player.m_21051_(Attributes.f_22281_)).m_22115_() < 3)
                            Objects.requireNonNull(player.m_21051_(Attributes.f_22281_)).m_22100_(3);
                        if (player.m_21223_() >= 5) {
                            if (TagHelper.entityGetOrCreate.getLong(player, "idleTicks") > 350)
                                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 0, false, false));
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 0, false, false));
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 1, false, false));
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 1, false, false));
                        } else {
                            player.m_21195_(MobEffects.f_19605_);
                            player.m_21195_(MobEffects.f_19598_);
                            player.m_21195_(MobEffects.f_19611_);
                        }
                    }
                }
            }
        }

        /**
         * Extra drops for kills whose m_7639_ is a Player, each behind the f_46135_ game rule.
         * Enemy kills roll Math.random() <= 0.1, about 10%. Warden kills roll a 30% GACHA_ITEM and
         * a separate 10% GACHA_COMMON_ITEM, so both can drop. Recently hit wolves and villagers
         * always drop one BLOOD_DROPLET.
         */
        @SubscribeEvent
        public static void onLivingDrops(final LivingDropsEvent event) {
            if (event.getSource().m_7639_() instanceof Player) {
                if (event.isRecentlyHit() && event.getEntity() instanceof Enemy && event.getEntity().m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
                    if (Math.random() <= 0.1) {
                        ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(),
                                event.getEntity().m_20189_(), new ItemStack(ModItems.GACHA_ITEM.get(), 1));
                        itemEntity.m_32060_();
                        event.getDrops().add(itemEntity);
                    }
                }
                if (event.isRecentlyHit() && event.getEntity() instanceof Warden && event.getEntity().m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
                    if (Math.random() <= 0.3) {
                        ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
                                new ItemStack(ModItems.GACHA_ITEM.get(), 1));
                        itemEntity.m_32060_();
                        event.getDrops().add(itemEntity);
                    }
                    if (Math.random() <= 0.1) {
                        ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
                                new ItemStack(ModItems.GACHA_COMMON_ITEM.get(), 1));
                        itemEntity.m_32060_();
                        event.getDrops().add(itemEntity);
                    }
                }
                if ((event.isRecentlyHit() && event.getEntity() instanceof Wolf || event.isRecentlyHit() && event.getEntity() instanceof Villager)
                        && event.getEntity().m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
                    ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
                            new ItemStack(ModItems.BLOOD_DROPLET.get(), 1));
                    itemEntity.m_32060_();
                    event.getDrops().add(itemEntity);
                }
            }
            // Zombie drops need neither a player m_7639_ nor a recent hit. ROKAKAKA passes when
            // the raw value is below 3.5 out of 10, 35% of the time.
            if (event.getEntity() instanceof Zombie && event.getEntity().m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
                if (Math.round(Math.random() * 10) <= 3) {
                    ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
                            new ItemStack(ModItems.ROKAKAKA.get(), 1));
                    itemEntity.m_32060_();
                    event.getDrops().add(itemEntity);
                }
                // Raw values below 4.5 out of 10000 pass, so the redstone mask drops 0.045% of the
                // time. Only when it does not do the two separate 2.5% rolls for the plain mask
                // and FLAWLESS_AJA happen (raw value below 2.5 out of 100).
                if (Math.round(Math.random() * 10000) <= 4) {
                    ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
                            new ItemStack(ModItems.STONE_MASK_WITH_REDSTONE_OF_AJA.get(), 1));
                    itemEntity.m_32060_();
                    event.getDrops().add(itemEntity);
                } else {
                    if (Math.round(Math.random() * 100) <= 2) {
                        ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
                                new ItemStack(ModItems.STONE_MASK.get(), 1));
                        itemEntity.m_32060_();
                        event.getDrops().add(itemEntity);
                    }
                    if (Math.round(Math.random() * 100) <= 2) {
                        ItemEntity itemEntity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
                                new ItemStack(ModItems.FLAWLESS_AJA.get(), 1));
                        itemEntity.m_32060_();
                        event.getDrops().add(itemEntity);
                    }
                }
            }
        }

        /**
         * Second step of the spin progression: onRightClick sets learningSpin, this handler sets
         * amateurSpinUser, and onRightClick later sets averageSpinUser. All conditions must hold
         * together: the m_21205_ item is Items.f_42521_, m_20142_ is true, the clicked block is in
         * the minecraft:leaves tag, learningSpin is set, the four m_36052_ slots hold the four
         * listed items, and m_36063_ finds a Blocks.f_50050_ stack.
         */
        @SubscribeEvent
        public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
            if (event.getItemStack().m_41619_())
                return;
            Player p = event.getEntity();
            Level world = event.getLevel();
            BlockPos pos = event.getPos();
            BlockState state = world.m_8055_(pos);
            if (p.m_21205_().m_41720_() == Items.f_42521_ && p.m_20142_() && state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
                    && TagHelper.entityGetOrCreate.getBoolean(p, "learningSpin")) {
                if (p.m_150109_().m_36052_(3).m_41720_() == Items.f_42476_ &&
                        p.m_150109_().m_36052_(2).m_41720_() == Items.f_42477_ &&
                        p.m_150109_().m_36052_(1).m_41720_() == Items.f_42478_ &&
                        p.m_150109_().m_36052_(0).m_41720_() == Items.f_42479_ &&
                        p.m_150109_().m_36063_(new ItemStack(Blocks.f_50050_))) {
                    TagHelper.entityGetOrCreate.putBoolean(p, "amateurSpinUser", true);
                }
            }
        }

        @SubscribeEvent
        public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
            if (event.getItemStack().m_41619_())
                return;
            Player p = event.getEntity();
            // Holding HEBIUM_BALL without the advanced spin flag and without ringOn hurts the
            // player by the highest spin step reached: 7 for averageSpinUser, 19 for
            // amateurSpinUser, 30 for learningSpin, and Integer.MAX_VALUE with none. Example: a
            // player with only learningSpin takes 30. The first three branches return, so the
            // checks below do not run on that click.
            if (p.m_21205_().m_41720_() == ModItems.HEBIUM_BALL.get()
                    && !TagHelper.entityGetOrCreate.getBoolean(p, "isAdvancedGoldenSpinUser")
                    && !ObaHebiumRingItem.ObaHebun.ringOn(p)) {
                if (TagHelper.entityGetOrCreate.getBoolean(p, "averageSpinUser")) {
                    p.m_6469_(p.m_9236_().m_269111_().m_287172_(), 7);
                    return;
                } else if (TagHelper.entityGetOrCreate.getBoolean(p, "amateurSpinUser") && !TagHelper.entityGetOrCreate.getBoolean(p, "averageSpinUser")) {
                    p.m_6469_(p.m_9236_().m_269111_().m_287172_(), 19);
                    return;
                } else if (TagHelper.entityGetOrCreate.getBoolean(p, "learningSpin") && !TagHelper.entityGetOrCreate.getBoolean(p, "amateurSpinUser") &&
                        !TagHelper.entityGetOrCreate.getBoolean(p, "averageSpinUser")) {
                    p.m_6469_(p.m_9236_().m_269111_().m_287172_(), 30);
                    return;
                } else {
                    p.m_6469_(p.m_9236_().m_269111_().m_287172_(), Integer.MAX_VALUE);
                }
            }
            // Promotes an amateurSpinUser to averageSpinUser when any active effect is f_19596_
            // with m_19564_ above 0. Example: amplifier 1 qualifies and amplifier 0 does not. The
            // flag is only ever set here, never cleared.
            if (p.m_21205_().m_41720_() == Items.f_42452_ && p.m_20142_() && TagHelper.entityGetOrCreate.getBoolean(p, "amateurSpinUser")) {
                Collection<MobEffectInstance> effects = p.m_21220_();
                for (MobEffectInstance effect : effects) {
                    if (effect.m_19544_() == MobEffects.f_19596_ && effect.m_19564_() > 0)
                        TagHelper.entityGetOrCreate.putBoolean(p, "averageSpinUser", true);
                }
            }
            // First step of the progression; onRightClickBlock then requires this flag together
            // with the same held item.
            if (p.m_21205_().m_41720_() == Items.f_42521_ && p.m_20142_()) {
                TagHelper.entityGetOrCreate.putBoolean(p, "learningSpin", true);
            }
        }

        /**
         * Holding RING_POWER_SOURCE zeroes and cancels the hurt, but the resets below still run on
         * that event. Every hurt that reaches this handler clears recentlyHit and both counters,
         * which restarts the idle and out-of-combat timers used by onPlayerAbilitiesUpdate.
         */
        @SubscribeEvent
        public static void onPlayerHurt(LivingHurtEvent event) {
            if (!(event.getEntity() instanceof Player)) {
                return;
            }
            if (event.getEntity() instanceof Player player) {
                if (player.m_21205_().m_41720_() == ModItems.RING_POWER_SOURCE.get()) {
                    event.setAmount(0f);
                    event.setCanceled(true);
                }
                TagHelper.entityGetOrCreate.putBoolean(player, "recentlyHit", false);
                TagHelper.entityGetOrCreate.putLong(player, "idleTicks", 0);
                TagHelper.entityGetOrCreate.putLong(player, "ticksSinceCombat", 0);
            }
        }

        /**
         * This handler tests the source's m_7640_, where the others in this class use m_7639_.
         * Only an empty m_21205_ slot triggers the feeding. An ultimate life form above 1 gains 10
         * via m_21153_, 7 on m_38705_ and 20 on m_38722_, from any victim. A vampire above 1 gains
         * 3, 3 and 20 only from an Animal or Villager, but resets idleTicks for any victim. A
         * player with both flags gets both gains on one hit.
         */
        @SubscribeEvent
        public static void onEntityHurt(LivingHurtEvent event) {
            if (event.getEntity() instanceof LivingEntity) {
                LivingEntity entity = event.getEntity();
                if (event.getSource().m_7640_() instanceof Player player) {
                    TagHelper.entityGetOrCreate.putBoolean(player, "recentlyHit", true);
                    boolean kars = playerUltimateLifeForms(player);
                    boolean dio = playerVampires(player);
                    if (player.m_21205_().m_41619_()) {
                        if (kars) {
                            if (player.m_21223_() > 1) {
                                player.m_21153_(player.m_21223_() + 10);
                                player.m_36324_().m_38705_(player.m_36324_().m_38702_() + 7);
                                player.m_36324_().m_38717_(player.m_36324_().m_38722_() + 20);
                                TagHelper.entityGetOrCreate.putLong(player, "idleTicks", 0);
                            }
                        }
                        if (dio) {
                            if (player.m_21223_() > 1) {
                                if (entity instanceof Animal || entity instanceof Villager) {
                                    player.m_21153_(player.m_21223_() + 3);
                                    player.m_36324_().m_38705_(player.m_36324_().m_38702_() + 3);
                                    player.m_36324_().m_38717_(player.m_36324_().m_38722_() + 20);
                                }
                                TagHelper.entityGetOrCreate.putLong(player, "idleTicks", 0);
                            }
                        }
                    }
                }
            }
        }

        /**
         * For players with the ultimate life form or vampire flag, the fall is canceled at HIGHEST
         * priority, the distance and multiplier are zeroed and f_19789_ is reset, so
         * default-priority fall handlers do not see the fall.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onPlayerFall(LivingFallEvent event) {
            Entity entity = event.getEntity();
            if (entity instanceof Player player) {
                boolean kars = playerUltimateLifeForms(player);
                boolean dio = playerVampires(player);
                if (kars || dio) {
                    event.setCanceled(true);
                    event.setDistance(0);
                    event.setDamageMultiplier(0);
                    player.f_19789_ = 0;
                }
            }
        }
    }

    /**
     * Bound to the game event bus by default; serverLoad has an empty body, so server start-up
     * runs nothing from this class.
     */
    @Mod.EventBusSubscriber
    public static class ForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(final ServerStartingEvent event) {
        }

        @SubscribeEvent
        public static void clientLoad(final FMLClientSetupEvent event) {
            ModHelper.addCustomItemProperties();
        }
    }
}
