// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** 36 slots, four armour slots (0 feet .. 3 head) and the off hand. */
public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    public ItemStack m_36052_(int slot) {
        return f_35975_.get(slot);
    }

    /**
     * Merges into matching stacks, then fills empty slots. As in the game, true only when the whole stack
     * went in; otherwise the stack keeps what did not fit. A creative player's leftover is voided as taken.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack slot = f_35974_.get(i);
            if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack) && slot.m_41613_() < slot.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41764_(slot.m_41613_() + moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        if (!stack.m_41619_() && f_35978_.m_150110_().f_35937_) {
            stack.m_41764_(0);
        }
        return stack.m_41619_();
    }

    public boolean m_36063_(ItemStack stack) {
        for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_)) {
            for (ItemStack held : list) {
                if (!held.m_41619_() && ItemStack.m_150942_(held, stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Vanilla's replaceWith: takes the other inventory's stacks and selected slot, as a respawn does. */
    public void replaceWith(Inventory other) {
        Collections.copy(f_35974_, other.f_35974_);
        Collections.copy(f_35975_, other.f_35975_);
        Collections.copy(f_35976_, other.f_35976_);
        f_35977_ = other.f_35977_;
    }

    public void m_36071_() {
        for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_)) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).m_41619_()) {
                    f_35978_.m_7197_(list.get(i), true, false);
                    list.set(i, ItemStack.f_41583_);
                }
            }
        }
    }
}
