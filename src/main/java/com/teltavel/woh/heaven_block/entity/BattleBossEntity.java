package com.teltavel.woh.heaven_block.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * The battle boss, with its health, damage, armour, speed and knockback resistance.
 */
public class BattleBossEntity extends MeleeMonsterEntity {
    public BattleBossEntity(EntityType<BattleBossEntity> type, Level world) {
        super(type, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createAttributes(1000, 20, 20, 0.3, 1.0);
    }
}
