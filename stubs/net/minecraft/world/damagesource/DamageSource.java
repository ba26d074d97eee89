// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    private final String msgId;
    private final Entity directEntity;
    private final Entity causingEntity;
    private final boolean bypassesInvulnerability;

    public DamageSource(String msgId, Entity directEntity, Entity causingEntity, boolean bypassesInvulnerability) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
        this.bypassesInvulnerability = bypassesInvulnerability;
    }

    public Entity m_7639_() {
        return causingEntity;
    }

    public Entity m_7640_() {
        return directEntity;
    }

    /** Hits caused by a living non-player scale with difficulty when they hurt a player. */
    public boolean scalesWithDifficulty() {
        return causingEntity instanceof LivingEntity && !(causingEntity instanceof Player);
    }

    public boolean bypassesInvulnerability() {
        return bypassesInvulnerability;
    }
}
