/*
 * Checks the mod's setup and ModHelper code against test game objects: the ring toggle and its
 * item property, the four-piece armour check, spawn eggs, drops with sweep sounds and particles,
 * kills, armour wear and invulnerability ticks. JUnit builds a new instance for each test, so each
 * test gets its own level and player. Mods load once in @BeforeAll, before any registered item or
 * entity type is read.
 */
package com.teltavel.woh.heaven_block;

import com.teltavel.woh.heaven_block.entity.MeleeMonsterEntity;
import com.teltavel.woh.heaven_block.item.ring_related.ObaHebiumRingItem.ObaHebun;
import com.teltavel.woh.heaven_block.util.ModHelper;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.teltavel.woh.heaven_block.init.ModItems.*;
import static com.teltavel.woh.heaven_block.init.entity.ModEntities.*;
import static com.teltavel.woh.heaven_block.item.combat.armor.HebiumArmorItem.abilityHandler.isInUltimateArmor;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

class SetupAndHelperTest {
    private final ServerLevel level = new ServerLevel(new MinecraftServer());
    private final ServerPlayer player = new ServerPlayer(level);
    /**
     * tryKill acts on this player-made source, but it ignores the level's m_287172_ source and a
     * zombie's m_269333_ source, as the tryKill test shows.
     */
    private final DamageSource byPlayer = level.m_269111_().m_269075_(new ServerPlayer(level));

    @BeforeAll
    static void load() {
        ModLoader.loadMods(Dist.CLIENT);
    }

    /**
     * Passes no level and seed 0, and the result is clamped to 0..1; a property the mod never
     * registered gives null from m_117829_, so the call throws.
     */
    private static float property(RegistryObject<Item> item, String name, ItemStack stack, LivingEntity holder) {
        return ItemProperties.m_117829_(item.get(), new ResourceLocation(name)).call(stack, null, holder, 0);
    }

    @Test
    void ringSwitchesOnAndOff() {
        ItemStack ring = new ItemStack(OBA_HEBIUM_RING.get());
        player.m_21008_(MAIN_HAND, ring);
        assertEquals(player.m_20148_().toString(), ObaHebun.playerKey(player));
        // Each use flips the ring: on, off, then on again from the off hand. Once the ring leaves
        // both hands, ringOn reads false even though the ring was last switched on.
        assertEquals(SUCCESS, player.useItem(MAIN_HAND));
        assertRing(ring, true);
        player.useItem(MAIN_HAND);
        assertRing(ring, false);
        player.m_21008_(OFF_HAND, ring);
        player.m_21008_(MAIN_HAND, ItemStack.f_41583_);
        player.useItem(OFF_HAND);
        assertRing(ring, true);
        player.m_21008_(OFF_HAND, ItemStack.f_41583_);
        assertFalse(ObaHebun.ringOn(player));
    }

    /**
     * The property must read 1 or 0, and the stack tag, the player's key in the activated set and
     * ringOn must all equal on; null as holder shows the property is read from the stack alone.
     */
    private void assertRing(ItemStack ring, boolean on) {
        assertEquals(on ? 1 : 0, property(OBA_HEBIUM_RING, "heaven_block:oba_hebium_ring_ring_on", ring, null));
        assertEquals(List.of(on, on, on), List.of(ring.m_41784_().m_128471_("ringOn"),
                ObaHebun.getPlayersActivatedRing().contains(ObaHebun.playerKey(player)), ObaHebun.ringOn(player)));
    }

    @Test
    void ultimateArmourNeedsAllFourHebiumPieces() {
        List<EquipmentSlot> slots = List.of(FEET, LEGS, CHEST, HEAD);
        List<Item> hebium = List.of(HEBIUM_BOOTS.get(), HEBIUM_LEGGINGS.get(), HEBIUM_CHESTPLATE.get(), HEBIUM_HELMET.get());
        for (int i = 0; i < 4; i++) {
            assertFalse(isInUltimateArmor(player));
            player.m_8061_(slots.get(i), new ItemStack(hebium.get(i)));
        }
        assertTrue(isInUltimateArmor(player));
        for (int i = 0; i < 4; i++) {
            // Each slot gets the Hebium piece of the mirrored slot, index 3 - i (the helmet into
            // FEET for i = 0), and then a sword. The check must therefore match each piece to its
            // slot rather than count Hebium items; the right piece goes back before the next slot.
            for (Item wrong : List.of(hebium.get(3 - i), WITHERIZED_DIAMOND_SWORD.get())) {
                player.m_8061_(slots.get(i), new ItemStack(wrong));
                assertFalse(isInUltimateArmor(player));
            }
            player.m_8061_(slots.get(i), new ItemStack(hebium.get(i)));
        }
    }

