/*
 * Checks what mod loading leaves behind: registry contents counted by reflection, entity starting
 * health, attribute bounds, creative tab contents and order, bow item properties and the client's
 * log lines. Mods load once before all tests and again inside the registry test. Each test builds
 * its own server, level and players. The log test starts a separate JVM on the same classpath and
 * reads its error stream.
 */
package com.teltavel.woh.heaven_block;

import com.teltavel.woh.heaven_block.init.ModBlocks;
import com.teltavel.woh.heaven_block.init.ModItems;
import com.teltavel.woh.heaven_block.init.ModMenus;
import com.teltavel.woh.heaven_block.init.ModSounds;
import com.teltavel.woh.heaven_block.init.ModTabs;
import com.teltavel.woh.heaven_block.init.entity.ModEntities;
import com.teltavel.woh.heaven_block.util.ModCustomEvents;
import com.teltavel.woh.vanilla_addition.init.VanillaAdditionItems;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The load jobs: the stand-in loads the mod as Forge would, every register is filled, then setup, the tabs and client setup run. */
class ModLoadTest {
    @BeforeAll
    static void load() {
        ModLoader.loadMods(Dist.CLIENT);
    }

    @Test
    void loadingFillsEveryRegistryTheCodeNames() throws IllegalAccessException {
        // A second load; every count and identity below must still hold after it.
        ModLoader.loadMods(Dist.CLIENT);

        // Each count is the number of public RegistryObject fields on the class, and each field
        // must resolve to the same object the registry holds under its id.
        assertRegistered(ModBlocks.class, ForgeRegistries.BLOCKS, 19);
        assertRegistered(ModItems.class, ForgeRegistries.ITEMS, 97);
        assertRegistered(VanillaAdditionItems.class, ForgeRegistries.ITEMS, 7);
        assertRegistered(ModEntities.class, ForgeRegistries.ENTITY_TYPES, 4);
        assertRegistered(ModTabs.class, ForgeRegistries.CREATIVE_MODE_TABS, 1);
        assertRegistered(ModSounds.class, ForgeRegistries.SOUND_EVENTS, 10);
        assertRegistered(ModMenus.class, ForgeRegistries.MENU_TYPES, 1);
        // The hebium block item must wrap the very block instance registered in ModBlocks.
        assertSame(ModBlocks.HEBIUM_BLOCK.get(), ((BlockItem) ModItems.HEBIUM_BLOCK.get()).m_40614_());

        ServerLevel level = new ServerLevel(new MinecraftServer());
        for (RegistryObject<? extends EntityType<? extends LivingEntity>> type : java.util.List.of(ModEntities.ARMOR_GUARDIAN,
                ModEntities.SWORD_GUARDIAN, ModEntities.TOOL_BOSS, ModEntities.BATTLE_BOSS)) {
            // A freshly created entity of each type must start at its full max health.
            LivingEntity entity = type.get().m_20615_(level);
            assertEquals(entity.m_21233_(), entity.m_21223_());
        }
        assertEquals(1000, ModEntities.BATTLE_BOSS.get().m_20615_(level).m_21233_());
    }

    @Test
    void setupBoundsMaxHealthAndWidensTheOtherAttributes() {
        ServerPlayer player = new ServerPlayer(new ServerLevel(new MinecraftServer()));
        // Max health is clamped to 65536 above and 0 below, so 1e6 reads back as 65536 and -5 as
        // 0.
        player.m_21051_(Attributes.f_22276_).m_22100_(1e6);
        assertEquals(65536, player.m_21233_());
        player.m_21051_(Attributes.f_22276_).m_22100_(-5);
        assertEquals(0, player.m_21233_());
        for (Attribute attribute : ModCustomEvents.ATTRIBUTES) {
            // Every other attribute in the list must return 1e15 and -1e15 unchanged from m_6740_.
            assertTrue(attribute == Attributes.f_22276_ || attribute.m_6740_(1e15) == 1e15 && attribute.m_6740_(-1e15) == -1e15);
        }
    }

    @Test
    void tabsHoldTheirItemsInOrder() {
        CreativeModeTab realm = ModTabs.HEAVENLY_REALM.get();
        assertEquals("Heavenly Realm", realm.m_40786_().getString());
        assertSame(ModItems.ADVANCEMENT_ICON.get(), realm.m_40787_().m_41720_());
        List<Item> all = tab("heaven_block:heavenly_realm");
        // 90 entries but only 83 distinct items, so seven items appear twice.
        assertEquals(List.of(90, 83L), List.of(all.size(), all.stream().distinct().count()));
        // Index 0 is the record and indices 82 to 89 are the last eight entries, the final bow
        // included.
        assertEquals(items(ModItems.RECORD_A_DU_ANH_SANG, ModItems.METALIZED_SKELETAL_BOW, ModItems.WITHERIZED_DIAMOND_SWORD,
                ModItems.WITHERIZED_DIAMOND_HELMET, ModItems.WITHERIZED_DIAMOND_CHESTPLATE, ModItems.WITHERIZED_DIAMOND_LEGGINGS,
                ModItems.WITHERIZED_DIAMOND_BOOTS, ModItems.WITHERIZED_DIAMOND_PAXEL, ModItems.WITHERIZED_DIAMOND_BOW),
                Stream.of(0, 82, 83, 84, 85, 86, 87, 88, 89).map(all::get).toList());
        List<ItemStack> stacks = realm.m_261235_();
        // 83 stacks carry no tag, and the seven from index 83 on have maximumOutput set, matching
        // the seven repeated items.
        assertEquals(83, stacks.stream().filter(stack -> stack.m_41783_() == null).count());
        stacks.subList(83, 90).forEach(stack -> assertTrue(stack.m_41783_().m_128471_("maximumOutput")));
        // Each vanilla tab receives only the listed mod items, in exactly this order.
        assertEquals(items(ModItems.SO_DENSE_COAL), tab("building_blocks"));
        assertEquals(items(ModItems.FULL_SET_OF_NETHERITE), tab("combat"));
        assertEquals(items(VanillaAdditionItems.MINI_COAL), tab("ingredients"));
        assertEquals(items(ModItems.ARMOR_GUARDIAN_SPAWN_EGG, ModItems.SWORD_GUARDIAN_SPAWN_EGG, ModItems.TOOL_BOSS_SPAWN_EGG,
                ModItems.BATTLE_BOSS_SPAWN_EGG), tab("spawn_eggs"));
        assertEquals(items(VanillaAdditionItems.WOODEN_PAXEL, VanillaAdditionItems.STONE_PAXEL, VanillaAdditionItems.IRON_PAXEL,
                VanillaAdditionItems.GOLDEN_PAXEL, VanillaAdditionItems.DIAMOND_PAXEL, VanillaAdditionItems.NETHERITE_PAXEL,
                ModItems.RECORD_A_DU_ANH_SANG, ModItems.GACHA_ITEM, ModItems.GACHA_COMMON_ITEM, ModItems.GACHA_UNCOMMON_ITEM,
                ModItems.GACHA_RARE_ITEM, ModItems.GACHA_SUPER_RARE_ITEM), tab("tools_and_utilities"));
    }

