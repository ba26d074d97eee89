/*
 * Each constant carries six tool stats and hands them to Minecraft through the Tier methods, each
 * of which returns one stored field unchanged; only the repair ingredient is computed, and that
 * happens on every request.
 */
package com.teltavel.woh.heaven_block.item.tool;

import com.teltavel.woh.heaven_block.init.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The tiers of the mod's tools and swords: metalized skeletal above iron, witherized diamond above
 * diamond, hebium above netherite. Each repairs with its own ingot.
 */
public enum ModTiers implements Tier {
    /**
     * Arguments run level, uses, speed, damage, enchantmentValue, repair, so this tier has level
     * 2, 500 uses, speed 7.0 and damage 2.5.
     */
    METALIZED_SKELETAL(2, 500, 7.0F, 2.5F, 14, () -> Ingredient.m_43929_(ModItems.METALIZED_SKELETAL_INGOT.get())),
    WITHERIZED_DIAMOND(3, 2000, 9.0F, 3.5F, 12, () -> Ingredient.m_43929_(ModItems.WITHERIZED_DIAMOND_INGOT.get())),
    HEBIUM(5, 5000, 12.0F, 6.0F, 20, () -> Ingredient.m_43929_(ModItems.HEBIUM_INGOT.get()));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    /**
     * A Supplier rather than an Ingredient, so the ModItems ingot is looked up only when m_6282_
     * runs, not while the enum constants are built.
     */
    private final Supplier<Ingredient> repairIngredient;

    ModTiers(int level, int uses, float speed, float damage, int enchantmentValue, Supplier<Ingredient> repairIngredient) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return damage;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    /**
     * Runs the supplier on each call, so every call builds a new Ingredient from the ingot.
     */
    @Override
    public Ingredient m_6282_() {
        return repairIngredient.get();
    }
}
