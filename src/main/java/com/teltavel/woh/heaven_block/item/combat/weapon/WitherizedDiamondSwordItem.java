/*
 * A sword on ModTiers.WITHERIZED_DIAMOND with damage modifier 3 and speed modifier -2.4, plus RARE
 * rarity and m_41486_, matching its armour set.
 */
package com.teltavel.woh.heaven_block.item.combat.weapon;

import com.teltavel.woh.heaven_block.item.tool.ModTiers;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;

public class WitherizedDiamondSwordItem extends SwordItem {
    public WitherizedDiamondSwordItem() {
        super(ModTiers.WITHERIZED_DIAMOND, 3, -2.4F, new Item.Properties().m_41497_(Rarity.RARE).m_41486_());
    }
}
