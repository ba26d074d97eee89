/*
 * Runs players and mobs built on fresh server levels through ticks, hits and falls, and compares
 * what the mod leaves behind: attributes, effect amplifiers, tag counters, health and flight
 * fields. A state is chosen by writing the ULF, VAMP and SPIN keys as true before the first tick,
 * and counters are primed with putLong. Array literals are evaluated left to right, so where a
 * tick sits inside one decides what its later slots read.
 */
package com.teltavel.woh.heaven_block;

import com.teltavel.woh.heaven_block.init.ModItems;
import com.teltavel.woh.heaven_block.init.entity.ModEntities;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

import static com.teltavel.woh.heaven_block.util.TagHelper.entityGetOrCreate.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

/** Per-tick states, flight, spin damage, the void, hurts and falls. */
class PlayerTickTest {
    /**
     * Tag keys set through TagHelper to pick a state or to start a counter at a chosen value, such
     * as 199 idle ticks.
     */
    static final String ULF = "isUltimateLifeForm", VAMP = "isVampire", SPIN = "isAdvancedGoldenSpinUser", IDLE = "idleTicks",
            COMBAT = "ticksSinceCombat", HIT = "recentlyHit";

    static {
        ModLoader.loadMods(Dist.CLIENT);
    }

    static ServerLevel lvl() {
        return new ServerLevel(new MinecraftServer());
    }

    /**
     * Each key is stored as true before any tick; every call builds a new level, so two players
     * never share a world.
     */
    static Player player(String... flags) {
        Player p = new ServerPlayer(lvl());
        for (String f : flags) putBoolean(p, f, true);
        return p;
    }

    /**
     * Returning the entity lets ticks nest, as tick(tick(z)) does for two, or feed straight into
     * floors and amps.
     */
    static <T extends LivingEntity> T tick(T e) {
        e.m_8119_();
        return e;
    }

    static LivingEntity zombie() {
        return EntityType.ZOMBIE.m_20615_(lvl());
    }

    static Player night(Player p) {
        p.m_9236_().m_8615_(18000);
        return p;
    }

    static double[] floors(LivingEntity e) {
        return Stream.of(f_22276_, f_22281_, f_22278_, f_22284_, f_22285_).mapToDouble(a -> e.m_21051_(a).m_22115_()).toArray();
    }

    /**
     * Gives -1 for an effect the entity lacks, so absence is told apart from amplifier 0; with
     * only the second of two effects at 1 the result is {-1, 1}.
     */
    static int[] amps(LivingEntity e, MobEffect... effects) {
        return Stream.of(effects).mapToInt(m -> e.m_21023_(m) ? e.m_21124_(m).m_19564_() : -1).toArray();
    }

    /**
     * Zeroes f_19802_ before each strike; emptyHandedStrikesFeed strikes the same zombie four
     * times in a row. The array reads, in order, the attacker's health, two m_36324_ values and
     * the idle counter.
     */
    static float[] hit(Player p, LivingEntity t) {
        t.f_19802_ = 0;
        t.m_6469_(p.m_269291_().m_269075_(p), 1);
        return new float[] {p.m_21223_(), p.m_36324_().m_38702_(), p.m_36324_().m_38722_(), getLong(p, IDLE)};
    }

    @Test
    void ultimateLifeFormStates() {
        Player p = player(ULF), f = player(ULF);
        p.m_21051_(f_22281_).m_22100_(100);
        p.m_7311_(100);
        p.m_20301_(10);
        assertArrayEquals(new double[] {60, 100, 0.62, 20, 20}, floors(tick(p)));
        assertArrayEquals(new int[] {3, 2, 1, 2, 0, -1}, amps(p, f_19606_, f_19596_, f_19603_, f_19598_, f_19611_, f_19605_));
        assertArrayEquals(new long[] {0, 300, 2, 0}, new long[] {p.m_20094_(), p.m_20146_(), getLong(p, IDLE), getLong(p, COMBAT)});
        // Idle at 199 for p, and a hit flag with combat at 199 for f, make the last effect read 0
        // for p and 1 for f after this tick, where the first tick gave -1.
        putLong(p, IDLE, 199);
        putBoolean(f, HIT, true);
        putLong(f, COMBAT, 199);
        assertArrayEquals(new int[] {0, 1}, new int[] {amps(tick(p), f_19605_)[0], amps(tick(f), f_19605_)[0]});
        f.f_19797_ = 4;
        boolean fifth = tick(f).m_21023_(f_19601_);
        f.f_19797_ = 9;
        assertTrue(!fifth && tick(f).m_21023_(f_19601_));
    }

