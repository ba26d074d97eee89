/*
 * An item with m_41487_ at 1 and EPIC rarity, but without m_41486_.
 */
package com.teltavel.woh.heaven_block.item.custom.mask_related;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CreativeStoneMaskItem extends Item {
    public CreativeStoneMaskItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }
}
