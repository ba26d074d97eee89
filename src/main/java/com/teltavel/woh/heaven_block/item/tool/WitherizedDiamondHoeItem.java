/*
 * A WITHERIZED_DIAMOND hoe, RARE with m_41486_: -3 damage against the tier's 3.5 leaves 0.5, at
 * attack speed 0.0.
 */
package com.teltavel.woh.heaven_block.item.tool;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WitherizedDiamondHoeItem extends HoeItem {
    public WitherizedDiamondHoeItem() {
        super(ModTiers.WITHERIZED_DIAMOND, -3, 0.0F, new Item.Properties().m_41497_(Rarity.RARE).m_41486_());
    }
}
