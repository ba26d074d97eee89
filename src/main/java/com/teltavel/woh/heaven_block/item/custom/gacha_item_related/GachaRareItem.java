/*
 * Defines a stackable item built with Rarity.RARE and m_41486_. Its use spends one item for an
 * uncommon, rare or super-rare reward, with a chance of bonus drops. After the same m_21206_ guard
 * and consumption step as the basic gacha item, the tier is chosen by successive Math.random tests
 * that each draw a new value. The uncommon and rare branches mark their main drop with
 * maximumOutput and may add extras from ModHelper's second sets. If any extra is given, one
 * telling_addition line follows. All pools are ModHelper arrays indexed with ModHelper.random.
 */
package com.teltavel.woh.heaven_block.item.custom.gacha_item_related;

import com.teltavel.woh.heaven_block.init.ModItems;
import com.teltavel.woh.heaven_block.util.ModHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GachaRareItem extends Item {
    public GachaRareItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.RARE).m_41486_());
    }

    /**
     * Uses the same tooltip layout as GachaItem with different literal rates. The 00.00% common
     * line is text only, since m_7203_ has no common branch.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, @NotNull List<Component> list, TooltipFlag flag) {
        super.m_7373_(stack, level, list, flag);
        list.add(Component.m_237113_(""));
        //WARNING - Shift Keying at Client.
        if (Screen.m_96638_()) {
            list.add(Component.m_237115_("tip.heaven_block.drop_chance_gray").m_130940_(ChatFormatting.GRAY));
            list.add(Component.m_237113_(" 00.00% ").m_130940_(ChatFormatting.WHITE).m_7220_(Component.m_237115_("tip.heaven_block.common_rarity").m_130940_(ChatFormatting.WHITE)));
            list.add(Component.m_237113_(" 35.00% ").m_130940_(ChatFormatting.WHITE).m_7220_(Component.m_237115_("tip.heaven_block.uncommon_rarity").m_130940_(ChatFormatting.YELLOW)));
            list.add(Component.m_237113_(" 55.00% ").m_130940_(ChatFormatting.WHITE).m_7220_(Component.m_237115_("tip.heaven_block.rare_rarity").m_130940_(ChatFormatting.AQUA)));
            list.add(Component.m_237113_(" 10.00% ").m_130940_(ChatFormatting.WHITE).m_7220_(Component.m_237115_("tip.heaven_block.super_rare_rarity").m_130940_(ChatFormatting.LIGHT_PURPLE)));
        } else {
            list.add(Component.m_237115_("tip.heaven_block.drop_chance_short"));
        }
        list.add(Component.m_237113_("Idea: gacha_fan").m_130940_(ChatFormatting.GRAY).m_130940_(ChatFormatting.ITALIC));
    }

    /**
     * Returns CONSUME_PARTIAL without spending anything when m_21206_ is not empty. Otherwise it
     * returns SUCCESS after one tier branch has dropped its reward.
     */
    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level world, Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!player.m_21206_().m_41619_()) {
            return new InteractionResultHolder<>(InteractionResult.CONSUME_PARTIAL, stack);
        } else {
            // The item is taken from m_21205_'s stack unless m_7500_ is true.
            if (!player.m_7500_()) {
                player.m_21205_().m_41774_(1);
            }
            // This flag is shared by all bonus tests in a branch, so one telling_addition message
            // covers any number of extra drops.
            boolean additionDrop = false;
            // The value lies in [0, 100), so this passes for values up to and including 35.
            if (Math.random() * 100.0 <= 35.0) {
                if (player.m_9236_() instanceof ServerLevel worldServer) {
                    player.m_5661_(Component.m_237115_("tip.heaven_block.telling_you").m_7220_(Component.m_237115_("tip.heaven_block.uncommon_rarity").m_130940_(ChatFormatting.YELLOW).m_130940_(ChatFormatting.BOLD)),false);
                    worldServer.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81348_(player.m_20182_()).m_81325_(4).m_81324_(), "execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.25 2");
                }
                ItemStack dropStack = new ItemStack(ModHelper.uncommonSetOneAltOfAlt[ModHelper.random.nextInt(ModHelper.uncommonSetOneAltOfAlt.length)]);
                // Stores maximumOutput as true on the main drop before it is handed over. The
                // bonus stacks below never get this key.
                dropStack.m_41784_().m_128379_("maximumOutput",true);
                ModHelper.addDrop(player, dropStack);
                // An independent test: a new value of 10 or less adds one item from
                // uncommonSetTwo.
                if (Math.random() * 100.0 <= 10.0) {
                    ItemStack additionalDropStack = new ItemStack(ModHelper.uncommonSetTwo[ModHelper.random.nextInt(ModHelper.uncommonSetTwo.length)]);
                    ModHelper.addDrop(player, additionalDropStack);
                    additionDrop = true;
                }
                // Checked after every bonus test, so each use sends at most one addition message,
                // and only on a ServerLevel.
                if (player.m_9236_() instanceof ServerLevel && additionDrop) {
                    player.m_5661_(Component.m_237115_("tip.heaven_block.telling_addition"),false);
                }
                return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
            } else if (Math.random() * 100.0 <= 90.0) {
                if (player.m_9236_() instanceof ServerLevel worldServer) {
                    player.m_5661_(Component.m_237115_("tip.heaven_block.telling_you").m_7220_(Component.m_237115_("tip.heaven_block.rare_rarity").m_130940_(ChatFormatting.AQUA).m_130940_(ChatFormatting.BOLD)),false);
                    worldServer.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81348_(player.m_20182_()).m_81325_(4).m_81324_(), "execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.25 2");
                }
                ItemStack dropStack = new ItemStack(ModHelper.rareSetOneAltOfAlt[ModHelper.random.nextInt(ModHelper.rareSetOneAltOfAlt.length)]);
                dropStack.m_41784_().m_128379_("maximumOutput",true);
                ModHelper.addDrop(player, dropStack);
                // Two separate bonus tests follow, so this branch can give zero, one or two
                // extras. For example, values of 12 and 70 give only the rareSetTwo extra.
                if (Math.random() * 100.0 <= 30.0) {
                    ItemStack additionalDropStack = new ItemStack(ModHelper.rareSetTwo[ModHelper.random.nextInt(ModHelper.rareSetTwo.length)]);
                    ModHelper.addDrop(player, additionalDropStack);
                    additionDrop = true;
                }
                if (Math.random() * 100.0 <= 30.0) {
                    ItemStack additionalDropStack = new ItemStack(ModHelper.uncommonSetTwo[ModHelper.random.nextInt(ModHelper.uncommonSetTwo.length)]);
                    ModHelper.addDrop(player, additionalDropStack);
                    additionDrop = true;
                }
                if (player.m_9236_() instanceof ServerLevel && additionDrop) {
                    player.m_5661_(Component.m_237115_("tip.heaven_block.telling_addition"),false);
                }
                return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
            } else {
                if (player.m_9236_() instanceof ServerLevel worldServer) {
                    player.m_5661_(Component.m_237115_("tip.heaven_block.telling_you").m_7220_(Component.m_237115_("tip.heaven_block.super_rare_rarity").m_130940_(ChatFormatting.LIGHT_PURPLE).m_130940_(ChatFormatting.BOLD)),false);
                    worldServer.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81348_(player.m_20182_()).m_81325_(4).m_81324_(), "execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.25 2");
                }
                // This nested test uses a strict < 10. When it passes, the ring replaces the
                // extremeRareSetOne pick and the method returns early.
                if (Math.random() * 100.0 < 10.0) {
                    ItemStack dropStack = new ItemStack(ModItems.OBA_HEBIUM_RING.get());
                    ModHelper.addDrop(player, dropStack);
                    return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
                }
                // The index comes from the array's length, so extremeRareSetOne needs at least one
                // element.
                ItemStack dropStack = new ItemStack(ModHelper.extremeRareSetOne[ModHelper.random.nextInt(ModHelper.extremeRareSetOne.length)]);
                ModHelper.addDrop(player, dropStack);
                return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
            }
        }
    }
}
