/*
 * Drives the two gacha items through right clicks and tooltip calls, and checks what each roll
 * spends, says, runs and drops. The use helper records the sizes of the player's message list, the
 * server's performed-command list and the level's entity list before each call. It then reads only
 * what was appended after those sizes, so each roll is judged on its own even though one player
 * and level serve a whole loop. Tooltips are read with Screen.shiftDown forced on or off and reset
 * afterwards. Mods are loaded once before any test runs.
 */
package com.teltavel.woh.heaven_block;

import com.teltavel.woh.heaven_block.init.ModItems;
import com.teltavel.woh.heaven_block.util.ModCustomVariables;
import com.teltavel.woh.heaven_block.util.ModHelper;
import com.teltavel.woh.vanilla_addition.init.VanillaAdditionItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

/** The gacha item and the rare gacha item, used and hovered as the host does. */
class GachaItemTest {
    /**
     * The exact command expected once after any roll that printed a chat line; a roll that printed
     * nothing must run no command at all.
     */
    private static final String SOUND = "execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.25 2";
    /**
     * Tier name to the colour its name must carry in the first chat line. A tier missing from this
     * map gives null, which fails the style comparison.
     */
    private static final Map<String, ChatFormatting> COLOUR = Map.of("Common", ChatFormatting.WHITE,
            "Uncommon", ChatFormatting.YELLOW, "Rare", ChatFormatting.AQUA, "Super Rare", ChatFormatting.LIGHT_PURPLE);

    /**
     * Result of one use: chat lines after the tier line, the tier name or null when nothing was
     * said, and the stacks of the new item entities in spawn order.
     */
    private record Use(List<String> lines, String tier, List<ItemStack> drops) {
    }

    @BeforeAll
    static void load() {
        ModLoader.loadMods(Dist.CLIENT);
    }

    /**
     * Builds a player on a new server and level at fixed coordinates, holding count of the item in
     * the main hand; every drop is later expected at exactly these coordinates.
     */
    private static ServerPlayer holding(Item item, int count) {
        ServerPlayer player = new ServerPlayer(new ServerLevel(new MinecraftServer()));
        player.m_6034_(3.5, 70, -8.25);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    /** A right click: the sound, the tier line in its colour, drops as item entities at the player, pickable at once. */
    private static Use use(ServerPlayer player, InteractionResult result) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        List<String> performed = level.m_7654_().m_129892_().getPerformed();
        // Sizes taken before the call; the sublists below start at these indices, so earlier
        // output from the same player or level is ignored.
        int messages = player.getMessages().size(), commands = performed.size(), entities = level.getEntities().size();
        assertEquals(result, player.useItem(InteractionHand.MAIN_HAND));
        List<Component> said = player.getMessages().subList(messages, player.getMessages().size());
        List<ItemStack> drops = new ArrayList<>();
        for (var entity : level.getEntities().subList(entities, level.getEntities().size())) {
            // Every entity the use adds must be an ItemEntity; any other type fails this cast.
            ItemEntity item = (ItemEntity) entity;
            // A pickup delay of zero means the drop can be taken at once.
            assertEquals(0, item.getPickupDelay());
            assertEquals(List.of(3.5, 70.0, -8.25), List.of(item.m_20185_(), item.m_20186_(), item.m_20189_()));
            drops.add(item.m_32055_());
        }
        // Exactly one command for a use that spoke, and none for one that said nothing, as in the
        // off-hand case.
        assertEquals(said.isEmpty() ? List.of() : List.of(SOUND), performed.subList(commands, performed.size()));
        String tier = null;
        if (!said.isEmpty()) {
            // The tier name is the first sibling of the first message. For a full line "You got:
            // Rare" the sibling reads "Rare", and its style must be that tier's colour followed by
            // bold.
            MutableComponent name = (MutableComponent) ((MutableComponent) said.get(0)).getSiblings().get(0);
            tier = name.getString();
            assertEquals("You got: " + tier, said.get(0).getString());
            assertEquals(List.of(COLOUR.get(tier), ChatFormatting.BOLD), name.getStyle());
        }
        // skip(1) drops the tier line, so lines holds only extra messages such as the bonus
        // notice.
        return new Use(said.stream().skip(1).map(Component::getString).toList(), tier, drops);
    }

