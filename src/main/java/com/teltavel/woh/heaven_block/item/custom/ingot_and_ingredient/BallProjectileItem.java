/*
 * An item with m_41487_ at 64 and the default rarity.
 */
package com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient;

import net.minecraft.world.item.Item;

public class BallProjectileItem extends Item {
    public BallProjectileItem() {
        super(new Item.Properties().m_41487_(64));
    }
}
