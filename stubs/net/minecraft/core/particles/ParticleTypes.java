// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.core.particles;

public class ParticleTypes {
    /** SWEEP_ATTACK */
    public static final ParticleOptions f_123766_ = new ParticleOptions() {
    };
}