    @Test
    void spawnEggsCreateTheirEntities() {
        List<RegistryObject<Item>> eggs = List.of(ARMOR_GUARDIAN_SPAWN_EGG, SWORD_GUARDIAN_SPAWN_EGG, TOOL_BOSS_SPAWN_EGG, BATTLE_BOSS_SPAWN_EGG);
        List<RegistryObject<? extends EntityType<?>>> types = List.of(ARMOR_GUARDIAN, SWORD_GUARDIAN, TOOL_BOSS, BATTLE_BOSS);
        float[][] stats = {{300, 8}, {250, 12}, {500, 15}, {1000, 20}};
        // Mobs build up in the level, so the mob from the i-th egg is read at index i. Each stats
        // row gives health, also the maximum, and the f_22281_ value, such as 1000 and 20 for the
        // last.
        for (int i = 0; i < 4; i++) {
            player.m_21008_(MAIN_HAND, new ItemStack(eggs.get(i).get()));
            player.useItemOn(new BlockPos(3, 64, -2), MAIN_HAND);
            MeleeMonsterEntity mob = (MeleeMonsterEntity) level.getEntities().get(i);
            assertSame(types.get(i).get(), mob.m_6095_());
            assertArrayEquals(new float[] {stats[i][0], stats[i][0], stats[i][1]}, new float[] {mob.m_21223_(), mob.m_21233_(), (float) mob.m_21133_(f_22281_)});
        }
    }

    @Test
    void addDropAndSweepAndSound() {
        player.m_6034_(1, 2, 3);
        player.m_146922_(45);
        ItemStack stack = new ItemStack(Items.f_41913_, 5);
        // assertSame shows the drop holds the very stack passed in, not a copy, at the (1, 2, 3)
        // given to m_6034_ with pickup delay 0.
        ModHelper.addDrop(player, stack);
        ItemEntity drop = (ItemEntity) level.getEntities().get(0);
        assertSame(stack, drop.m_32055_());
        assertEquals(List.of(0, 1.0, 2.0, 3.0), List.of(drop.getPickupDelay(), drop.m_20185_(), drop.m_20186_(), drop.m_20189_()));
        ModHelper.sweepAndSound(level, player);
        assertEquals(List.of(SoundEvents.f_12317_, SoundEvents.f_12314_, SoundEvents.f_12313_), level.getSounds().stream().map(ServerLevel.Sound::sound).toList());
        // Worked numbers: with 45 set through m_146922_, the sweep sits at x 1 - sqrt(0.5) and z 3
        // + sqrt(0.5), exactly 1 away in x and z together, with y at 2.9. The first sound's y is
        // 3.62, and 1e-6 absorbs rounding.
        ServerLevel.Particles sweep = level.getParticles().get(0);
        assertArrayEquals(new double[] {3.62, 1 - Math.sqrt(0.5), 2.9, 3 + Math.sqrt(0.5)}, new double[] {level.getSounds().get(0).y(), sweep.x(), sweep.y(), sweep.z()}, 1e-6);
    }

