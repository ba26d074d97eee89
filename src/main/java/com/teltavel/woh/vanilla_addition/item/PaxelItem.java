package com.teltavel.woh.vanilla_addition.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Tier;

/**
 * A pickaxe, an axe and a shovel in one: it digs the blocks of the heaven_block:mineable/paxel
 * tag, which joins the three mineable tags.
 */
public class PaxelItem extends DiggerItem {
    public PaxelItem(Tier tier, Properties properties) {
        super(4.0F, -3.0F, tier, BlockTags.create(new ResourceLocation("heaven_block", "mineable/paxel")), properties);
    }
}
