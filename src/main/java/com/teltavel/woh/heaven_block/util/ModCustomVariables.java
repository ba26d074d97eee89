/*
 * Holds four fixed item pools, graded from common to extreme rare by their names, as public static
 * arrays for other code to read; it has no methods. Each pool mixes mod entries from ModItems with
 * vanilla entries from Items, and block entries are turned by m_5456_ into the Item the array
 * stores.
 */
package com.teltavel.woh.heaven_block.util;

import com.teltavel.woh.heaven_block.init.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * All arrays are filled by calling get() on ModItems entries while the class initializes, so the
 * first access must come only once those entries can be resolved.
 */
public class ModCustomVariables {

    /**
     * Four entries: one mod item followed by three vanilla items.
     */
    public static final Item[] commonDrop = {ModItems.COMBAT_CANE.get(), Items.f_42416_, Items.f_42262_, Items.f_41959_};

    /**
     * Metalized skeletal gear and tools, the four compressed blocks, both shrines and a few single
     * items, ending with one vanilla item.
     */
    public static final Item[] uncommonDrop = {ModItems.METALIZED_SKELETAL_INGOT.get(), ModItems.METALIZED_SKELETAL_HELMET.get(), ModItems.METALIZED_SKELETAL_CHESTPLATE.get(),
            ModItems.METALIZED_SKELETAL_LEGGINGS.get(), ModItems.METALIZED_SKELETAL_BOOTS.get(), ModItems.METALIZED_SKELETAL_SWORD.get(), ModItems.METALIZED_SKELETAL_BOW.get(),
            ModItems.METALIZED_SKELETAL_AXE.get(), ModItems.METALIZED_SKELETAL_PICKAXE.get(), ModItems.METALIZED_SKELETAL_SHOVEL.get(), ModItems.METALIZED_SKELETAL_HOE.get(),
            ModItems.METALIZED_SKELETAL_PAXEL.get(), ModItems.COMPRESSED_IRON_BLOCK.get().m_5456_(), ModItems.COMPRESSED_EMERALD_BLOCK.get().m_5456_(), ModItems.COMPRESSED_DIAMOND_BLOCK.get().m_5456_(), ModItems.COMPRESSED_NETHERITE_BLOCK.get().m_5456_(),
            ModItems.WARDEN_SHRINE.get().m_5456_(), ModItems.MALEVOLENT_SHRINE.get().m_5456_(), ModItems.FULL_SET_OF_NETHERITE.get(), ModItems.STONE_MASK.get(), ModItems.FLAWLESS_AJA.get(), Items.f_42679_};
    /**
     * The stone mask variant first, then the witherized diamond ingot, armor, weapons and tools,
     * and the hardened obsidian block last.
     */
    public static final Item[] rareDrop = {ModItems.STONE_MASK_WITH_REDSTONE_OF_AJA.get(), ModItems.WITHERIZED_DIAMOND_INGOT.get(), ModItems.WITHERIZED_DIAMOND_HELMET.get(), ModItems.WITHERIZED_DIAMOND_CHESTPLATE.get(), ModItems.WITHERIZED_DIAMOND_LEGGINGS.get(),
            ModItems.WITHERIZED_DIAMOND_BOOTS.get(), ModItems.WITHERIZED_DIAMOND_SWORD.get(), ModItems.WITHERIZED_DIAMOND_BOW.get(), ModItems.WITHERIZED_DIAMOND_AXE.get(), ModItems.WITHERIZED_DIAMOND_PICKAXE.get(), ModItems.WITHERIZED_DIAMOND_SHOVEL.get(),ModItems.WITHERIZED_DIAMOND_HOE.get(), ModItems.WITHERIZED_DIAMOND_PAXEL.get(), ModItems.HARDENED_OBSIDIAN.get().m_5456_()};

    /**
     * HEBIUM_INGOT fills two slots here, so any pick by a uniform index returns it twice as often
     * as any other entry.
     */
    public static final Item[] extremeRareDrop = {ModItems.ARTIFICIAL_BEDROCK.get().m_5456_(), ModItems.ARTIFICIAL_BEDROCK_HIGH_QUALITY.get().m_5456_(), ModItems.RAW_HEBIUM_BLOCK.get().m_5456_(), ModItems.HEBIUM_BLOCK.get().m_5456_(),
            ModItems.ARTIFICIAL_BEDROCK_INGOT.get(), ModItems.ARTIFICIAL_BEDROCK_HIGH_QUALITY_INGOT.get(), ModItems.SUPREME_STICK.get(), ModItems.HEBIUM_INGOT.get(), ModItems.HEBIUM_INGOT.get(), ModItems.HEBIUM_HELMET.get(),
            ModItems.HEBIUM_CHESTPLATE.get(), ModItems.HEBIUM_LEGGINGS.get(), ModItems.HEBIUM_BOOTS.get(), ModItems.HEBIUM_SWORD.get(), ModItems.HEBIUM_AXE.get(), ModItems.HEBIUM_PICKAXE.get(),
            ModItems.HEBIUM_SHOVEL.get(), ModItems.HEBIUM_HOE.get(), ModItems.HEBIUM_PAXEL.get(), ModItems.OBA_HEBIUM_RING.get()};

}