    @Test
    void tryKillOnlyForAPlayerAndThroughParts() {
        player.m_21008_(MAIN_HAND, new ItemStack(RING_POWER_SOURCE.get()));
        player.m_20331_(true);
        player.m_7311_(100);
        // A source not made by a player leaves the player alive with m_20147_ still true, and the
        // ring blocks even a 50-point player hit. tryKill with that player source still brings
        // health to 0 and zeroes m_20094_ and the three attributes.
        ModHelper.tryKill(player, level.m_269111_().m_287172_());
        assertTrue(player.m_6084_() && player.m_20147_() && !player.m_6469_(byPlayer, 50));
        ModHelper.tryKill(player, byPlayer);
        assertEquals(List.of(0F, false, 0, 0.0), List.of(player.m_21223_(), player.m_20147_(), player.m_20094_(),
                player.m_21051_(f_22284_).m_22115_() + player.m_21051_(f_22285_).m_22115_() + player.m_21051_(f_22278_).m_22115_()));
        EnderDragon dragon = EntityType.ENDER_DRAGON.m_20615_(level);
        Zombie zombie = EntityType.ZOMBIE.m_20615_(level);
        // tryKill on a part reaches its parent, so the dragon and the zombie both end up not
        // alive. The helmet is first worn by 5 with fail() as callback, so it must not break then;
        // m_41619_ is true for the head slot after the kill.
        ModHelper.tryKill(new EnderDragonPart(dragon, "head", 1, 1), byPlayer);
        zombie.m_8061_(HEAD, new ItemStack(Items.f_42476_));
        zombie.m_6844_(HEAD).m_41622_(5, zombie, worn -> fail());
        ModHelper.tryKill(new PartEntity<>(zombie) {
        }, byPlayer);
        assertFalse(dragon.m_6084_() || zombie.m_6084_() || !zombie.m_6844_(HEAD).m_41619_());
        ItemEntity item = new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_41913_));
        level.m_7967_(item);
        // A dropped item stays in the level after a zombie-made source and is removed by the
        // player-made one.
        ModHelper.tryKill(item, level.m_269111_().m_269333_(zombie));
        assertTrue(level.getEntities().contains(item));
        ModHelper.tryKill(item, byPlayer);
        assertTrue(item.m_213877_() && !level.getEntities().contains(item));
    }

    @Test
    void hurtArmorAfterArmourSparingCreative() {
        Zombie zombie = EntityType.ZOMBIE.m_20615_(level);
        zombie.m_21051_(f_22284_).m_22100_(20);
        for (LivingEntity wearer : List.of(player, zombie)) {
            wearer.m_8061_(FEET, new ItemStack(Items.f_42479_));
            wearer.m_8061_(HEAD, new ItemStack(Items.f_42476_));
            wearer.m_8061_(CHEST, new ItemStack(Items.f_41913_));
        }
        // Per piece, survival calls of 10 and 3 leave the player's FEET and HEAD items at 3, and
        // the creative call adds nothing. The zombie, with 20 on its f_22284_ attribute, reaches 9
        // after calls of 10 and 40. The CHEST item stays at 0 for both.
        ModHelper.hurtArmor(player, 10);
        ModHelper.hurtArmor(player, 3);
        player.setGameMode(GameType.CREATIVE);
        ModHelper.hurtArmor(player, 10);
        ModHelper.hurtArmor(zombie, 10);
        ModHelper.hurtArmor(zombie, 40);
        assertEquals(List.of(3, 3, 0, 9, 9, 0), Stream.of(player, zombie).flatMap(wearer -> Stream.of(FEET, HEAD, CHEST)
                .map(slot -> wearer.m_6844_(slot).m_41773_())).toList());
    }

    @Test
    void invulTicksFollowTheHurtFlash() {
        Zombie zombie = EntityType.ZOMBIE.m_20615_(level);
        // After a hit, the remaining and elapsed counts read 10 and 0, and after five ticks 5 and
        // 5, adding to 10 both times. A remainder of 1 still blocks the next hit, and 0 lets it
        // land.
        assertTrue(zombie.m_6469_(byPlayer, 1));
        assertEquals(List.of(10, 0), List.of(ModHelper.getRemainInvulTick(zombie), ModHelper.getTickInInvul(zombie)));
        for (int t = 0; t < 5; t++) {
            zombie.m_8119_();
        }
        assertEquals(List.of(5, 5), List.of(ModHelper.getRemainInvulTick(zombie), ModHelper.getTickInInvul(zombie)));
        ModHelper.setRemainInvulTick(zombie, 1);
        assertFalse(zombie.m_6469_(byPlayer, 1));
        ModHelper.setRemainInvulTick(zombie, 0);
        assertTrue(zombie.m_6469_(byPlayer, 1));
    }
}