    @Test
    void vampireStates() {
        // v, h and r each change one thing from p: night with idle at 299, an item in the head
        // slot, or a block at (0, 3, 0). Each then reads 0 from m_20094_ where p reads 160.
        Player p = tick(player(VAMP)), v = night(player(VAMP)), h = player(VAMP), r = player(VAMP);
        assertArrayEquals(new double[] {160, 19, 20, 27}, new double[] {p.m_20094_(), p.m_21223_(), floors(p)[0], amps(p, f_19612_)[0]});
        h.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
        r.m_9236_().m_7731_(new BlockPos(0, 3, 0), Blocks.f_50273_.m_49966_(), 3);
        putLong(v, IDLE, 299);
        assertArrayEquals(new int[] {0, 0, 0, 900}, new int[] {tick(h).m_20094_(), tick(r).m_20094_(), tick(v).m_20094_(), v.m_20146_()});
        assertArrayEquals(new double[] {30, 10, 0.3, 4, 5}, floors(v));
        assertArrayEquals(new int[] {1, 1, 0, 1, 0, 0}, amps(v, f_19606_, f_19596_, f_19603_, f_19598_, f_19611_, f_19605_));
        // m_38705_(6) is the only change before this tick, so the lower attributes and missing
        // effects in the next two checks follow from it; f_19612_ stays at 27.
        v.m_36324_().m_38705_(6);
        assertArrayEquals(new double[] {20, 2, 0.3, 0, 0}, floors(tick(v)));
        assertArrayEquals(new int[] {-1, -1, -1, 27}, amps(v, f_19606_, f_19596_, f_19605_, f_19612_));
    }

    @Test
    void spinUserAndPrecedence() {
        // The combined players read like one state alone. uv lacks the vampire's 27 amplifier and
        // its 160 from m_20094_. vs matches the low-food vampire with 20 and -1. us gives the 2
        // and 0 that an ultimate life form alone gives.
        Player p = player(SPIN), w = player(SPIN), uv = tick(player(ULF, VAMP)), vs = night(player(VAMP, SPIN)), us = player(ULF, SPIN);
        // p starts at 349 idle and gains effects from its tick. w starts at 400 with m_21153_(4);
        // it shows none of three effects and zeros in its last three attributes.
        putLong(p, IDLE, 349);
        putLong(w, IDLE, 400);
        w.m_21153_(4);
        us.m_21153_(4);
        vs.m_36324_().m_38705_(6);
        assertArrayEquals(new int[] {0, 1, 1, 0}, amps(tick(p), f_19606_, f_19596_, f_19598_, f_19605_));
        assertArrayEquals(new int[] {-1, -1, -1}, amps(tick(w), f_19606_, f_19605_, f_19598_));
        assertArrayEquals(new double[] {24, 3, 0, 0, 0}, floors(w));
        assertArrayEquals(new long[] {-1, 0, 4}, new long[] {amps(uv, f_19612_)[0], uv.m_20094_(), getLong(uv, IDLE)});
        assertArrayEquals(new double[] {20, -1}, new double[] {floors(tick(vs))[0], amps(vs, f_19596_)[0]});
        assertArrayEquals(new int[] {2, 0}, amps(tick(us), f_19598_, f_19611_));
    }

    @Test
    void flight() {
        Player p = tick(player(ULF)), c = player(ULF), s = night(player(ULF)), n = night(player());
        var a = p.m_150110_();
        assertTrue(a.f_35936_);
        // Removing the flag and setting f_35935_ makes the next tick clear both fields. Setting
        // f_35936_ again then survives a further tick, so the clearing is not repeated on that
        // tick.
        putBoolean(p, ULF, false);
        a.f_35935_ = true;
        assertFalse(tick(p).m_150110_().f_35936_ || a.f_35935_);
        a.f_35936_ = true;
        assertTrue(tick(p).m_150110_().f_35936_);
        // In creative mode the same removal leaves both fields set and the givenFlight tag false.
        c.setGameMode(GameType.CREATIVE);
        var b = c.m_150110_();
        b.f_35935_ = true;
        putBoolean(tick(c), ULF, false);
        assertTrue(tick(c).m_150110_().f_35936_ && b.f_35935_ && !getBoolean(c, "givenFlight"));
        s.setSleeping(true);
        n.setSleeping(true);
        assertArrayEquals(new int[] {98, 1}, new int[] {tick(s).f_36110_, tick(n).f_36110_});
    }

