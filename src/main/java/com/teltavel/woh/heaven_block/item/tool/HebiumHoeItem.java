/*
 * A hoe of the HEBIUM tier, EPIC with m_41486_; its -3 damage offsets the tier's 6.0 to 3.0, at
 * attack speed 0.0.
 */
package com.teltavel.woh.heaven_block.item.tool;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HebiumHoeItem extends HoeItem {
    public HebiumHoeItem() {
        super(ModTiers.HEBIUM, -3, 0.0F, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
    }
}
