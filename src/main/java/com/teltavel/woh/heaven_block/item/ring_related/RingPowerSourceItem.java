/*
 * Built with the same properties as DuplicatorItem, m_41487_(1), EPIC rarity and m_41486_, and
 * adds no behaviour.
 */
package com.teltavel.woh.heaven_block.item.ring_related;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RingPowerSourceItem extends Item {
    public RingPowerSourceItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_());
    }
}
