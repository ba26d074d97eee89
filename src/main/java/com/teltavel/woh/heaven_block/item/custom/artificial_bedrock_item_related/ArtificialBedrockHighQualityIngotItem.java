/*
 * An item with m_41487_ at 64, EPIC rarity and m_41486_; the plain artificial bedrock ingot
 * differs only by having RARE rarity.
 */
package com.teltavel.woh.heaven_block.item.custom.artificial_bedrock_item_related;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ArtificialBedrockHighQualityIngotItem extends Item {
    public ArtificialBedrockHighQualityIngotItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).m_41486_());
    }
}
