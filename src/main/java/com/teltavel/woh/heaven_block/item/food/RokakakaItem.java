/*
 * The plain food item, with no rarity set, and m_38760_(4) and m_38758_(0.3F) in its
 * FoodProperties.
 */
package com.teltavel.woh.heaven_block.item.food;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class RokakakaItem extends Item {
    public RokakakaItem() {
        super(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_()));
    }
}
