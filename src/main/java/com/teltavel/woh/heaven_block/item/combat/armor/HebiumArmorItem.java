/*
 * Defines the four hebium armour pieces as small subclasses that fix the HEBIUM material, their
 * ArmorItem.Type and their item properties. It also holds a static check for whether a player is
 * wearing all four pieces. The Type passed up selects, by its ordinal, the durability base and the
 * defense in ModArmorMaterials; for example, the chestplate gets 16 × 80 = 1280 durability and 12
 * defense.
 */
package com.teltavel.woh.heaven_block.item.combat.armor;

import com.teltavel.woh.heaven_block.init.ModItems;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Abstract, so only the four nested pieces are ever built. Each piece builds a new Properties with
 * EPIC rarity and m_41486_ set.
 */
public abstract class HebiumArmorItem extends ArmorItem {
    public HebiumArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(ModArmorMaterials.HEBIUM, type, properties);
    }

    public static class Helmet extends HebiumArmorItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
        }
    }

    public static class Chestplate extends HebiumArmorItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
        }
    }

    public static class Leggings extends HebiumArmorItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
        }
    }

    public static class Boots extends HebiumArmorItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
        }
    }

    public static class abilityHandler {
        /**
         * True only while the four armour slots hold the hebium helmet, chestplate, leggings and
         * boots.
         */
        public static boolean isInUltimateArmor(Player player) {
            // Items are compared by identity with the registered ModItems entries, so only those
            // exact items count. The && chain stops at the first mismatch, and the slot indexes 3
            // down to 0 pair with helmet down to boots.
            return player.m_150109_().m_36052_(3).m_41720_() == ModItems.HEBIUM_HELMET.get()
                    && player.m_150109_().m_36052_(2).m_41720_() == ModItems.HEBIUM_CHESTPLATE.get()
                    && player.m_150109_().m_36052_(1).m_41720_() == ModItems.HEBIUM_LEGGINGS.get()
                    && player.m_150109_().m_36052_(0).m_41720_() == ModItems.HEBIUM_BOOTS.get();
        }
    }
}
