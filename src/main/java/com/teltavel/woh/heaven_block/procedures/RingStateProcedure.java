package com.teltavel.woh.heaven_block.procedures;

import net.minecraft.world.item.ItemStack;

public class RingStateProcedure {
    /**
     * 1 when the ring on this stack is switched on, else 0.
     */
    public static double execute(ItemStack itemstack) {
        return itemstack.m_41784_().m_128471_("ringOn") ? 1 : 0;
    }
}
