/*
 * Builds the mod's own creative tab and adds several mod entries to existing tabs. The tab is
 * registered through a deferred register. Its contents and its icon stack are supplied by lambdas,
 * so ModItems and ModBlocks values are read only when the game builds the tab, which is after
 * registration. Separately, a mod-bus event handler runs for each tab being filled and compares
 * the tab key to append items to five existing tabs, some of them from VanillaAdditionItems.
 */
package com.teltavel.woh.heaven_block.init;

import com.teltavel.woh.vanilla_addition.init.VanillaAdditionItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * With this annotation set to the MOD bus, the static buildTabContentsVanilla method is registered
 * on the mod event bus automatically. BuildCreativeModeTabContentsEvent is a mod-bus event, so
 * pointing this at the FORGE bus would stop the handler from receiving it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModTabs {
    /**
     * This deferred register is keyed by Registries.f_279569_, and the tab exists only once the
     * register is attached to the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "heaven_block");

    /**
     * The builder receives a Component made from the key "item_group.heaven_block.heavenly_realm",
     * a supplier returning an ItemStack of ADVANCEMENT_ICON, and a contents callback, and
     * m_257652_ then finishes it. The supplier and the callback are lambdas, so every ModItems and
     * ModBlocks lookup inside them happens only when they run. Doing it at class load would call
     * RegistryObject.get() before those entries exist.
     */
    public static final RegistryObject<CreativeModeTab> HEAVENLY_REALM = REGISTRY.register("heavenly_realm", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.heaven_block.heavenly_realm")).m_257737_(() -> new ItemStack(ModItems.ADVANCEMENT_ICON.get())).m_257501_((parameters, tabData) -> {
        // Entries are added in the order written, so reordering these calls reorders the tab. Some
        // calls pass the registry value itself and others pass it through m_5456_; m_246326_
        // accepts both forms.
        tabData.m_246326_(ModItems.RECORD_A_DU_ANH_SANG.get());
        tabData.m_246326_(ModItems.FLAWLESS_AJA.get().m_5456_());
        tabData.m_246326_(ModItems.STONE_MASK.get().m_5456_());
        tabData.m_246326_(ModItems.STONE_MASK_WITH_REDSTONE_OF_AJA.get().m_5456_());
        tabData.m_246326_(ModItems.BLOOD_DROPLET.get().m_5456_());
        tabData.m_246326_(ModItems.COMBAT_CANE.get().m_5456_());
        tabData.m_246326_(ModItems.ROKAKAKA.get().m_5456_());
        tabData.m_246326_(ModItems.ROKAKAKA_GILDED.get().m_5456_());
        tabData.m_246326_(ModItems.ROKAKAKA_GOLDEN.get().m_5456_());
        tabData.m_246326_(ModItems.ROKAKAKA_ENCHANTED_GOLDEN.get().m_5456_());
        // SO_DENSE_COAL, like FULL_SET_OF_NETHERITE further down, is also appended to an existing
        // tab by buildTabContentsVanilla, so both appear in two tabs.
        tabData.m_246326_(ModBlocks.SO_DENSE_COAL.get().m_5456_());
        tabData.m_246326_(ModBlocks.WARDEN_SHRINE.get().m_5456_());
        tabData.m_246326_(ModBlocks.MALEVOLENT_SHRINE.get().m_5456_());
        tabData.m_246326_(ModBlocks.COMPRESSED_IRON_BLOCK.get().m_5456_());
        tabData.m_246326_(ModBlocks.COMPRESSED_EMERALD_BLOCK.get().m_5456_());
        tabData.m_246326_(ModBlocks.COMPRESSED_DIAMOND_BLOCK.get().m_5456_());
        tabData.m_246326_(ModBlocks.COMPRESSED_NETHERITE_BLOCK.get().m_5456_());
        tabData.m_246326_(ModBlocks.HARDENED_OBSIDIAN.get().m_5456_());
        tabData.m_246326_(ModBlocks.HARDENED_OBSIDIAN_COMPRESSED.get().m_5456_());
        tabData.m_246326_(ModBlocks.HARDENED_OBSIDIAN_COMPRESSED_PLUS.get().m_5456_());
        tabData.m_246326_(ModBlocks.HARDENED_OBSIDIAN_COMPRESSED_OVER_PLUS.get().m_5456_());
        tabData.m_246326_(ModBlocks.PRE_ARTIFICIAL_BEDROCK.get().m_5456_());
        tabData.m_246326_(ModBlocks.PRE_ARTIFICIAL_BEDROCK_COMPRESSED.get().m_5456_());
        tabData.m_246326_(ModBlocks.PRE_ARTIFICIAL_BEDROCK_DOUBLE_COMPRESSED.get().m_5456_());
        tabData.m_246326_(ModBlocks.PRE_ARTIFICIAL_BEDROCK_HIGHLY_COMPRESSED.get().m_5456_());
        tabData.m_246326_(ModItems.ARTIDOCK_BIT.get());
        tabData.m_246326_(ModItems.ARTIDOCK_DUST.get());
        tabData.m_246326_(ModItems.ARTIDOCK_CHUNK.get());
        tabData.m_246326_(ModItems.ARTIDOCK_NUGGET.get());
        tabData.m_246326_(ModItems.ARTIFICIAL_BEDROCK_INGOT.get());
        tabData.m_246326_(ModItems.ARTIFICIAL_BEDROCK_HIGH_QUALITY_INGOT.get());
        tabData.m_246326_(ModBlocks.ARTIFICIAL_BEDROCK.get().m_5456_());
        tabData.m_246326_(ModBlocks.ARTIFICIAL_BEDROCK_HIGH_QUALITY.get().m_5456_());
        tabData.m_246326_(ModBlocks.RAW_HEBIUM_BLOCK.get().m_5456_());
        tabData.m_246326_(ModBlocks.HEBIUM_BLOCK.get().m_5456_());
        tabData.m_246326_(ModItems.FULL_SET_OF_NETHERITE.get().m_5456_());
        tabData.m_246326_(ModItems.ARMOR_GIFT.get().m_5456_());
        tabData.m_246326_(ModItems.ARMOR_TROPHY.get().m_5456_());
        tabData.m_246326_(ModItems.SWORD_TROPHY.get().m_5456_());
        tabData.m_246326_(ModItems.TOOL_BOSS_SOUL_CORE.get().m_5456_());
        tabData.m_246326_(ModItems.DIAVOLO_SOUL_CORE.get().m_5456_());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_INGOT.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_INGOT.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_INGOT.get().m_5456_());
        tabData.m_246326_(ModItems.DEATH_STAR.get().m_5456_());
        tabData.m_246326_(ModItems.SUPREME_STICK.get().m_5456_());
        tabData.m_246326_(ModItems.SPINNING_HEBIUM.get().m_5456_());
        tabData.m_246326_(ModItems.RING_POWER_SOURCE.get().m_5456_());
        tabData.m_246326_(ModItems.OBA_HEBIUM_RING.get().m_5456_());
        tabData.m_246326_(ModItems.DUPLICATOR.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_SWORD.get());
        tabData.m_246326_(ModItems.HEBIUM_AXE.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_PICKAXE.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_SHOVEL.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_HOE.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_PAXEL.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_HELMET.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_CHESTPLATE.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_LEGGINGS.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_BOOTS.get().m_5456_());
        tabData.m_246326_(ModItems.HEBIUM_BALL.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_SWORD.get());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_AXE.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_PICKAXE.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_SHOVEL.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_HOE.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_PAXEL.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_HELMET.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_CHESTPLATE.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_LEGGINGS.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_BOOTS.get().m_5456_());
        tabData.m_246326_(ModItems.WITHERIZED_DIAMOND_BOW.get());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_SWORD.get());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_AXE.get().m_5456_());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_PICKAXE.get().m_5456_());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_SHOVEL.get().m_5456_());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_HOE.get().m_5456_());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_PAXEL.get().m_5456_());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_HELMET.get().m_5456_());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_CHESTPLATE.get().m_5456_());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_LEGGINGS.get().m_5456_());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_BOOTS.get().m_5456_());
        tabData.m_246326_(ModItems.METALIZED_SKELETAL_BOW.get().m_5456_());
        // Seven new stacks are made for the witherized diamond sword, the four armour pieces, the
        // paxel and the bow. Each run of the callback creates its own stacks, so the tags set
        // below land only on these tab entries and not on the plain ones added above.
        ItemStack sword = new ItemStack(ModItems.WITHERIZED_DIAMOND_SWORD.get());
        ItemStack helmet = new ItemStack(ModItems.WITHERIZED_DIAMOND_HELMET.get());
        ItemStack chestplate = new ItemStack(ModItems.WITHERIZED_DIAMOND_CHESTPLATE.get());
        ItemStack leggings = new ItemStack(ModItems.WITHERIZED_DIAMOND_LEGGINGS.get());
        ItemStack boots = new ItemStack(ModItems.WITHERIZED_DIAMOND_BOOTS.get());
        ItemStack paxel = new ItemStack(ModItems.WITHERIZED_DIAMOND_PAXEL.get());
        ItemStack bow = new ItemStack(ModItems.WITHERIZED_DIAMOND_BOW.get());

        // Each stack goes through m_41784_ and then m_128379_ with the string "maximumOutput" and
        // true. This sets these seven entries apart from the plain entries of the same items
        // listed earlier.
        sword.m_41784_().m_128379_("maximumOutput", true);
        helmet.m_41784_().m_128379_("maximumOutput", true);
        chestplate.m_41784_().m_128379_("maximumOutput", true);
        leggings.m_41784_().m_128379_("maximumOutput", true);
        boots.m_41784_().m_128379_("maximumOutput", true);
        paxel.m_41784_().m_128379_("maximumOutput", true);
        bow.m_41784_().m_128379_("maximumOutput", true);

        // These stacks go in through m_246342_, which takes an ItemStack rather than an item. They
        // are added after every plain entry, so they appear last in the tab.
        tabData.m_246342_(sword);
        tabData.m_246342_(helmet);
        tabData.m_246342_(chestplate);
        tabData.m_246342_(leggings);
        tabData.m_246342_(boots);
        tabData.m_246342_(paxel);
        tabData.m_246342_(bow);
    })
            .m_257652_());

    /**
     * This is the handler for BuildCreativeModeTabContentsEvent, which is posted for each tab
     * being filled. The key check picks at most one branch, so each item here lands in only one of
     * the listed tabs. Any tab key that matches no branch gets nothing from this handler.
     */
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // Keys are compared with ==, against CreativeModeTabs constants used as they stand. Adding
        // another existing tab needs its own else-if branch.
        if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
            tabData.m_246326_(ModBlocks.SO_DENSE_COAL.get().m_5456_());
        } else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
            tabData.m_246326_(ModItems.FULL_SET_OF_NETHERITE.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
            // MINI_COAL comes from VanillaAdditionItems, so that register must also be populated
            // before this tab is built.
            tabData.m_246326_(VanillaAdditionItems.MINI_COAL.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
            // The four spawn eggs are added only in this branch; the heavenly_realm tab lists none
            // of them.
            tabData.m_246326_(ModItems.ARMOR_GUARDIAN_SPAWN_EGG.get());
            tabData.m_246326_(ModItems.SWORD_GUARDIAN_SPAWN_EGG.get());
            tabData.m_246326_(ModItems.TOOL_BOSS_SPAWN_EGG.get());
            tabData.m_246326_(ModItems.BATTLE_BOSS_SPAWN_EGG.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
            tabData.m_246326_(VanillaAdditionItems.WOODEN_PAXEL.get());
            tabData.m_246326_(VanillaAdditionItems.STONE_PAXEL.get());
            tabData.m_246326_(VanillaAdditionItems.IRON_PAXEL.get());
            tabData.m_246326_(VanillaAdditionItems.GOLDEN_PAXEL.get());
            tabData.m_246326_(VanillaAdditionItems.DIAMOND_PAXEL.get());
            tabData.m_246326_(VanillaAdditionItems.NETHERITE_PAXEL.get());
            // RECORD_A_DU_ANH_SANG also opens the heavenly_realm tab, so it appears in both tabs.
            // The five GACHA items are listed only in this branch.
            tabData.m_246326_(ModItems.RECORD_A_DU_ANH_SANG.get());
            tabData.m_246326_(ModItems.GACHA_ITEM.get());
            tabData.m_246326_(ModItems.GACHA_COMMON_ITEM.get());
            tabData.m_246326_(ModItems.GACHA_UNCOMMON_ITEM.get());
            tabData.m_246326_(ModItems.GACHA_RARE_ITEM.get());
            tabData.m_246326_(ModItems.GACHA_SUPER_RARE_ITEM.get());
        }
    }
}
