/*
 * An item with m_41487_ at 64, EPIC rarity and m_41486_, the highest rarity of the three gacha
 * items.
 */
package com.teltavel.woh.heaven_block.item.custom.gacha_item_related;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GachaSuperRareItem extends Item {
    public GachaSuperRareItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).m_41486_());
    }
}
