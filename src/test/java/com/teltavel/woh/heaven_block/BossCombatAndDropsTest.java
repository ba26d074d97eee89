/*
 * Loads the mod once, then drives boss and guardian fights and kills through shared helpers. mob
 * makes an entity set to 5000 through health(), either on a given level or on a fresh one of a
 * given difficulty. hit reports how far m_21223_ fell after one damage call from a new attacker
 * placed in the target's level. heal has a battle boss kill a player and then reads the boss.
 * drops kills an entity with a player as the source and lists every item entity in its level.
 */
package com.teltavel.woh.heaven_block;

import com.teltavel.woh.vanilla_addition.init.VanillaAdditionItems;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.teltavel.woh.heaven_block.init.ModItems.*;
import static com.teltavel.woh.heaven_block.init.entity.ModEntities.*;
import static net.minecraft.world.Difficulty.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

/** Boss and guardian combat, and the drops. */
class BossCombatAndDropsTest {
    @BeforeAll
    static void load() {
        // @BeforeAll runs this once, before the first test in the class, so every test runs
        // against loaded mods.
        ModLoader.loadMods(Dist.CLIENT);
    }

    @Test
    void bossAndGuardianHitsByDifficulty() {
        // Calls share a hurt flash (7 then 14 take 14); the hit's excess counts 4 or 12 times.
        for (var g : List.of(SWORD_GUARDIAN, ARMOR_GUARDIAN)) assertEquals(14 + (30 - 14) * 4, hit(g, mob(ZOMBIE, NORMAL), 30));
        // The tool boss's own part is 20, and the 10 left over from a 30 hit counts 12 times: 20 +
        // 120 = 140.
        assertEquals(20 + (30 - 20) * 12, hit(TOOL_BOSS, mob(ZOMBIE, NORMAL), 30));
        var z = mob(ZOMBIE, HARD);
        // With f_19606_ on and HARD difficulty, the excess counts 24 times, 20 + 240 = 260, and
        // the hit must also remove f_19606_.
        z.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 0));
        assertTrue(hit(TOOL_BOSS, z, 30) == 20 + (30 - 20) * 24 && !z.m_21023_(MobEffects.f_19606_));
        z = mob(ZOMBIE, HARD);
        // Even a 1-point battle-boss hit on HARD must leave m_21224_ true and f_19615_ at 200 and
        // 2.
        hit(BATTLE_BOSS, z, 1);
        var wither = z.m_21124_(MobEffects.f_19615_);
        assertTrue(z.m_21224_() && wither.m_19557_() == 200 && wither.m_19564_() == 2);
        z = mob(ZOMBIE, NORMAL);
        z.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
        // Stored first so that either total passes: 226 + 6 * 12 = 298, or 202 + 30 * 12 = 562.
        float lost = hit(BATTLE_BOSS, z, 30);
        // 200 (50 in its flash), 2, 10, 24; the attack listeners' order decides the hit's part.
        assertTrue((lost == 226 + (30 - 24) * 12 || lost == 202 + 30 * 12) && z.m_21220_().isEmpty());
    }

    @Test
    void battleBossCutsPlayersTo20UnlessExempt() {
        var l = lvl(NORMAL);
        ServerPlayer plain = player(l, 40), suit = player(l, 40), away = player(l, 40), on = player(l, 40);
        hit(BATTLE_BOSS, plain, 10);
        // After one battle-boss hit, a plain player's m_21233_ drops from 40 to 20.
        assertEquals(20, plain.m_21233_());
        armour(suit);
        ring(away);
        // The ring is switched on and then taken out of the hand, so the cut expected below shows
        // that a switched-on ring the player no longer carries does not exempt.
        away.m_21008_(MAIN_HAND, ItemStack.f_41583_);
        ring(on);
        // Full hebium armour or a carried switched-on ring exempts the player: the hit takes 2 +
        // 10 = 12 and m_21233_ stays at 40.
        for (var p : List.of(suit, on)) assertTrue(hit(BATTLE_BOSS, p, 10) == 2 + 10 && p.m_21233_() == 40);
        hit(BATTLE_BOSS, away, 10);
        assertEquals(20, away.m_21233_());
        var p = player(lvl(HARD), 40);
        p.m_21008_(MAIN_HAND, new ItemStack(RING_POWER_SOURCE.get()));
        // RING_POWER_SOURCE blocks the tool boss completely, with 0 lost and m_21188_ left null,
        // but not the battle boss, which takes exactly 20 and cuts m_21233_ to 20.
        assertTrue(hit(TOOL_BOSS, p, 30) == 0 && p.m_21188_() == null);
        assertTrue(hit(BATTLE_BOSS, p, 30) == 20 && p.m_21233_() == 20);
    }

    @Test
    void battleBossHealsOnKillingAPlayer() {
        // Read against the starting health: HARD adds 500 and NORMAL 100. EASY adds 50 only at day
        // time 18000 with 600 to start, and nothing from 400 at 18000 or from 600 at 0. Hebium
        // armour or a switched-on ring stops the gain even on HARD.
        assertEquals(List.of(900f, 500f, 650f, 600f, 400f, 400f, 400f), List.of(heal(HARD, 0, 400, p -> {}), heal(NORMAL, 0, 400, p -> {}),
                heal(EASY, 18000, 600, p -> {}), heal(EASY, 0, 600, p -> {}), heal(EASY, 18000, 400, p -> {}),
                heal(HARD, 0, 400, p -> armour(p)), heal(HARD, 0, 400, p -> ring(p))));
    }

    @Test
    void bossAndGuardianDrops() {
        var set = set(HEBIUM_SWORD, HEBIUM_HELMET, HEBIUM_CHESTPLATE, HEBIUM_LEGGINGS, HEBIUM_BOOTS, HEBIUM_BALL);
        Set<Item> tools = set(HEBIUM_AXE, HEBIUM_PICKAXE, HEBIUM_SHOVEL), gifts = set(ARMOR_GIFT, FULL_SET_OF_NETHERITE, ARMOR_TROPHY);
        var arms = set(WITHERIZED_DIAMOND_SWORD, Items.f_42393_, WITHERIZED_DIAMOND_BOW, Items.f_42411_,
                WITHERIZED_DIAMOND_PAXEL, VanillaAdditionItems.NETHERITE_PAXEL);
        // Repeated with fresh mobs and levels, so a drop that varies between kills must meet the
        // rules every time.
        for (int i = 0; i < 30; i++) {
            List<Item> b = drops(BATTLE_BOSS, true), t = drops(TOOL_BOSS, true), s = drops(SWORD_GUARDIAN, true), a = drops(ARMOR_GUARDIAN, true);
            // only rejects anything outside the allowed items; containsAll then requires the whole
            // hebium set.
            assertTrue(only(b, set, BATTLE_BOSS_SPAWN_EGG, GACHA_ITEM) && b.containsAll(set));
            // A battle boss on HARD may drop only its egg and the gacha item, with none of the
            // hebium set.
            assertTrue(only(drops(mob(BATTLE_BOSS, HARD), true), BATTLE_BOSS_SPAWN_EGG, GACHA_ITEM));
            // Exactly one of the three hebium tools is allowed; the hoe and paxel never are.
            assertTrue(only(t, tools, SUPREME_STICK, TOOL_BOSS_SPAWN_EGG, GACHA_ITEM) && t.stream().filter(tools::contains).count() == 1);
            // Needs SWORD_TROPHY and exactly two entries from arms, with duplicates counted
            // separately.
            assertTrue(only(s, arms, SWORD_TROPHY, STONE_MASK, SWORD_GUARDIAN_SPAWN_EGG, GACHA_ITEM) && s.contains(SWORD_TROPHY.get())
                    && s.stream().filter(arms::contains).count() == 2);
            assertTrue(only(a, gifts, ARMOR_GUARDIAN_SPAWN_EGG, FLAWLESS_AJA, GACHA_ITEM) && a.containsAll(gifts));
        }
        var flagged = mob(SWORD_GUARDIAN, NORMAL);
        // With both flags set, the count of arms entries doubles to 4, and the bow never appears.
        flagged.getPersistentData().m_128379_("dropSword", true);
        flagged.getPersistentData().m_128379_("dropPaxel", true);
        var two = drops(flagged, true);
        assertTrue(two.stream().filter(arms::contains).count() == 4 && !two.contains(WITHERIZED_DIAMOND_BOW.get()));
    }

    @Test
    void mobDropsAndTheirRules() {
        // A player's hit must leave exactly one BLOOD_DROPLET and nothing else.
        for (Object t : List.of(WOLF, VILLAGER)) assertEquals(List.of(BLOOD_DROPLET.get()), drops(t, true));
        var masks = set(STONE_MASK, FLAWLESS_AJA);
        for (int i = 0; i < 200; i++) {
            assertTrue(only(drops(WARDEN, true), GACHA_ITEM, GACHA_COMMON_ITEM));
            // A creeper killed through m_6667_ with a player source, and no hit, drops nothing but
            // the record.
            assertTrue(only(drops(CREEPER, false), RECORD_A_DU_ANH_SANG));
            var z = drops(ZOMBIE, false);
            assertTrue(only(z, masks, ROKAKAKA, STONE_MASK_WITH_REDSTONE_OF_AJA));
            // The redstone mask never comes together with STONE_MASK or FLAWLESS_AJA.
            assertFalse(z.contains(STONE_MASK_WITH_REDSTONE_OF_AJA.get()) && z.stream().anyMatch(masks::contains));
            for (Object type : List.of(BATTLE_BOSS, ARMOR_GUARDIAN, WOLF, ZOMBIE)) {
                var m = mob(type, NORMAL);
                // Turning game rule f_46135_ off on the mob's own level stops every drop from a
                // hit.
                m.m_9236_().m_46469_().m_46170_(GameRules.f_46135_).set(false);
                // This check uses a fresh level with the rule untouched: apart from the zombie,
                // these mobs drop nothing when killed without a hit.
                assertTrue(drops(m, true).isEmpty() && (type == ZOMBIE || drops(type, false).isEmpty()));
            }
        }
    }

    static ServerLevel lvl(Difficulty d) {
        // Each call makes a new server and level, so a mob made here shares its level with no
        // earlier kill.
        var l = new ServerLevel(new MinecraftServer());
        l.setDifficulty(d);
        return l;
    }

    static LivingEntity mob(Object type, Object where) {
        // Accepts a RegistryObject or an EntityType; the cast to LivingEntity throws for anything
        // else.
        var t = type instanceof RegistryObject<?> o ? (EntityType<?>) o.get() : (EntityType<?>) type;
        // A Level argument is reused, so attacker and target share its difficulty; a Difficulty
        // makes a new level. The value 5000 keeps the largest expected loss, 562, far from running
        // out.
        return health((LivingEntity) t.m_20615_(where instanceof Level l ? l : lvl((Difficulty) where)), 5000);
    }

    static ServerPlayer player(ServerLevel l, float hp) {
        return health(new ServerPlayer(l), hp);
    }

    /**
     * Generic so that callers keep the concrete type, such as ServerPlayer from player().
     */
    static <T extends LivingEntity> T health(T e, float hp) {
        e.m_21051_(Attributes.f_22276_).m_22100_(hp);
        e.m_21153_(hp);
        return e;
    }

    static float hit(Object by, LivingEntity target, float amount) {
        float before = target.m_21223_();
        // The source comes from a new mob of type by in the target's level, so it fights at that
        // level's difficulty.
        target.m_6469_(target.m_9236_().m_269111_().m_269333_(mob(by, target.m_9236_())), amount);
        return before - target.m_21223_();
    }

    static float heal(Difficulty d, long dayTime, float bossHp, Consumer<ServerPlayer> setUp) {
        var l = lvl(d);
        l.m_8615_(dayTime);
        var boss = BATTLE_BOSS.get().m_20615_(l);
        // Only m_21153_ is set; unlike health(), this leaves the boss's f_22276_ base alone.
        boss.m_21153_(bossHp);
        var p = player(l, 20);
        // Runs before the kill, so armour or a ring is in place when m_6667_ runs.
        setUp.accept(p);
        p.m_6667_(l.m_269111_().m_269333_(boss));
        return boss.m_21223_();
    }

    /** Killed by a player's hit, or by die with a player source and no recent hit. */
    static List<Item> drops(Object m, boolean hit) {
        // A ready entity keeps its level and persistent flags, as the flagged guardian and the
        // rule test need; anything else becomes a NORMAL mob.
        var mob = m instanceof LivingEntity e ? e : mob(m, NORMAL);
        var l = (ServerLevel) mob.m_9236_();
        var src = l.m_269111_().m_269075_(new ServerPlayer(l));
        // 1e9f far exceeds the 5000 that mob() sets, so one hit kills.
        if (hit) mob.m_6469_(src, 1e9f);
        else mob.m_6667_(src);
        return l.getEntities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }

    static void armour(ServerPlayer p) {
        var pieces = List.of(HEBIUM_BOOTS, HEBIUM_LEGGINGS, HEBIUM_CHESTPLATE, HEBIUM_HELMET);
        // Slots 0 to 3 of f_35975_ get boots, leggings, chestplate and helmet, in that order.
        for (int i = 0; i < 4; i++) p.m_150109_().f_35975_.set(i, new ItemStack(pieces.get(i).get()));
    }

    static void ring(ServerPlayer p) {
        p.m_21008_(MAIN_HAND, new ItemStack(OBA_HEBIUM_RING.get()));
        // ObaHebiumRingItem.m_7203_ flips ringOn, so one use of a fresh ring switches it on; a
        // second use would switch it off.
        p.useItem(MAIN_HAND);
    }

    static boolean only(List<Item> got, Object... allowed) {
        // Only a subset test, so an empty list passes; that is why the tests pair it with
        // containsAll or counts.
        return set(allowed).containsAll(got);
    }

    static Set<Item> set(Object... things) {
        Set<Item> set = new HashSet<>();
        for (Object t : things) {
            // Sets are flattened, RegistryObjects unwrapped and everything else cast to Item.
            if (t instanceof Set<?> s) s.forEach(i -> set.add((Item) i));
            else set.add(t instanceof RegistryObject<?> o ? (Item) o.get() : (Item) t);
        }
        return set;
    }
}
