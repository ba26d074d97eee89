/*
 * Defines the four witherized diamond armour pieces on the WITHERIZED_DIAMOND material, each with
 * RARE rarity and m_41486_ set.
 */
package com.teltavel.woh.heaven_block.item.combat.armor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Base times 40 gives durability 440, 640, 600 and 520 for helmet, chestplate, leggings and boots,
 * with defense 4, 9, 7 and 4.
 */
public abstract class WitherizedDiamondArmorItem extends ArmorItem {
    public WitherizedDiamondArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(ModArmorMaterials.WITHERIZED_DIAMOND, type, properties);
    }

    public static class Helmet extends WitherizedDiamondArmorItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties().m_41497_(Rarity.RARE).m_41486_());
        }
    }

    public static class Chestplate extends WitherizedDiamondArmorItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41497_(Rarity.RARE).m_41486_());
        }
    }

    public static class Leggings extends WitherizedDiamondArmorItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41497_(Rarity.RARE).m_41486_());
        }
    }

    public static class Boots extends WitherizedDiamondArmorItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties().m_41497_(Rarity.RARE).m_41486_());
        }
    }
}
