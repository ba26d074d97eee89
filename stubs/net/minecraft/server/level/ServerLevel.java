// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A server level sends its sounds and particles to its players; the stand-in keeps what was sent. */
public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final List<Sound> sounds = new ArrayList<>();
    private final List<Particles> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    /** Sent to the players near it, except the given one, who plays it himself. */
    @Override
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, source, x, y, z, volume, pitch));
    }

    /** Sent to each player in the level; returns how many players it went to. */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new Particles(type, x, y, z, count, xDist, yDist, zDist, speed));
        return (int) getEntities().stream().filter(ServerPlayer.class::isInstance).count();
    }

    public List<Sound> getSounds() {
        return sounds;
    }

    public List<Particles> getParticles() {
        return particles;
    }

    public record Sound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    public record Particles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
    }
}
