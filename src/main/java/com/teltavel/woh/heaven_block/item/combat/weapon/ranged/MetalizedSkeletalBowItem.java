package com.teltavel.woh.heaven_block.item.combat.weapon.ranged;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Its pull and pulling properties are registered by ModHelper.addCustomItemProperties.
 */
public class MetalizedSkeletalBowItem extends BowItem {
    public MetalizedSkeletalBowItem() {
        super(new Item.Properties().m_41503_(768).m_41497_(Rarity.UNCOMMON));
    }
}
