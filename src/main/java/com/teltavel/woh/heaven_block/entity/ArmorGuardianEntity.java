package com.teltavel.woh.heaven_block.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * The armour guardian, with its health, damage, armour, speed and knockback resistance.
 */
public class ArmorGuardianEntity extends MeleeMonsterEntity {
    public ArmorGuardianEntity(EntityType<ArmorGuardianEntity> type, Level world) {
        super(type, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createAttributes(300, 8, 20, 0.25, 0.8);
    }
}
