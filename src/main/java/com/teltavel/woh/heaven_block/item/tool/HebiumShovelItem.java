/*
 * A HEBIUM shovel, EPIC with m_41486_: 1.5 damage on top of the tier's 6.0 makes 7.5, at attack
 * speed -3.0.
 */
package com.teltavel.woh.heaven_block.item.tool;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HebiumShovelItem extends ShovelItem {
    public HebiumShovelItem() {
        super(ModTiers.HEBIUM, 1.5F, -3.0F, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
    }
}
