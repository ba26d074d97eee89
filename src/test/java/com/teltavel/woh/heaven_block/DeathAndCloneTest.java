/*
 * Each test makes a player on its own new server and level and changes its inventory, persistent
 * flags or food. Most tests then kill the player with Float.MAX_VALUE damage and bring it back
 * through the server's respawn. The assertions fix which stacks survive death and where they
 * return, what happens to stacks that no longer fit, when DeathItemStorage.STORED_ITEMS is
 * emptied, how protected tosses differ, and which attribute bases and food values each flag gives
 * the new player.
 */
package com.teltavel.woh.heaven_block;

import com.teltavel.woh.heaven_block.init.ModItems;
import com.teltavel.woh.heaven_block.util.ModCustomEvents.MobEvents.DeathItemStorage;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Items kept through death, protected tosses, and the flags carried to the respawned player. */
class DeathAndCloneTest {
    @BeforeAll
    static void load() {
        ModLoader.loadMods(Dist.CLIENT);
    }

    private static ServerPlayer player() {
        // A new server on each call, so dropped() in one test never sees another test's item
        // entities.
        return new ServerPlayer(new ServerLevel(new MinecraftServer()));
    }

    private static void kill(Player p) {
        p.m_6469_(p.m_269291_().m_287172_(), Float.MAX_VALUE);
    }

    private static ServerPlayer respawn(ServerPlayer p, boolean death) {
        // Passes !death: false after a real death, true for a clone without one.
        return ((ServerLevel) p.m_9236_()).m_7654_().respawn(p, !death);
    }

    private static ItemStack stack(RegistryObject<Item> item) {
        return new ItemStack(item.get());
    }

    private static List<ItemEntity> dropped(Player p) {
        // Keeps the level's entity order, which the toss tests rely on when they index or compare
        // lists.
        return p.m_9236_().getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
    }

