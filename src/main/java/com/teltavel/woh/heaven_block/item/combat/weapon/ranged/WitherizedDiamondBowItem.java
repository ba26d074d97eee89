package com.teltavel.woh.heaven_block.item.combat.weapon.ranged;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Its pull and pulling properties are registered by ModHelper.addCustomItemProperties.
 */
public class WitherizedDiamondBowItem extends BowItem {
    public WitherizedDiamondBowItem() {
        super(new Item.Properties().m_41503_(1536).m_41497_(Rarity.RARE).m_41486_());
    }
}
