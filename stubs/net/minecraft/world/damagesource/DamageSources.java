// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * New on each call; the game reuses one instance per entity-free source.
     */
    public DamageSource m_287172_() {
        return new DamageSource("genericKill", null, null, true);
    }

    public DamageSource m_269341_() {
        return new DamageSource("outOfWorld", null, null, true);
    }

    public DamageSource onFire() {
        return new DamageSource("onFire", null, null, false);
    }

    public DamageSource fall() {
        return new DamageSource("fall", null, null, false);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob, false);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player, player, false);
    }
}
