/*
 * An item with m_41487_ at 64 and UNCOMMON rarity, the same rarity as its armour and sword.
 */
package com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MetalizedSkeletalIngotItem extends Item {
    public MetalizedSkeletalIngotItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }
}
