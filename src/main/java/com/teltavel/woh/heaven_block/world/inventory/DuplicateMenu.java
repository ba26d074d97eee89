package com.teltavel.woh.heaven_block.world.inventory;

import com.teltavel.woh.heaven_block.init.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * The menu of ModMenus.DUPLICATE. It has no slots, so nothing can be moved out of it.
 */
public class DuplicateMenu extends AbstractContainerMenu {
    public DuplicateMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        super(ModMenus.DUPLICATE.get(), id);
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}
