/*
 * An axe of the HEBIUM tier with EPIC rarity and m_41486_; its 5.0 damage adds to the tier's 6.0
 * for 11.0, at attack speed -3.0.
 */
package com.teltavel.woh.heaven_block.item.tool;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HebiumAxeItem extends AxeItem {
    public HebiumAxeItem() {
        super(ModTiers.HEBIUM, 5.0F, -3.0F, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
    }
}
