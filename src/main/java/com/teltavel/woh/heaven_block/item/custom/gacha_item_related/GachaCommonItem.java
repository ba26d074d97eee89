/*
 * An item with m_41487_ at 64 and the default rarity.
 */
package com.teltavel.woh.heaven_block.item.custom.gacha_item_related;

import net.minecraft.world.item.Item;

public class GachaCommonItem extends Item {
    public GachaCommonItem() {
        super(new Item.Properties().m_41487_(64));
    }
}
