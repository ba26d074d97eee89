package com.teltavel.woh.heaven_block.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * The tool boss, with its health, damage, armour, speed and knockback resistance.
 */
public class ToolBossEntity extends MeleeMonsterEntity {
    public ToolBossEntity(EntityType<ToolBossEntity> type, Level world) {
        super(type, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createAttributes(500, 15, 15, 0.3, 0.8);
    }
}
