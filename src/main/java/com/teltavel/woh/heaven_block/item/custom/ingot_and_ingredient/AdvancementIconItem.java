/*
 * An item with m_41487_ at 1 and nothing else set.
 */
package com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient;

import net.minecraft.world.item.Item;

public class AdvancementIconItem extends Item {
    public AdvancementIconItem() {
        super(new Item.Properties().m_41487_(1));
    }
}
