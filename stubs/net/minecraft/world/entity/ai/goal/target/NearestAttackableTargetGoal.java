// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/** Picks the nearest living entity of the target class in the mob's level as its target. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
    }

    @Override
    public boolean m_8036_() {
        mob.m_9236_().getEntities().stream().filter(targetType::isInstance).map(targetType::cast).filter(LivingEntity::m_6084_)
                .min(java.util.Comparator.comparingDouble(e -> Math.pow(e.m_20185_() - mob.m_20185_(), 2)
                        + Math.pow(e.m_20186_() - mob.m_20186_(), 2) + Math.pow(e.m_20189_() - mob.m_20189_(), 2)))
                .ifPresent(mob::m_6710_);
        return mob.m_5448_() != null;
    }
}
