// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class MinecraftServer {
    private final Commands commands = new Commands();

    public Commands m_129892_() {
        return commands;
    }

    /**
     * The player list's respawn: the old player leaves its level, a new ServerPlayer with the same
     * UUID takes its state through restoreFrom (which posts PlayerEvent.Clone), then joins the level
     * (the stand-in's one level, at its origin). keepEverything is true on the way back from the End,
     * false after a death.
     */
    public ServerPlayer respawn(ServerPlayer player, boolean keepEverything) {
        player.m_142467_(Entity.RemovalReason.DISCARDED);
        ServerPlayer respawned = new ServerPlayer((ServerLevel) player.m_9236_());
        respawned.m_20084_(player.m_20148_());
        respawned.restoreFrom(player, keepEverything);
        respawned.m_9236_().m_7967_(respawned);
        return respawned;
    }
}
