/*
 * An item with m_41487_ at 64 and RARE rarity; unlike the trophies, it leaves out m_41486_.
 */
package com.teltavel.woh.heaven_block.item.custom.boss_fight_related;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ArmorGiftItem extends Item {
    public ArmorGiftItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
    }
}
