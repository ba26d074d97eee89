/*
 * A PaxelItem of the METALIZED_SKELETAL tier, UNCOMMON and without m_41486_; the paxel's fixed 4.0
 * damage plus the tier's 2.5 gives 6.5.
 */
package com.teltavel.woh.heaven_block.item.tool;

import com.teltavel.woh.vanilla_addition.item.PaxelItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MetalizedSkeletalPaxelItem extends PaxelItem {
    public MetalizedSkeletalPaxelItem() {
        super(ModTiers.METALIZED_SKELETAL, new Item.Properties().m_41497_(Rarity.UNCOMMON));
    }
}
