/*
 * A METALIZED_SKELETAL shovel, UNCOMMON and without m_41486_: 1.5 damage plus the tier's 2.5 adds
 * up to 4.0, at attack speed -3.0.
 */
package com.teltavel.woh.heaven_block.item.tool;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MetalizedSkeletalShovelItem extends ShovelItem {
    public MetalizedSkeletalShovelItem() {
        super(ModTiers.METALIZED_SKELETAL, 1.5F, -3.0F, new Item.Properties().m_41497_(Rarity.UNCOMMON));
    }
}
