/*
 * Configured like SpinningHebiumItem: m_41487_ at 1, EPIC rarity and m_41486_ set.
 */
package com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CreativeSpinningHebiumItem extends Item {
    public CreativeSpinningHebiumItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_());
    }
}
