// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /**
     * Vanilla's restoreFrom for what the stand-in holds: the game mode always; the inventory, health
     * and food when keeping everything (back from the End), the inventory alone for a spectator.
     * Attributes, effects and persistent data start afresh (Forge carries only the PlayerPersisted
     * tag, which the stand-in's tags cannot nest). Then Forge posts PlayerEvent.Clone.
     */
    public void restoreFrom(ServerPlayer that, boolean keepEverything) {
        setGameMode(that.gameMode);
        if (keepEverything) {
            m_150109_().replaceWith(that.m_150109_());
            m_21153_(that.m_21223_());
            foodData = that.foodData;
        } else if (that.m_5833_()) {
            m_150109_().replaceWith(that.m_150109_());
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
    }
}
