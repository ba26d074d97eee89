/*
 * Defines a stackable item whose tooltip shows drop-rate text and whose use spends one item for a
 * random reward. The use handler refuses while m_21206_ holds anything. Otherwise it runs a chain
 * of percentage tests, each drawing a new Math.random value, and the first test that passes picks
 * the reward tier. Rewards come from MINI_COAL or from the tier arrays in ModCustomVariables,
 * indexed with the shared ModHelper.random, and go to ModHelper.addDrop. Chat text and sound need
 * a ServerLevel, but the drop call runs on either side.
 */
package com.teltavel.woh.heaven_block.item.custom.gacha_item_related;

import com.teltavel.woh.heaven_block.util.ModCustomVariables;
import com.teltavel.woh.heaven_block.util.ModHelper;
import com.teltavel.woh.vanilla_addition.init.VanillaAdditionItems;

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
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GachaItem extends Item {
    public GachaItem() {
        super(new Item.Properties().m_41487_(64));
    }

    /**
     * Builds the tooltip after super's lines: a blank spacer, then the four tier lines when
     * Screen.m_96638_ is true or one short line otherwise, and always the gray italic credit line.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, @NotNull List<Component> list, TooltipFlag flag) {
        super.m_7373_(stack, level, list, flag);
        //WARNING - Shift Keying at Client.
        list.add(Component.m_237113_(""));
        // These percentages are fixed literal text and are not read from the thresholds in
        // m_7203_, so editing one leaves the other unchanged.
        if (Screen.m_96638_()) {
            list.add(Component.m_237115_("tip.heaven_block.drop_chance_gray").m_130940_(ChatFormatting.GRAY));
            list.add(Component.m_237113_(" 90.00% ").m_130940_(ChatFormatting.WHITE).m_7220_(Component.m_237115_("tip.heaven_block.common_rarity").m_130940_(ChatFormatting.WHITE)));
            list.add(Component.m_237113_(" 05.75% ").m_130940_(ChatFormatting.WHITE).m_7220_(Component.m_237115_("tip.heaven_block.uncommon_rarity").m_130940_(ChatFormatting.YELLOW)));
            list.add(Component.m_237113_(" 03.25% ").m_130940_(ChatFormatting.WHITE).m_7220_(Component.m_237115_("tip.heaven_block.rare_rarity").m_130940_(ChatFormatting.AQUA)));
            list.add(Component.m_237113_(" 01.00% ").m_130940_(ChatFormatting.WHITE).m_7220_(Component.m_237115_("tip.heaven_block.super_rare_rarity").m_130940_(ChatFormatting.LIGHT_PURPLE)));
        } else {
            list.add(Component.m_237115_("tip.heaven_block.drop_chance_short"));
        }
        list.add(Component.m_237113_("Idea: gacha_fan").m_130940_(ChatFormatting.GRAY).m_130940_(ChatFormatting.ITALIC));
    }

    /**
     * Returns CONSUME_PARTIAL with the held stack untouched when m_21206_ is not empty. Otherwise
     * it runs exactly one tier branch and returns SUCCESS.
     */
    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level world, Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // This return comes before any item is taken or any roll is made, so nothing is spent
        // while m_21206_ holds an item.
        if (!player.m_21206_().m_41619_()) {
            return new InteractionResultHolder<>(InteractionResult.CONSUME_PARTIAL, stack);
        } else {
            // The item is taken from m_21205_'s stack. No item is taken when m_7500_ is true.
            if (!player.m_7500_()) {
                player.m_21205_().m_41774_(1);
            }
            // Math.random()*100 lies in [0, 100), so this passes for values up to and including
            // 75. Each later else-if draws a new value instead of reusing this one.
            if (Math.random() * 100.0 <= 75.0) {
                // Gives 1 to 4 items. The cast gives 0..9, subtracting 5 gives -5..4, and the
                // clamp lifts anything below 1 to 1. A roll of 0.83 gives 8 - 5 = 3, and any roll
                // under 0.6 ends at 1.
                int ranCount = (int) (Math.random() * 10.0) - 5;
                if (ranCount < 1) {
                    ranCount = 1;
                }
                // The pattern binds worldServer, which the command call needs. On any other level
                // the message and sound are skipped, but the drop below still happens.
                if (player.m_9236_() instanceof ServerLevel worldServer) {
                    player.m_5661_(Component.m_237115_("tip.heaven_block.telling_you").m_7220_(Component.m_237115_("tip.heaven_block.common_rarity").m_130940_(ChatFormatting.WHITE).m_130940_(ChatFormatting.BOLD)),false);
                    // Runs the quoted playsound command from a source built off the player at
                    // m_20182_, with m_81325_(4) and m_81324_ applied first.
                    worldServer.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81348_(player.m_20182_()).m_81325_(4).m_81324_(), "execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.25 2");
                }
                ItemStack dropStack = new ItemStack(VanillaAdditionItems.MINI_COAL.get(), ranCount);
                ModHelper.addDrop(player, dropStack);
                return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
            } else if (Math.random() * 100.0 <= 90.0) {
                if (player.m_9236_() instanceof ServerLevel worldServer) {
                    player.m_5661_(Component.m_237115_("tip.heaven_block.telling_you").m_7220_(Component.m_237115_("tip.heaven_block.common_rarity").m_130940_(ChatFormatting.WHITE).m_130940_(ChatFormatting.BOLD)),false);
                    worldServer.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81348_(player.m_20182_()).m_81325_(4).m_81324_(), "execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.25 2");
                }
                // Picks one entry uniformly from commonDrop, so the array needs at least one
                // element for the index to be valid.
                ItemStack dropStack = new ItemStack(ModCustomVariables.commonDrop[ModHelper.random.nextInt(ModCustomVariables.commonDrop.length)]);
                ModHelper.addDrop(player, dropStack);
                return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
            } else if (Math.random() * 100.0 <= 95.75) {
                if (player.m_9236_() instanceof ServerLevel worldServer) {
                    player.m_5661_(Component.m_237115_("tip.heaven_block.telling_you").m_7220_(Component.m_237115_("tip.heaven_block.uncommon_rarity").m_130940_(ChatFormatting.YELLOW).m_130940_(ChatFormatting.BOLD)),false);
                    worldServer.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81348_(player.m_20182_()).m_81325_(4).m_81324_(), "execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.25 2");
                }
                ItemStack dropStack = new ItemStack(ModCustomVariables.uncommonDrop[ModHelper.random.nextInt(ModCustomVariables.uncommonDrop.length)]);
                ModHelper.addDrop(player, dropStack);
                return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
            } else if (Math.random() * 100.0 <= 99.0) {
                if (player.m_9236_() instanceof ServerLevel worldServer) {
                    player.m_5661_(Component.m_237115_("tip.heaven_block.telling_you").m_7220_(Component.m_237115_("tip.heaven_block.rare_rarity").m_130940_(ChatFormatting.AQUA).m_130940_(ChatFormatting.BOLD)),false);
                    worldServer.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81348_(player.m_20182_()).m_81325_(4).m_81324_(), "execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.25 2");
                }
                ItemStack dropStack = new ItemStack(ModCustomVariables.rareDrop[ModHelper.random.nextInt(ModCustomVariables.rareDrop.length)]);
                ModHelper.addDrop(player, dropStack);
                return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
            } else {
                if (player.m_9236_() instanceof ServerLevel worldServer) {
                    player.m_5661_(Component.m_237115_("tip.heaven_block.telling_you").m_7220_(Component.m_237115_("tip.heaven_block.super_rare_rarity").m_130940_(ChatFormatting.LIGHT_PURPLE).m_130940_(ChatFormatting.BOLD)),false);
                    worldServer.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81348_(player.m_20182_()).m_81325_(4).m_81324_(), "execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.25 2");
                }
                ItemStack dropStack = new ItemStack(ModCustomVariables.extremeRareDrop[ModHelper.random.nextInt(ModCustomVariables.extremeRareDrop.length)]);
                ModHelper.addDrop(player, dropStack);
                return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
            }
        }
    }
}
