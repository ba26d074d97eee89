// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity.ai.goal;

/** The stand-in runs no AI ticks: a goal only says whether it could start. */
public abstract class Goal {
    public abstract boolean m_8036_();
}
