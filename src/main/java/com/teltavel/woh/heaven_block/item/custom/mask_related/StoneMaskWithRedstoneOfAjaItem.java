/*
 * A plain item set up like StoneMaskItem, with m_41487_(1), but with EPIC rarity instead of RARE.
 */
package com.teltavel.woh.heaven_block.item.custom.mask_related;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StoneMaskWithRedstoneOfAjaItem extends Item {
    public StoneMaskWithRedstoneOfAjaItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }
}
