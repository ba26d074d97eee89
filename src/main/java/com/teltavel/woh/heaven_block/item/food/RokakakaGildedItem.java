/*
 * An UNCOMMON food item whose FoodProperties take m_38760_(6) and m_38758_(0.6F) and, unlike the
 * golden kinds, skip m_38757_.
 */
package com.teltavel.woh.heaven_block.item.food;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RokakakaGildedItem extends Item {
    public RokakakaGildedItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_()));
    }
}