    private static List<Item> main(Player p) {
        // Items of the non-empty main slots in slot order; counts are lost, so tests read those
        // separately.
        return p.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::m_41720_).toList();
    }

    private static double[] bases(Player p) {
        // This order fixes the order of every expected array: f_22276_, f_22281_, f_22278_,
        // f_22284_, f_22285_.
        return java.util.stream.Stream.of(Attributes.f_22276_, Attributes.f_22281_, Attributes.f_22278_, Attributes.f_22284_, Attributes.f_22285_)
                .mapToDouble((Attribute a) -> p.m_21051_(a).m_22115_()).toArray();
    }

    private static ServerPlayer cloneOf(boolean death, float saturation, String... flags) {
        ServerPlayer old = player();
        for (String flag : flags) {
            old.getPersistentData().m_128379_(flag, true);
        }
        // The tests later compare against the 17, the saturation and the 3; the 17 survives only a
        // clone without death.
        old.m_36324_().m_38705_(17);
        old.m_36324_().m_38717_(saturation);
        old.m_36324_().m_150378_(3);
        if (death) {
            kill(old);
        }
        return respawn(old, death);
    }

    @Test
    void listedStacksAreKeptThroughDeathAndGivenBackOnRespawn() {
        ServerPlayer p = player();
        p.m_150109_().f_35974_.set(0, stack(ModItems.HEBIUM_SWORD));
        p.m_150109_().f_35974_.set(5, new ItemStack(Items.f_42416_, 5));
        // The cane sits in f_35975_ slot 3 and the ingots in f_35976_, yet both return in main.
        p.m_150109_().f_35975_.set(3, stack(ModItems.COMBAT_CANE));
        p.m_150109_().f_35976_.set(0, new ItemStack(ModItems.HEBIUM_INGOT.get(), 10));
        kill(p);
        // Only the five f_42416_ leave the player; the listed stacks are held back.
        assertEquals(List.of(Items.f_42416_), dropped(p).stream().map(e -> e.m_32055_().m_41720_()).toList());

        ServerPlayer next = respawn(p, true);
        // The new player keeps the old UUID, which is the key of STORED_ITEMS.
        assertEquals(p.m_20148_(), next.m_20148_());
        // Kept stacks return packed into the first main slots, main first, then f_35975_, then
        // f_35976_: sword in 0, cane in 1, ingots in 2.
        assertEquals(List.of(ModItems.HEBIUM_SWORD.get(), ModItems.COMBAT_CANE.get(), ModItems.HEBIUM_INGOT.get()), main(next));
        assertEquals(10, next.m_150109_().f_35974_.get(2).m_41613_());
        // The single entity is the f_42416_ dropped at death, still in the same level, so nothing
        // was tossed.
        assertEquals(1, dropped(next).size());
        assertFalse(DeathItemStorage.STORED_ITEMS.containsKey(next.m_20148_()));
    }

    @Test
    void keptStacksOutlastAServerStopBeforeTheRespawn() {
        ServerPlayer p = player();
        ItemStack sword = stack(ModItems.HEBIUM_SWORD);
        sword.m_41784_().m_128379_("maximumOutput", true);
        p.m_150109_().f_35974_.set(0, sword);
        p.m_150109_().f_35976_.set(0, new ItemStack(ModItems.HEBIUM_INGOT.get(), 10));
        kill(p);
        DeathItemStorage.STORED_ITEMS.remove(p.m_20148_()); // the stop empties what was held in memory only

        // Both stacks still return, so the restore does not rest on the in-memory entry alone.
        ServerPlayer next = respawn(p, true);
        assertEquals(List.of(sword.toString(), "10 heaven_block:hebium_ingot"), next.m_150109_().f_35974_.stream()
                .filter(s -> !s.m_41619_()).map(ItemStack::toString).toList());
    }

    @Test
    void keptStacksThatDoNotFitAreTossedFromTheNewPlayer() {
        ServerPlayer p = player();
        // Every main slot holds a kept sword, and every f_35975_ slot a hebium sword.
        p.m_150109_().f_35974_.replaceAll(s -> stack(ModItems.METALIZED_SKELETAL_SWORD));
        p.m_150109_().f_35975_.replaceAll(s -> stack(ModItems.HEBIUM_SWORD));
        p.m_150109_().f_35974_.set(35, new ItemStack(ModItems.HEBIUM_INGOT.get(), 60));
        p.m_150109_().f_35976_.set(0, new ItemStack(ModItems.HEBIUM_INGOT.get(), 10));
        kill(p);
        assertTrue(dropped(p).isEmpty());

        ServerPlayer next = respawn(p, true);
        assertEquals(35, main(next).stream().filter(i -> i == ModItems.METALIZED_SKELETAL_SWORD.get()).count());
        // 60 + 10 = 70 ingots: they merge to 64 in slot 35, leaving 6.
        assertEquals(64, next.m_150109_().f_35974_.get(35).m_41613_());
        List<ItemEntity> tossed = dropped(next);
        // Five tosses: the four hebium swords from f_35975_, which find no free main slot, then
        // the 6 leftover ingots, all with m_20147_ true.
        assertEquals(5, tossed.size());
        assertTrue(tossed.subList(0, 4).stream().allMatch(e -> e.m_32055_().m_41720_() == ModItems.HEBIUM_SWORD.get() && e.m_20147_()));
        assertEquals(ModItems.HEBIUM_INGOT.get(), tossed.get(4).m_32055_().m_41720_());
        assertEquals(6, tossed.get(4).m_32055_().m_41613_());
        assertTrue(tossed.get(4).m_20147_());
    }

    @Test
    void aCloneWithoutDeathLeavesTheStoreAndASecondDeathAddsToIt() {
        ServerPlayer p = player();
        p.m_150109_().f_35974_.set(0, stack(ModItems.HEBIUM_SWORD));
        kill(p);
        // A clone without death gives nothing back and leaves the stored entry in place.
        ServerPlayer back = respawn(p, false);
        assertTrue(main(back).isEmpty());

        back.m_21153_(20);
        back.m_150109_().f_35974_.set(0, stack(ModItems.COMBAT_CANE));
        kill(back);
        // The second death adds to that entry, so the first sword comes back ahead of the cane.
        assertEquals(List.of(ModItems.HEBIUM_SWORD.get(), ModItems.COMBAT_CANE.get()), main(respawn(back, true)));
    }

    @Test
    void protectedTossesBecomeInvulnerableWhileTheCaneIsTossedAsItWas() {
        ServerPlayer p = player();
        ItemEntity sword = p.m_36176_(stack(ModItems.HEBIUM_SWORD), false);
        ItemEntity cane = p.m_36176_(stack(ModItems.COMBAT_CANE), false);
        assertEquals(List.of(sword, cane), dropped(p));
        CompoundTag swordTag = new CompoundTag();
        sword.m_7380_(swordTag);
        CompoundTag caneTag = new CompoundTag();
        cane.m_7380_(caneTag);
        // Only the sword's toss is changed: m_20147_ is true, Health is 10 against the cane's 5,
        // and Age is Short.MIN_VALUE against 0, while PickupDelay is 40 for both.
        assertTrue(sword.m_20147_());
        assertArrayEquals(new short[]{10, Short.MIN_VALUE, 40}, new short[]{swordTag.m_128448_("Health"), swordTag.m_128448_("Age"), swordTag.m_128448_("PickupDelay")});
        assertFalse(cane.m_20147_());
        assertArrayEquals(new short[]{5, 0, 40}, new short[]{caneTag.m_128448_("Health"), caneTag.m_128448_("Age"), caneTag.m_128448_("PickupDelay")});
    }

    @Test
    void aVampireRespawnsAVampireWithItsFloorsAndNoFood() {
        ServerPlayer next = cloneOf(true, 5, "isVampire");
        assertTrue(next.getPersistentData().m_128471_("isVampire"));
        // Vampire floors, and m_38702_ falls from the 17 set before death to 0.
        assertArrayEquals(new double[]{30, 10, 0.3, 4, 5}, bases(next), 1e-9);
        assertEquals(0, next.m_36324_().m_38702_());
    }

    @Test
    void theFlagsFloorsAndFoodFollowTheirPrecedence() {
        ServerPlayer ulf = cloneOf(true, 12, "isUltimateLifeForm");
        assertTrue(ulf.getPersistentData().m_128471_("isUltimateLifeForm"));
        // isUltimateLifeForm alone does not add isVampire.
        assertFalse(ulf.getPersistentData().m_128471_("isVampire"));
        assertArrayEquals(new double[]{60, 62, 0.62, 20, 20}, bases(ulf), 1e-9);
        assertEquals(20, ulf.m_36324_().m_38702_());
        assertEquals(12, ulf.m_36324_().m_38722_());
        // m_38722_ keeps 12, turns 25 into 20 and 6 into 5.
        assertEquals(20, cloneOf(true, 25, "isUltimateLifeForm").m_36324_().m_38722_());
        assertEquals(5, cloneOf(true, 6, "isUltimateLifeForm").m_36324_().m_38722_());

        ServerPlayer both = cloneOf(true, 5, "isVampire", "isUltimateLifeForm");
        // With both flags, the isUltimateLifeForm floors and food win.
        assertArrayEquals(new double[]{60, 62, 0.62, 20, 20}, bases(both), 1e-9);
        assertEquals(20, both.m_36324_().m_38702_());

        ServerPlayer spin = cloneOf(true, 5, "isAdvancedGoldenSpinUser");
        assertTrue(spin.getPersistentData().m_128471_("isAdvancedGoldenSpinUser"));
        // isAdvancedGoldenSpinUser alone floors at 24 and 3, with zeros elsewhere, and sets
        // m_38702_ to 20.
        assertArrayEquals(new double[]{24, 3, 0, 0, 0}, bases(spin), 1e-9);
        assertEquals(20, spin.m_36324_().m_38702_());
        // Next to isVampire, the spin flag's floors give way to the vampire ones; with no flags
        // the bases are 20, 1 and zeros.
        assertArrayEquals(new double[]{30, 10, 0.3, 4, 5}, bases(cloneOf(true, 5, "isVampire", "isAdvancedGoldenSpinUser")), 1e-9);
        assertArrayEquals(new double[]{20, 1, 0, 0, 0}, bases(cloneOf(true, 5)), 1e-9);
    }

    @Test
    void aCloneWithoutDeathKeepsTheFlagsAndFloorsButNotTheDeathFood() {
        ServerPlayer vampire = cloneOf(false, 5, "isVampire");
        assertArrayEquals(new double[]{30, 10, 0.3, 4, 5}, bases(vampire), 1e-9);
        // Without a death the 17 stays, even for a vampire.
        assertEquals(17, vampire.m_36324_().m_38702_());

        ServerPlayer ulf = cloneOf(false, 12, "isUltimateLifeForm");
        assertArrayEquals(new double[]{60, 62, 0.62, 20, 20}, bases(ulf), 1e-9);
        assertEquals(17, ulf.m_36324_().m_38702_());
        assertEquals(12, ulf.m_36324_().m_38722_());
        // getExhaustionLevel reads 0 after cloneOf passed 3 to m_150378_.
        assertEquals(0, ulf.m_36324_().getExhaustionLevel());
    }
}
