// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(Entity entity, Vec3 position, int permission, boolean silent) {
    /**
     * Always builds a new record; the real method returns itself when the position is unchanged.
     */
    public CommandSourceStack m_81348_(Vec3 position) {
        return new CommandSourceStack(entity, position, permission, silent);
    }

    public CommandSourceStack m_81325_(int permission) {
        return new CommandSourceStack(entity, position, permission, silent);
    }

    public CommandSourceStack m_81324_() {
        return new CommandSourceStack(entity, position, permission, true);
    }
}
