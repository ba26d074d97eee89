/*
 * A WITHERIZED_DIAMOND pickaxe, RARE with m_41486_: damage 1 plus the tier's 3.5 makes 4.5, at
 * attack speed -2.8.
 */
package com.teltavel.woh.heaven_block.item.tool;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WitherizedDiamondPickaxeItem extends PickaxeItem {
    public WitherizedDiamondPickaxeItem() {
        super(ModTiers.WITHERIZED_DIAMOND, 1, -2.8F, new Item.Properties().m_41497_(Rarity.RARE).m_41486_());
    }
}