    private static void in(ItemStack stack, Item[]... pools) {
        // Passes when the stack's item equals any entry of any given array; the stack's text
        // becomes the failure message.
        assertTrue(Stream.of(pools).flatMap(Stream::of).anyMatch(stack.m_41720_()::equals), stack.toString());
    }

    private static boolean tagged(ItemStack stack) {
        // A stack with no tag counts as untagged rather than failing.
        return stack.m_41783_() != null && stack.m_41783_().m_128471_("maximumOutput");
    }

    @Test
    void gachaItemSpendsOneAndDropsFromTheTierItNames() {
        ServerPlayer player = holding(ModItems.GACHA_ITEM.get(), 64);
        Map<String, Item[]> pools = Map.of("Common", ModCustomVariables.commonDrop, "Uncommon", ModCustomVariables.uncommonDrop,
                "Rare", ModCustomVariables.rareDrop, "Super Rare", ModCustomVariables.extremeRareDrop);
        // Starting from 64, each pass must leave one fewer: 63 after the first use and 0 after the
        // sixty-fourth.
        for (int left = 63; left >= 0; left--) {
            Use use = use(player, SUCCESS);
            assertEquals(left, player.m_21205_().m_41613_());
            assertEquals(List.of(), use.lines());
            assertEquals(1, use.drops().size());
            ItemStack drop = use.drops().get(0);
            // Mini coal is the one drop that may come as a stack of one to four, and only from
            // Common; every other drop is a single item from the named tier's pool.
            if (drop.m_41720_() == VanillaAdditionItems.MINI_COAL.get()) {
                assertEquals("Common", use.tier());
                assertTrue(drop.m_41613_() >= 1 && drop.m_41613_() <= 4, drop.toString());
            } else {
                in(drop, pools.get(use.tier()));
                assertEquals(1, drop.m_41613_());
            }
        }
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void pastTheCommonTiersUncommonComesUpMost() {
        ServerPlayer player = holding(ModItems.GACHA_ITEM.get(), 1);
        // In creative mode a use does not spend the held item, so one item serves all 4000 rolls.
        player.setGameMode(GameType.CREATIVE);
        Map<String, Integer> tiers = new HashMap<>();
        for (int i = 0; i < 4000; i++) { // about 100 uses get past the two common tiers
            tiers.merge(use(player, SUCCESS).tier(), 1, Integer::sum);
        }
        // Tiers that never came up count as zero through getOrDefault.
        assertTrue(tiers.getOrDefault("Uncommon", 0) > tiers.getOrDefault("Rare", 0) + tiers.getOrDefault("Super Rare", 0), tiers.toString());
    }

    @Test
    void rareGachaTagsItsMainDropAndTellsOfBonusesOnce() {
        ServerPlayer player = holding(ModItems.GACHA_RARE_ITEM.get(), 64);
        for (int left = 63; left >= 0; left--) {
            Use use = use(player, SUCCESS);
            assertEquals(left, player.m_21205_().m_41613_());
            // Drop 0 is the main drop and the rest are bonuses; a use with no drops would fail at
            // get(0).
            List<ItemStack> drops = use.drops(), bonus = drops.subList(1, drops.size());
            ItemStack main = drops.get(0);
            // Uncommon allows at most one bonus, Rare at most two from either second set, and
            // Super Rare none at all.
            switch (use.tier()) {
                case "Uncommon" -> {
                    in(main, ModHelper.uncommonSetOneAltOfAlt);
                    assertTrue(bonus.size() <= 1);
                    bonus.forEach(b -> in(b, ModHelper.uncommonSetTwo));
                }
                case "Rare" -> {
                    in(main, ModHelper.rareSetOneAltOfAlt);
                    assertTrue(bonus.size() <= 2);
                    bonus.forEach(b -> in(b, ModHelper.rareSetTwo, ModHelper.uncommonSetTwo));
                }
                case "Super Rare" -> {
                    assertEquals(1, drops.size());
                    in(main, new Item[] {ModItems.OBA_HEBIUM_RING.get()}, ModHelper.extremeRareSetOne);
                }
                default -> fail(use.tier());
            }
            for (ItemStack drop : drops) { // only a lower tier's main drop is tagged
                // For an Uncommon roll with one bonus, the main drop must be tagged and the bonus
                // untagged.
                assertEquals(drop == main && !use.tier().equals("Super Rare"), tagged(drop), drop.toString());
                assertEquals(1, drop.m_41613_());
            }
            // The bonus notice appears once per use however many bonuses there are, and only when
            // there is at least one.
            assertEquals(bonus.isEmpty() ? List.of() : List.of("Bonus drops added!"), use.lines());
        }
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void offHandItemStopsTheRollAndCreativeRollsWithoutSpending() {
        for (Item item : List.of(ModItems.GACHA_ITEM.get(), ModItems.GACHA_RARE_ITEM.get())) {
            ServerPlayer player = holding(item, 5);
            // A second item in the off hand makes the use return CONSUME_PARTIAL with no roll,
            // message, command or spending.
            player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(item));
            Use use = use(player, CONSUME_PARTIAL);
            assertEquals(5, player.m_21205_().m_41613_());
            assertNull(use.tier());
            assertEquals(List.of(), use.drops());

            // A creative player still rolls and drops, but the count stays at one.
            ServerPlayer creative = holding(item, 1);
            creative.setGameMode(GameType.CREATIVE);
            use = use(creative, SUCCESS);
            assertEquals(1, creative.m_21205_().m_41613_());
            assertNotNull(use.tier());
            assertFalse(use.drops().isEmpty());
        }
    }

    @Test
    void tooltipShowsTheChanceTableOnlyWhileShiftIsHeld() {
        for (Item item : List.of(ModItems.GACHA_ITEM.get(), ModItems.GACHA_RARE_ITEM.get())) {
            // Without shift the tooltip has three lines: a blank line, the shift hint and the idea
            // credit.
            assertEquals(List.of("", "Hold Shift to see the drop chances", "Idea: gacha_fan"), tooltip(item, false));
            List<String> lines = tooltip(item, true);
            assertEquals(7, lines.size());
            assertEquals(List.of("", "Drop chances:", "Idea: gacha_fan"), List.of(lines.get(0), lines.get(1), lines.get(6)));
            double total = 0;
            // Rows 2 to 5 name the four tiers in fixed order after a two-digit, two-decimal
            // percentage; in " 40.00% Rare", substring(1, 6) gives "40.00".
            for (int i = 0; i < 4; i++) {
                String row = lines.get(2 + i);
                assertTrue(row.matches(" \\d\\d\\.\\d\\d% " + List.of("Common", "Uncommon", "Rare", "Super Rare").get(i)), row);
                total += Double.parseDouble(row.substring(1, 6));
            }
            // The four displayed percentages must add to 100 within 1e-9, so the rounding shown
            // cannot drift from the total.
            assertEquals(100.0, total, 1e-9);
        }
    }

    private static List<String> tooltip(Item item, boolean shift) {
        List<Component> lines = new ArrayList<>();
        // shiftDown is static shared state; the finally block resets it so a failing call cannot
        // leave later tooltip reads in shift mode.
        Screen.shiftDown = shift;
        try {
            item.m_7373_(new ItemStack(item), null, lines, TooltipFlag.NORMAL);
        } finally {
            Screen.shiftDown = false;
        }
        return lines.stream().map(Component::getString).toList();
    }
}
