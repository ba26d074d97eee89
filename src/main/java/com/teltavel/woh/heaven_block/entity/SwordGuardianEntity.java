package com.teltavel.woh.heaven_block.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * The sword guardian, with its health, damage, armour, speed and knockback resistance.
 */
public class SwordGuardianEntity extends MeleeMonsterEntity {
    public SwordGuardianEntity(EntityType<SwordGuardianEntity> type, Level world) {
        super(type, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createAttributes(250, 12, 10, 0.3, 0.5);
    }
}
