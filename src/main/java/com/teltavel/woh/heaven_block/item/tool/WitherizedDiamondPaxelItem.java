/*
 * A PaxelItem of the WITHERIZED_DIAMOND tier, RARE with m_41486_; the paxel's fixed 4.0 damage
 * plus the tier's 3.5 gives 7.5.
 */
package com.teltavel.woh.heaven_block.item.tool;

import com.teltavel.woh.vanilla_addition.item.PaxelItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WitherizedDiamondPaxelItem extends PaxelItem {
    public WitherizedDiamondPaxelItem() {
        super(ModTiers.WITHERIZED_DIAMOND, new Item.Properties().m_41497_(Rarity.RARE).m_41486_());
    }
}
