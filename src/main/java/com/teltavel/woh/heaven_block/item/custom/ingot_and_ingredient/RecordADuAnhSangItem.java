package com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient;

import com.teltavel.woh.heaven_block.init.ModSounds;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

/**
 * A music disc playing RECORD_ADU_ANG_SENG. The sound is passed as its RegistryObject, so it is
 * read only when the disc plays.
 */
public class RecordADuAnhSangItem extends RecordItem {
    public RecordADuAnhSangItem() {
        super(15, ModSounds.RECORD_ADU_ANG_SENG, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 3600);
    }
}
