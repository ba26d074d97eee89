/*
 * A RARE food item: its FoodProperties builder gets m_38760_(4), m_38758_(1.2F) and m_38757_
 * before m_38767_ builds it.
 */
package com.teltavel.woh.heaven_block.item.food;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RokakakaGoldenItem extends Item {
    public RokakakaGoldenItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2F).m_38757_().m_38767_()));
    }
}