    @Test
    void bowsPullAsTheyAreDrawnAndAFullWitherizedBowIsDrawnFully() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        for (Item bow : List.of(ModItems.METALIZED_SKELETAL_BOW.get(), ModItems.WITHERIZED_DIAMOND_BOW.get())) {
            boolean witherized = bow == ModItems.WITHERIZED_DIAMOND_BOW.get();
            ClampedItemPropertyFunction pull = ItemProperties.m_117829_(bow, new ResourceLocation("pull"));
            ClampedItemPropertyFunction pulling = ItemProperties.m_117829_(bow, new ResourceLocation("pulling"));
            ServerPlayer archer = new ServerPlayer(level);
            ItemStack stack = new ItemStack(bow), other = new ItemStack(bow);
            archer.m_21008_(InteractionHand.MAIN_HAND, stack);
            // An arrow in the inventory lets the bow be drawn.
            archer.m_150109_().m_36054_(new ItemStack(Items.ARROW));
            archer.useItem(InteractionHand.MAIN_HAND);
            // Right after use, pulling is 1, and pull starts at 0.6 for the witherized bow and
            // 0.25 for the other.
            assertEquals(List.of(1F, witherized ? 0.6F : 0.25F), List.of(pulling.call(stack, null, archer, 0), pull.call(stack, null, archer, 0)));
            // Five ticks raise pull to 0.85 or 0.5, the same 0.05 per tick for both bows.
            for (int tick = 0; tick < 5; tick++) {
                archer.m_8119_();
            }
            assertEquals(witherized ? 0.85F : 0.5F, pull.call(stack, null, archer, 0));
            // The four values must sum to 0: both properties with no entity, and both for a second
            // stack the archer is not drawing.
            assertEquals(0, pull.call(stack, null, null, 0) + pulling.call(stack, null, null, 0)
                    + pull.call(other, null, archer, 0) + pulling.call(other, null, archer, 0));
        }
        // A witherized bow tagged maximumOutput reads pull 1 even with no entity holding it.
        ItemStack full = new ItemStack(ModItems.WITHERIZED_DIAMOND_BOW.get());
        full.m_41784_().m_128379_("maximumOutput", true);
        assertEquals(1, ItemProperties.m_117829_(full.m_41720_(), new ResourceLocation("pull")).call(full, null, null, 0));
    }

    /** The start command in its own JVM, since this one loads the mod once: the logger (slf4j-simple) writes to System.err. */
    @Test
    void loadCompleteLogsTheModsLines() throws Exception {
        // Uses the same java binary and classpath as this JVM; stdout is discarded, so only stderr
        // can carry the log.
        Process client = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), "net.minecraft.client.main.Main").redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Reads stderr to its end before waitFor, so the child cannot stall on a full error pipe.
        String log = new String(client.getErrorStream().readAllBytes());
        assertEquals(0, client.waitFor());
        // Keeps only INFO lines from the main thread logged by the ClientEvents nested class;
        // seven are expected, and the first names the mod.
        List<String> lines = log.lines().filter(line -> line.startsWith("[main] INFO " + ModCustomEvents.class.getName() + "$ClientEvents - ")).toList();
        assertEquals(7, lines.size(), log);
        assertTrue(lines.get(0).endsWith(" - Mod Name: Heaven Block/Block O' Heaven"));
    }

    @SafeVarargs
    private static List<Item> items(RegistryObject<Item>... objects) {
        return Stream.of(objects).map(RegistryObject::get).toList();
    }

    private static List<Item> tab(String id) {
        // Lists the item of each display stack of the tab with this id, in display order.
        return ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation(id)).m_261235_().stream().map(ItemStack::m_41720_).toList();
    }

    private static void assertRegistered(Class<?> owner, IForgeRegistry<?> registry, int expected) throws IllegalAccessException {
        int count = 0;
        for (Field field : owner.getFields()) {
            // get(null) reads static fields; fields holding anything other than a RegistryObject
            // are skipped.
            if (field.get(null) instanceof RegistryObject<?> object) {
                assertSame(object.get(), registry.getValue(object.getId()), object.getId().toString());
                count++;
            }
        }
        // The owner's simple name labels a count mismatch.
        assertEquals(expected, count, owner.getSimpleName());
    }
}
