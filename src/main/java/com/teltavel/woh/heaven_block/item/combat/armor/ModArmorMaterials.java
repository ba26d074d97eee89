/*
 * Supplies the numbers behind the mod's three armour sets through the ArmorMaterial overrides. The
 * armour item classes pass a constant here, and each piece's values are looked up by its
 * ArmorItem.Type. Every per-piece array is indexed by the type's ordinal, so each array must keep
 * four entries in helmet, chestplate, leggings, boots order. The repair ingredient is held as a
 * supplier because the enum constants can be created before ModItems' entries exist, and reading
 * them then would throw.
 */
package com.teltavel.woh.heaven_block.item.combat.armor;

import com.teltavel.woh.heaven_block.init.ModItems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The materials of the mod's armour, in the order of their tiers: metalized skeletal above iron,
 * witherized diamond above diamond, hebium above netherite. Durability is the per-piece base
 * (helmet, chestplate, leggings, boots) times the multiplier.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    METALIZED_SKELETAL("metalized_skeletal", 20, new int[] {3, 7, 5, 2}, 12, "item.armor.equip_iron", 1.0F, 0.0F,
            () -> Ingredient.m_43929_(ModItems.METALIZED_SKELETAL_INGOT.get())),
    WITHERIZED_DIAMOND("witherized_diamond", 40, new int[] {4, 9, 7, 4}, 12, "item.armor.equip_diamond", 3.0F, 0.1F,
            () -> Ingredient.m_43929_(ModItems.WITHERIZED_DIAMOND_INGOT.get())),
    HEBIUM("hebium", 80, new int[] {6, 12, 10, 6}, 20, "item.armor.equip_netherite", 6.0F, 0.2F,
            () -> Ingredient.m_43929_(ModItems.HEBIUM_INGOT.get()));

    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int enchantmentValue;
    private final String equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, String equipSound,
                      float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // For example, a witherized diamond helmet gets 11 × 40 = 440, and hebium boots get 13 ×
        // 80 = 1040.
        return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        // An id with no namespace, as all three here are, resolves under minecraft. A new
        // SoundEvent is built on every call.
        return SoundEvent.m_262824_(new ResourceLocation(equipSound));
    }

    @Override
    public Ingredient m_6230_() {
        // The supplier runs on every call, so ModItems is reached only at use time, after the
        // items are registered.
        return repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // For HEBIUM this gives heaven_block:hebium.
        return "heaven_block:" + name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