    @Test
    void countersAndSpinDamage() {
        LivingEntity z = tick(zombie()), p = new ServerPlayer(lvl()), boss = ModEntities.BATTLE_BOSS.get().m_20615_(lvl());
        // 20 turns into 5 after one tick while 3 turns into 2, so the two counters are not stepped
        // alike.
        putLong(z, "msaTick", 20);
        putLong(z, "wsaTick", 3);
        assertArrayEquals(new long[] {5, 2}, new long[] {getLong(tick(z), "msaTick"), getLong(z, "wsaTick")});
        // With 100 set on the first attribute and as health, two spin-damage ticks leave z at 50,
        // while the player stays at 20 and the boss at 1000; m_20331_(true) reads back as 0 from
        // m_20147_ afterwards.
        z.m_21051_(f_22276_).m_22100_(100);
        z.m_21153_(100);
        z.m_20331_(true);
        for (LivingEntity e : new LivingEntity[] {z, p, boss}) putBoolean(e, "inSpinDamage", true);
        assertArrayEquals(new double[] {50, 2, 0, -69, 20, 1000, 0}, new double[] {tick(tick(z)).m_21223_(), amps(z, f_19597_)[0],
                amps(z, f_19610_)[0], z.m_20184_().f_82480_, tick(p).m_21223_(), tick(boss).m_21223_(), z.m_20147_() ? 1 : 0});
    }

    @Test
    void voidAndNanHealth() {
        // Difficulty.values()[i % 4] repeats, so the cases pair up. i = 2 and 6 share a difficulty
        // but expect 18 at -300 and 20 at -269. i = 0 and 4 expect 20 at -300 but 0 at -550. i = 5
        // sets NaN health at 0 and expects 0.
        float[] health = new float[7];
        for (int i = 0; i < 7; i++) {
            LivingEntity z = zombie();
            z.m_9236_().setDifficulty(Difficulty.values()[i % 4]);
            z.m_6034_(0, new int[] {-300, -300, -300, -300, -550, 0, -269}[i], 0);
            if (i == 5) z.m_21153_(Float.NaN);
            health[i] = tick(z).m_21223_();
        }
        assertArrayEquals(new float[] {20, 20, 18, 16, 0, 0, 20}, health);
    }

    @Test
    void hurtResetsTimers() {
        Player p = player(), r = player();
        LivingEntity z = zombie();
        putBoolean(p, HIT, true);
        putLong(p, IDLE, 150);
        putLong(p, COMBAT, 150);
        r.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.RING_POWER_SOURCE.get()));
        // The ring makes r's 5-point hit return false and leaves r at 20 health. p's 2-point hit
        // lands, leaving 18 and resetting both counters to 0.
        assertTrue(p.m_6469_(p.m_269291_().m_269333_(z), 2) && !getBoolean(p, HIT) && !r.m_6469_(r.m_269291_().m_269333_(z), 5));
        assertArrayEquals(new long[] {18, 0, 0, 20}, new long[] {(long) p.m_21223_(), getLong(p, IDLE), getLong(p, COMBAT), (long) r.m_21223_()});
    }

    @Test
    void emptyHandedStrikesFeed() {
        Player ulf = player(ULF), vamp = player(VAMP), armed = player(ULF), faint = player(ULF);
        LivingEntity z = zombie(), wolf = EntityType.WOLF.m_20615_(lvl());
        armed.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42416_));
        for (Player p : new Player[] {ulf, vamp, armed, faint}) {
            p.m_21153_(p == faint ? 1 : 5);
            p.m_36324_().m_38705_(5);
            p.m_36324_().m_38717_(1);
            putLong(p, IDLE, 50);
        }
        // Worked numbers: an empty-handed ultimate life form gains 10 health and 7 on the first
        // m_36324_ value, and its idle counter drops to 0. The vampire gains nothing from the
        // zombie but 3 and 3 from the wolf, and idle resets both times. An item in hand, or health
        // at 1, leaves all four readings as set, idle included.
        assertArrayEquals(new float[] {15, 12, 21, 0}, hit(ulf, z));
        assertTrue(getBoolean(ulf, HIT));
        assertArrayEquals(new float[] {5, 5, 1, 0}, hit(vamp, z));
        assertArrayEquals(new float[] {8, 8, 21, 0}, hit(vamp, wolf));
        assertArrayEquals(new float[] {5, 5, 1, 50}, hit(armed, z));
        assertArrayEquals(new float[] {1, 5, 1, 50}, hit(faint, z));
    }

    @Test
    void fallDamage() {
        // With f_19789_ at 10, a plain player ends at 13 and a ULF or VAMP player at 20; land()
        // sets f_19789_ to 0 in all three cases.
        for (String[] flags : new String[][] {{}, {ULF}, {VAMP}}) {
            Player p = player(flags);
            p.f_19789_ = 10;
            p.land();
            assertArrayEquals(new float[] {flags.length == 0 ? 13 : 20, 0}, new float[] {p.m_21223_(), p.f_19789_});
        }
    }
}
