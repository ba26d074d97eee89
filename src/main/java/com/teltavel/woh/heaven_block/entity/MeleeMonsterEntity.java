/*
 * Gives the boss and guardian subclasses one AI setup and one attribute builder. Each subclass's
 * static createAttributes() passes its own five numbers to the protected helper here, and
 * ModEntities.registerAttributes builds the result and registers it for that subclass's entity
 * type. The m_8099_ override keeps the superclass's goals through its super call and then adds one
 * melee goal and one player-target goal.
 */
package com.teltavel.woh.heaven_block.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * What the bosses and guardians share: hostile monsters that target players and fight in melee.
 * Their attacks get their extra effects from the handlers in ModCustomEvents.
 */
public abstract class MeleeMonsterEntity extends Monster {
    protected MeleeMonsterEntity(EntityType<? extends MeleeMonsterEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // 1.2 scales the mob's own movement speed while it closes in, so a battle boss with speed
        // 0.3 moves at 0.36 here.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
        // Only Player targets are picked, and the false means a target does not have to be in
        // sight to be chosen.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    /**
     * Starts from Monster's base builder and sets the five values passed in, plus a sixth
     * attribute fixed at 64 for every subclass. For example, SwordGuardianEntity passes 250, 12,
     * 10, 0.3 and 0.5, which gives it health 250 and knockback resistance 0.5. Each call makes a
     * fresh builder.
     */
    protected static AttributeSupplier.Builder createAttributes(double health, double damage, double armor, double speed, double knockbackResistance) {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, health)
                .m_22268_(Attributes.f_22281_, damage)
                .m_22268_(Attributes.f_22284_, armor)
                .m_22268_(Attributes.f_22279_, speed)
                .m_22268_(Attributes.f_22278_, knockbackResistance)
                .m_22268_(Attributes.f_22277_, 64);
    }
}
