// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** Blocks by position, the entities in it, difficulty, time of day and game rules. */
public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources();
    private Difficulty difficulty = Difficulty.NORMAL;
    private long dayTime;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void m_8615_(long dayTime) {
        this.dayTime = dayTime;
    }

    /** Day from sunrise (23000) to dusk (13000). */
    public boolean m_46461_() {
        // Time alone decides here; the game's check goes by sky darkness, which rain and thunder
        // raise.
        long time = dayTime % 24000;
        return time < 13000 || time >= 23000;
    }

    /** Nothing but air above the position, up to the build limit. */
    public boolean m_45527_(BlockPos pos) {
        // Any non-air block at or above it counts here; the game tests for full sky light instead.
        return blocks.entrySet().stream().noneMatch(e -> e.getKey().m_123341_() == pos.m_123341_()
                && e.getKey().m_123343_() == pos.m_123343_() && e.getKey().m_123342_() >= pos.m_123342_()
                && !e.getValue().m_60713_(Blocks.f_50016_));
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Flags are ignored and it always succeeds; the game refuses positions outside the build
     * height.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /** The stand-in plays nothing. */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** Tells clients of a hurt: the stand-in has none. */
    public void m_269196_(Entity entity, DamageSource source) {
    }

    public DamageSources m_269111_() {
        return damageSources;
    }
}
