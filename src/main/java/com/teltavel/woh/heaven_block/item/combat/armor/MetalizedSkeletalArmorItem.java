/*
 * Defines the four metalized skeletal armour pieces on the METALIZED_SKELETAL material; unlike the
 * witherized diamond and hebium pieces, they set only UNCOMMON rarity and leave out m_41486_.
 */
package com.teltavel.woh.heaven_block.item.combat.armor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * With ModArmorMaterials' numbers (base times 20), the helmet, chestplate, leggings and boots get
 * durability 220, 320, 300 and 260, and defense 3, 7, 5 and 2.
 */
public abstract class MetalizedSkeletalArmorItem extends ArmorItem {
    public MetalizedSkeletalArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(ModArmorMaterials.METALIZED_SKELETAL, type, properties);
    }

    public static class Helmet extends MetalizedSkeletalArmorItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties().m_41497_(Rarity.UNCOMMON));
        }
    }

    public static class Chestplate extends MetalizedSkeletalArmorItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41497_(Rarity.UNCOMMON));
        }
    }

    public static class Leggings extends MetalizedSkeletalArmorItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41497_(Rarity.UNCOMMON));
        }
    }

    public static class Boots extends MetalizedSkeletalArmorItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties().m_41497_(Rarity.UNCOMMON));
        }
    }
}
