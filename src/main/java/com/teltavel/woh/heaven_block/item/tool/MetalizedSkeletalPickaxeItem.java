/*
 * A METALIZED_SKELETAL pickaxe, UNCOMMON and without m_41486_: damage 1 plus the tier's 2.5 makes
 * 3.5, at attack speed -2.8.
 */
package com.teltavel.woh.heaven_block.item.tool;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MetalizedSkeletalPickaxeItem extends PickaxeItem {
    public MetalizedSkeletalPickaxeItem() {
        super(ModTiers.METALIZED_SKELETAL, 1, -2.8F, new Item.Properties().m_41497_(Rarity.UNCOMMON));
    }
}
