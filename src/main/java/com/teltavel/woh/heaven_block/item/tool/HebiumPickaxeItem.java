/*
 * A HEBIUM pickaxe, EPIC with m_41486_: damage 1 plus the tier's 6.0 makes 7.0, at attack speed
 * -2.8.
 */
package com.teltavel.woh.heaven_block.item.tool;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HebiumPickaxeItem extends PickaxeItem {
    public HebiumPickaxeItem() {
        super(ModTiers.HEBIUM, 1, -2.8F, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
    }
}
