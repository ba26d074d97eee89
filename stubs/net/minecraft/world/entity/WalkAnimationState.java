// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;

    public void m_267771_(float speed) {
        this.speed = speed;
    }
}
