/*
 * A METALIZED_SKELETAL hoe, UNCOMMON and without m_41486_: -3 damage against the tier's 2.5 leaves
 * -0.5, at attack speed 0.0.
 */
package com.teltavel.woh.heaven_block.item.tool;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MetalizedSkeletalHoeItem extends HoeItem {
    public MetalizedSkeletalHoeItem() {
        super(ModTiers.METALIZED_SKELETAL, -3, 0.0F, new Item.Properties().m_41497_(Rarity.UNCOMMON));
    }
}
