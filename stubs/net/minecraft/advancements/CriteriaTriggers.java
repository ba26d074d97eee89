// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

/** The stand-in has no advancements, so the triggers have nothing to grant. */
public class CriteriaTriggers {
    public static final PlayerHurtEntityTrigger f_10573_ = new PlayerHurtEntityTrigger();
    public static final EntityHurtPlayerTrigger f_10574_ = new EntityHurtPlayerTrigger();

    public static class PlayerHurtEntityTrigger {
        public void m_60112_(ServerPlayer player, Entity entity, DamageSource source, float dealt, float taken, boolean blocked) {
        }
    }

    public static class EntityHurtPlayerTrigger {
        public void m_35174_(ServerPlayer player, DamageSource source, float dealt, float taken, boolean blocked) {
        }
    }
}
