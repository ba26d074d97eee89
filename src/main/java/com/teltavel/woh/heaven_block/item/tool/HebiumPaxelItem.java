/*
 * A PaxelItem of the HEBIUM tier, EPIC with m_41486_; the paxel's fixed 4.0 damage plus the tier's
 * 6.0 gives 10.0.
 */
package com.teltavel.woh.heaven_block.item.tool;

import com.teltavel.woh.vanilla_addition.item.PaxelItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HebiumPaxelItem extends PaxelItem {
    public HebiumPaxelItem() {
        super(ModTiers.HEBIUM, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
    }
}
