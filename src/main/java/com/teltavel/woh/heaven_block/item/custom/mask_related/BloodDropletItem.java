/*
 * An item with m_41487_ at 64 and UNCOMMON rarity; both mask items stop at 1.
 */
package com.teltavel.woh.heaven_block.item.custom.mask_related;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BloodDropletItem extends Item {
    public BloodDropletItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }
}
