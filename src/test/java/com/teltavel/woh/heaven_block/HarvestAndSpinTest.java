/*
 * Checks the mod's tools against block tags and checks a spin-training chain stored as boolean
 * flags in a player's persistent data. Each harvest or speed query builds a new player holding one
 * item and asks about a block's default state, so queries share nothing. Training runs in order:
 * trainee completes step one and step two, some tests add step three, and ballCost measures the
 * health one hebium ball use takes from a 1000-health player. That cost depends on the highest
 * step flagged, on isAdvancedGoldenSpinUser and on whether the ring has been toggled on.
 */
package com.teltavel.woh.heaven_block;

import com.teltavel.woh.heaven_block.init.ModBlocks;
import com.teltavel.woh.heaven_block.item.tool.ModTiers;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.teltavel.woh.heaven_block.init.ModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Harvest rules and spin training. The test data pack (src/test/resources/data/minecraft) puts
 * warden_shrine in mineable/pickaxe, mineable/hoe and sword_efficient, malevolent_shrine in mineable/axe,
 * so_dense_coal in mineable/shovel. The mod's blocks need the right tool; oak leaves are in mineable/hoe.
 */
class HarvestAndSpinTest {
    /**
     * Dig speed the tests expect wherever a tool's rule allows the block.
     */
    private static final float INF = Float.POSITIVE_INFINITY;
    /**
     * All block placements and speed queries use this one position.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        ModLoader.loadMods(Dist.CLIENT);
    }

    private static ServerPlayer holding(Item item) {
        ServerPlayer p = new ServerPlayer(new ServerLevel(new MinecraftServer()));
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        return p;
    }

    private static boolean harvest(Supplier<Item> item, Block block) {
        // A fresh player per query, so no equipment or flags carry over between assertions.
        return holding(item.get()).hasCorrectToolForDrops(block.m_49966_());
    }

    private static float speed(Supplier<Item> item, Block block) {
        return holding(item.get()).getDigSpeed(block.m_49966_(), POS);
    }

    private static boolean flag(ServerPlayer p, String key) {
        return p.getPersistentData().m_128471_(key);
    }

    @Test
    void harvestRulesByTool() {
        Block shrine = ModBlocks.WARDEN_SHRINE.get(), axeOnly = ModBlocks.MALEVOLENT_SHRINE.get(), hebium = ModBlocks.HEBIUM_BLOCK.get();
        assertTrue(harvest(RING_POWER_SOURCE, hebium));
        // The ring reports infinite speed on an axe-only block while, below, it gets zero on the
        // hebium block.
        assertEquals(INF, speed(RING_POWER_SOURCE, axeOnly));
        assertTrue(harvest(HEBIUM_AXE, axeOnly));
        assertFalse(harvest(HEBIUM_AXE, ModBlocks.SO_DENSE_COAL.get()));
        assertTrue(harvest(HEBIUM_SHOVEL, ModBlocks.SO_DENSE_COAL.get()));
        assertTrue(harvest(HEBIUM_HOE, shrine));
        for (Supplier<Item> paxel : List.of(METALIZED_SKELETAL_PAXEL, WITHERIZED_DIAMOND_PAXEL, HEBIUM_PAXEL))
            assertTrue(harvest(paxel, hebium));
        // Nothing breaks the hebium block, whatever the tool.
        assertEquals(0, speed(RING_POWER_SOURCE, hebium));
        assertEquals(0, speed(HEBIUM_PICKAXE, hebium));
    }

    @Test
    void pickaxeRuleGivesItsTagPrecedenceOverTheOtherTags() {
        // In mineable/pickaxe and two of the other four tags: the pickaxe tag wins.
        assertTrue(harvest(HEBIUM_PICKAXE, ModBlocks.WARDEN_SHRINE.get()));
        assertEquals(INF, speed(HEBIUM_PICKAXE, ModBlocks.WARDEN_SHRINE.get()));
        // In another tool's tag only: refused, held speed kept.
        assertFalse(harvest(HEBIUM_PICKAXE, ModBlocks.MALEVOLENT_SHRINE.get()));
        assertFalse(harvest(HEBIUM_PICKAXE, ModBlocks.SO_DENSE_COAL.get()));
        assertEquals(1.0F, speed(HEBIUM_PICKAXE, ModBlocks.MALEVOLENT_SHRINE.get()));
        assertEquals(1.0F, speed(HEBIUM_PICKAXE, Blocks.f_50050_));
        // In none of the four tags, or named: allowed.
        assertTrue(harvest(HEBIUM_PICKAXE, ModBlocks.COMPRESSED_IRON_BLOCK.get()));
        assertEquals(INF, speed(HEBIUM_PICKAXE, ModBlocks.COMPRESSED_IRON_BLOCK.get()));
        assertEquals(INF, speed(HEBIUM_PICKAXE, Blocks.f_220863_));
        assertEquals(INF, speed(HEBIUM_PICKAXE, Blocks.f_50273_));
    }

    @Test
    void breakSpeedRulesOfTheOtherTools() {
        assertEquals(INF, speed(HEBIUM_AXE, ModBlocks.MALEVOLENT_SHRINE.get()));
        assertEquals(1.0F, speed(HEBIUM_AXE, ModBlocks.SO_DENSE_COAL.get()));
        assertEquals(INF, speed(HEBIUM_SHOVEL, ModBlocks.SO_DENSE_COAL.get()));
        assertEquals(1.0F, speed(HEBIUM_SHOVEL, ModBlocks.MALEVOLENT_SHRINE.get()));
        assertEquals(INF, speed(HEBIUM_HOE, Blocks.f_50050_));
        assertEquals(1.0F, speed(HEBIUM_HOE, ModBlocks.SO_DENSE_COAL.get()));
        // Paxels keep their own speed.
        assertEquals(ModTiers.HEBIUM.m_6624_(), speed(HEBIUM_PAXEL, ModBlocks.WARDEN_SHRINE.get()));
    }

    @Test
    void spinTrainingStepsThenTheBallCost() {
        // Ground f_50050_ lets trainee complete step two, which is why amateurSpinUser is already
        // set here.
        ServerPlayer p = trainee(Blocks.f_50050_);
        assertTrue(flag(p, "amateurSpinUser"));
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42452_));
        // Amplifier 1 is required; the same steps with amplifier 0 are refused in the next test.
        p.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
        p.useItem(InteractionHand.MAIN_HAND);
        assertTrue(flag(p, "averageSpinUser"));
        // With all three step flags set, the ball costs 7 health.
        assertEquals(7, ballCost(p));
    }

    @Test
    void eachStepNeedsAllItsConditions() {
        // Using f_42521_ without sprinting sets no flag.
        ServerPlayer walker = holding(Items.f_42521_);
        walker.useItem(InteractionHand.MAIN_HAND);
        assertFalse(flag(walker, "learningSpin"));
        // Trainee on f_220863_ ends without amateurSpinUser, so the ground block decides step two.
        ServerPlayer strolling = trainee(Blocks.f_220863_);
        assertFalse(flag(strolling, "amateurSpinUser"));
        // Step two on leaves at a walk.
        strolling.m_6858_(false);
        strolling.m_9236_().m_7731_(POS, Blocks.f_50050_.m_49966_(), 3);
        strolling.useItemOn(POS, InteractionHand.MAIN_HAND);
        assertFalse(flag(strolling, "amateurSpinUser"));
        // Step three with speed at level I only, or before step two.
        ServerPlayer slow = trainee(Blocks.f_50050_);
        slow.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42452_));
        slow.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 0));
        slow.useItem(InteractionHand.MAIN_HAND);
        assertFalse(flag(slow, "averageSpinUser"));
        // This player never earned learningSpin or amateurSpinUser, so even the right effect does
        // not grant step three.
        ServerPlayer early = holding(Items.f_42452_);
        early.m_6858_(true);
        early.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
        early.useItem(InteractionHand.MAIN_HAND);
        assertFalse(flag(early, "averageSpinUser"));
    }

    @Test
    void ballCostsByBestStep() {
        // Flags accumulate, and only the highest step present sets the cost.
        assertEquals(30, ballCost(withFlags("learningSpin")));
        assertEquals(19, ballCost(withFlags("learningSpin", "amateurSpinUser")));
        assertEquals(7, ballCost(withFlags("learningSpin", "amateurSpinUser", "averageSpinUser")));
        ServerPlayer novice = withFlags();
        // With no flag the cost equals the full 1000 health that ballCost sets, and the player
        // ends dead.
        assertEquals(1000, ballCost(novice));
        assertTrue(novice.m_21224_());
    }

    @Test
    void ballCostSkippedForAdvancedGoldenUserOrRingOn() {
        // isAdvancedGoldenSpinUser alone skips the cost, even without learningSpin.
        assertEquals(0, ballCost(withFlags("isAdvancedGoldenSpinUser")));
        ServerPlayer ringed = withFlags("learningSpin");
        ringed.m_21008_(InteractionHand.OFF_HAND, new ItemStack(OBA_HEBIUM_RING.get()));
        // Each ring use toggles it: the first switches the cost off, and the second switches it
        // back on, restoring the learningSpin cost of 30.
        ringed.useItem(InteractionHand.OFF_HAND);
        assertEquals(0, ballCost(ringed));
        ringed.useItem(InteractionHand.OFF_HAND);
        assertEquals(30, ballCost(ringed));
    }

    private static ServerPlayer withFlags(String... keys) {
        // Holds f_41852_ and stores each key as true; with no keys the player has no training at
        // all.
        ServerPlayer p = holding(Items.f_41852_);
        for (String key : keys)
            p.getPersistentData().m_128379_(key, true);
        return p;
    }

    /** Step one sprinting with f_42521_, then step two on the ground block, in golden armour, with oak leaves. */
    private static ServerPlayer trainee(Block ground) {
        ServerPlayer p = holding(Items.f_42521_);
        p.m_6858_(true);
        p.useItem(InteractionHand.MAIN_HAND);
        assertTrue(flag(p, "learningSpin"));
        p.m_9236_().m_7731_(POS, ground.m_49966_(), 3);
        p.useItemOn(POS, InteractionHand.MAIN_HAND);
        // The first click on the ground, before armour and the held block, must not yet grant step
        // two.
        assertFalse(flag(p, "amateurSpinUser"));
        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
        p.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
        p.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
        p.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
        // A f_50050_ stack goes into the inventory before the second click, which callers then
        // check for step two.
        p.m_150109_().m_36054_(new ItemStack(Blocks.f_50050_));
        p.useItemOn(POS, InteractionHand.MAIN_HAND);
        return p;
    }

    /** Health lost by using the hebium ball, from 1000. */
    private static float ballCost(ServerPlayer p) {
        // Max health goes up to 1000 first so the health set next is not capped; this relies on
        // setup allowing up to 65536.
        p.m_21051_(Attributes.f_22276_).m_22100_(1000);
        p.m_21153_(1000);
        // f_19802_ is set to 0 before each use so that repeated calls on one player start alike.
        p.f_19802_ = 0;
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(HEBIUM_BALL.get()));
        p.useItem(InteractionHand.MAIN_HAND);
        // Returns the health lost; 1000 minus a remaining 993 gives 7.
        return 1000 - p.m_21223_();
    }
}
