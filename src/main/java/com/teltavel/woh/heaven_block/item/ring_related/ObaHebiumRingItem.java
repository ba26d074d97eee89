package com.teltavel.woh.heaven_block.item.ring_related;

import com.teltavel.woh.heaven_block.init.ModItems;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Using the ring switches it on or off. The state is the boolean "ringOn" on the stack's tag, which
 * RingStateProcedure reads for the ring_on model property.
 */
public class ObaHebiumRingItem extends Item {
    public ObaHebiumRingItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        boolean on = !stack.m_41784_().m_128471_("ringOn");
        stack.m_41784_().m_128379_("ringOn", on);
        if (on) {
            ObaHebun.getPlayersActivatedRing().add(ObaHebun.playerKey(player));
        } else {
            ObaHebun.getPlayersActivatedRing().remove(ObaHebun.playerKey(player));
        }
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    public static class ObaHebun {
        /**
         * Keys of the players who switched a ring on and have not switched it off again.
         */
        private static final Set<String> PLAYERS_ACTIVATED_RING = new HashSet<>();

        public static String playerKey(Player player) {
            return player.m_20148_().toString();
        }

        public static Set<String> getPlayersActivatedRing() {
            return PLAYERS_ACTIVATED_RING;
        }

        /**
         * True when the player carries an oba hebium ring that is switched on.
         */
        public static boolean ringOn(Player player) {
            for (List<ItemStack> stacks : List.of(player.m_150109_().f_35974_, player.m_150109_().f_35976_)) {
                for (ItemStack stack : stacks) {
                    if (stack.m_41720_() == ModItems.OBA_HEBIUM_RING.get() && stack.m_41784_().m_128471_("ringOn")) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
