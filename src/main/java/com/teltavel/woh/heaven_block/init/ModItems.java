/*
 * Declares every item of the "heaven_block" namespace on one Forge deferred register and, on the
 * client only, attaches a model property to the ring item. Each static field holds a
 * RegistryObject whose supplier is not run at class load; Forge calls it only when the item
 * registry event fires for a register that has been attached to the mod event bus, and get() is
 * usable only after that. Block items go through the private block() helper, which takes their
 * name from the block's id. clientLoad then runs during client setup and queues the ring property
 * registration, reading OBA_HEBIUM_RING after registration is done.
 */
package com.teltavel.woh.heaven_block.init;

import com.teltavel.woh.heaven_block.init.entity.ModEntities;
import com.teltavel.woh.heaven_block.item.combat.armor.HebiumArmorItem;
import com.teltavel.woh.heaven_block.item.combat.armor.MetalizedSkeletalArmorItem;
import com.teltavel.woh.heaven_block.item.combat.armor.WitherizedDiamondArmorItem;
import com.teltavel.woh.heaven_block.item.combat.weapon.CombatCaneItem;
import com.teltavel.woh.heaven_block.item.combat.weapon.HebiumSwordItem;
import com.teltavel.woh.heaven_block.item.combat.weapon.MetalizedSkeletalSwordItem;
import com.teltavel.woh.heaven_block.item.combat.weapon.WitherizedDiamondSwordItem;
import com.teltavel.woh.heaven_block.item.combat.weapon.ranged.HebiumBallItem;
import com.teltavel.woh.heaven_block.item.combat.weapon.ranged.MetalizedSkeletalBowItem;
import com.teltavel.woh.heaven_block.item.combat.weapon.ranged.WitherizedDiamondBowItem;
import com.teltavel.woh.heaven_block.item.custom.artificial_bedrock_item_related.ArtidockBitItem;
import com.teltavel.woh.heaven_block.item.custom.artificial_bedrock_item_related.ArtidockChunkItem;
import com.teltavel.woh.heaven_block.item.custom.artificial_bedrock_item_related.ArtidockDustItem;
import com.teltavel.woh.heaven_block.item.custom.artificial_bedrock_item_related.ArtidockNuggetItem;
import com.teltavel.woh.heaven_block.item.custom.artificial_bedrock_item_related.ArtificialBedrockHighQualityIngotItem;
import com.teltavel.woh.heaven_block.item.custom.artificial_bedrock_item_related.ArtificialBedrockIngotItem;
import com.teltavel.woh.heaven_block.item.custom.boss_fight_related.ArmorGiftItem;
import com.teltavel.woh.heaven_block.item.custom.boss_fight_related.ArmorTrophyItem;
import com.teltavel.woh.heaven_block.item.custom.boss_fight_related.DiavoloSoulCoreItem;
import com.teltavel.woh.heaven_block.item.custom.boss_fight_related.SwordTrophyItem;
import com.teltavel.woh.heaven_block.item.custom.boss_fight_related.ToolBossSoulCoreItem;
import com.teltavel.woh.heaven_block.item.custom.gacha_item_related.GachaCommonItem;
import com.teltavel.woh.heaven_block.item.custom.gacha_item_related.GachaItem;
import com.teltavel.woh.heaven_block.item.custom.gacha_item_related.GachaRareItem;
import com.teltavel.woh.heaven_block.item.custom.gacha_item_related.GachaSuperRareItem;
import com.teltavel.woh.heaven_block.item.custom.gacha_item_related.GachaUncommonItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.AdvancementIconItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.BallProjectileItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.CreativeSpinningHebiumItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.DeathStarItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.FullSetOfNetheriteItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.HebiumIngotItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.MetalizedSkeletalIngotItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.RecordADuAnhSangItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.SpinningHebiumItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.SupremeStickItem;
import com.teltavel.woh.heaven_block.item.custom.ingot_and_ingredient.WitherizedDiamondIngotItem;
import com.teltavel.woh.heaven_block.item.custom.mask_related.BloodDropletItem;
import com.teltavel.woh.heaven_block.item.custom.mask_related.CreativeStoneMaskItem;
import com.teltavel.woh.heaven_block.item.custom.mask_related.CreativeStoneMaskWithRedstoneOfAjaItem;
import com.teltavel.woh.heaven_block.item.custom.mask_related.FlawlessAjaItem;
import com.teltavel.woh.heaven_block.item.custom.mask_related.StoneMaskItem;
import com.teltavel.woh.heaven_block.item.custom.mask_related.StoneMaskWithRedstoneOfAjaItem;
import com.teltavel.woh.heaven_block.item.food.RokakakaEnchantedGoldenItem;
import com.teltavel.woh.heaven_block.item.food.RokakakaGildedItem;
import com.teltavel.woh.heaven_block.item.food.RokakakaGoldenItem;
import com.teltavel.woh.heaven_block.item.food.RokakakaItem;
import com.teltavel.woh.heaven_block.item.ring_related.DuplicatorItem;
import com.teltavel.woh.heaven_block.item.ring_related.ObaHebiumRingItem;
import com.teltavel.woh.heaven_block.item.ring_related.RingPowerSourceItem;
import com.teltavel.woh.heaven_block.item.tool.HebiumAxeItem;
import com.teltavel.woh.heaven_block.item.tool.HebiumHoeItem;
import com.teltavel.woh.heaven_block.item.tool.HebiumPaxelItem;
import com.teltavel.woh.heaven_block.item.tool.HebiumPickaxeItem;
import com.teltavel.woh.heaven_block.item.tool.HebiumShovelItem;
import com.teltavel.woh.heaven_block.item.tool.MetalizedSkeletalAxeItem;
import com.teltavel.woh.heaven_block.item.tool.MetalizedSkeletalHoeItem;
import com.teltavel.woh.heaven_block.item.tool.MetalizedSkeletalPaxelItem;
import com.teltavel.woh.heaven_block.item.tool.MetalizedSkeletalPickaxeItem;
import com.teltavel.woh.heaven_block.item.tool.MetalizedSkeletalShovelItem;
import com.teltavel.woh.heaven_block.item.tool.WitherizedDiamondAxeItem;
import com.teltavel.woh.heaven_block.item.tool.WitherizedDiamondHoeItem;
import com.teltavel.woh.heaven_block.item.tool.WitherizedDiamondPaxelItem;
import com.teltavel.woh.heaven_block.item.tool.WitherizedDiamondPickaxeItem;
import com.teltavel.woh.heaven_block.item.tool.WitherizedDiamondShovelItem;
import com.teltavel.woh.heaven_block.procedures.RingStateProcedure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModItems {
    /**
     * Must stay the first field: static initializers run top to bottom, so every register call
     * below, including those made through block(), would hit a null REGISTRY if this line were
     * moved further down. Every name passed to it becomes "heaven_block:<name>", and Forge rejects
     * a name registered twice on the same register, so each string below must be unique.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "heaven_block");
    /**
     * Fields are registered in the order they are declared, so moving a line changes the
     * registration order but not any id.
     */
    public static final RegistryObject<Item> ADVANCEMENT_ICON = REGISTRY.register("advancement_icon", AdvancementIconItem::new);
    /**
     * The base gacha item keeps the plain "gacha_item" name, while its rarity variants below
     * append the rarity to that name.
     */
    public static final RegistryObject<Item> GACHA_ITEM = REGISTRY.register("gacha_item", GachaItem::new);
    /**
     * Field names and registry names differ in word order here, as with GACHA_COMMON_ITEM and
     * "gacha_item_common". Models, recipes and loot tables match the registry string, not the Java
     * field name.
     */
    public static final RegistryObject<Item> GACHA_COMMON_ITEM = REGISTRY.register("gacha_item_common", GachaCommonItem::new);
    public static final RegistryObject<Item> GACHA_UNCOMMON_ITEM = REGISTRY.register("gacha_item_uncommon", GachaUncommonItem::new);
    public static final RegistryObject<Item> GACHA_RARE_ITEM = REGISTRY.register("gacha_item_rare", GachaRareItem::new);
    public static final RegistryObject<Item> GACHA_SUPER_RARE_ITEM = REGISTRY.register("gacha_item_super_rare", GachaSuperRareItem::new);
    /**
     * Each plain item passes its class's no-argument constructor as the supplier, so the item
     * class itself sets its Item.Properties and this file never does.
     */
    public static final RegistryObject<Item> DEATH_STAR = REGISTRY.register("death_star", DeathStarItem::new);
    public static final RegistryObject<Item> SUPREME_STICK = REGISTRY.register("supreme_stick", SupremeStickItem::new);
    /**
     * The ingot used by the hebium gear that follows is registered before that gear, but the
     * gear's constructors run only when the supplier is called, so this order is not needed for
     * them to resolve.
     */
    public static final RegistryObject<Item> HEBIUM_INGOT = REGISTRY.register("hebium_ingot", HebiumIngotItem::new);
    public static final RegistryObject<Item> HEBIUM_SWORD = REGISTRY.register("hebium_sword", HebiumSwordItem::new);
    public static final RegistryObject<Item> HEBIUM_AXE = REGISTRY.register("hebium_axe", HebiumAxeItem::new);
    public static final RegistryObject<Item> HEBIUM_PICKAXE = REGISTRY.register("hebium_pickaxe", HebiumPickaxeItem::new);
    public static final RegistryObject<Item> HEBIUM_SHOVEL = REGISTRY.register("hebium_shovel", HebiumShovelItem::new);
    public static final RegistryObject<Item> HEBIUM_HOE = REGISTRY.register("hebium_hoe", HebiumHoeItem::new);
    /**
     * The paxel is registered as its own item next to the four single-purpose tools, with its own
     * class and name.
     */
    public static final RegistryObject<Item> HEBIUM_PAXEL = REGISTRY.register("hebium_paxel", HebiumPaxelItem::new);
    /**
     * Armor uses constructor references of nested classes, one per slot. This gives four separate
     * item types that share whatever their outer class defines.
     */
    public static final RegistryObject<Item> HEBIUM_HELMET = REGISTRY.register("hebium_helmet", HebiumArmorItem.Helmet::new);
    public static final RegistryObject<Item> HEBIUM_CHESTPLATE = REGISTRY.register("hebium_chestplate", HebiumArmorItem.Chestplate::new);
    public static final RegistryObject<Item> HEBIUM_LEGGINGS = REGISTRY.register("hebium_leggings", HebiumArmorItem.Leggings::new);
    public static final RegistryObject<Item> HEBIUM_BOOTS = REGISTRY.register("hebium_boots", HebiumArmorItem.Boots::new);
    /**
     * The power source, ring and duplicator come from the same ring-related package.
     */
    public static final RegistryObject<Item> RING_POWER_SOURCE = REGISTRY.register("ring_power_source", RingPowerSourceItem::new);
    /**
     * The ring's RegistryObject is read again in clientLoad, where the model property for this
     * item is registered.
     */
    public static final RegistryObject<Item> OBA_HEBIUM_RING = REGISTRY.register("oba_hebium_ring", ObaHebiumRingItem::new);
    public static final RegistryObject<Item> DUPLICATOR = REGISTRY.register("duplicator", DuplicatorItem::new);
    public static final RegistryObject<Item> COMBAT_CANE = REGISTRY.register("combat_cane", CombatCaneItem::new);
    public static final RegistryObject<Item> HEBIUM_BALL = REGISTRY.register("hebium_ball", HebiumBallItem::new);
    /**
     * The mask-related items below are registered one by one in the order they are declared.
     */
    public static final RegistryObject<Item> BLOOD_DROPLET = REGISTRY.register("blood_droplet", BloodDropletItem::new);
    public static final RegistryObject<Item> STONE_MASK = REGISTRY.register("stone_mask", StoneMaskItem::new);
    public static final RegistryObject<Item> FLAWLESS_AJA = REGISTRY.register("flawless_aja", FlawlessAjaItem::new);
    public static final RegistryObject<Item> STONE_MASK_WITH_REDSTONE_OF_AJA = REGISTRY.register("stone_mask_with_redstone_of_aja", StoneMaskWithRedstoneOfAjaItem::new);
    public static final RegistryObject<Item> SPINNING_HEBIUM = REGISTRY.register("spinning_hebium", SpinningHebiumItem::new);
    /**
     * From here, block items are built through block(). Reading ModBlocks.WARDEN_SHRINE here
     * forces ModBlocks to initialize first, but only the block's id is used now; the Block
     * instance is fetched later inside the supplier.
     */
    public static final RegistryObject<Item> WARDEN_SHRINE = block(ModBlocks.WARDEN_SHRINE);
    public static final RegistryObject<Item> MALEVOLENT_SHRINE = block(ModBlocks.MALEVOLENT_SHRINE);
    /**
     * The compressed and hardened obsidian tiers are separate blocks, so each needs its own
     * BlockItem line to exist in inventories.
     */
    public static final RegistryObject<Item> COMPRESSED_IRON_BLOCK = block(ModBlocks.COMPRESSED_IRON_BLOCK);
    public static final RegistryObject<Item> COMPRESSED_DIAMOND_BLOCK = block(ModBlocks.COMPRESSED_DIAMOND_BLOCK);
    public static final RegistryObject<Item> COMPRESSED_EMERALD_BLOCK = block(ModBlocks.COMPRESSED_EMERALD_BLOCK);
    public static final RegistryObject<Item> COMPRESSED_NETHERITE_BLOCK = block(ModBlocks.COMPRESSED_NETHERITE_BLOCK);
    public static final RegistryObject<Item> HARDENED_OBSIDIAN = block(ModBlocks.HARDENED_OBSIDIAN);
    public static final RegistryObject<Item> HARDENED_OBSIDIAN_COMPRESSED = block(ModBlocks.HARDENED_OBSIDIAN_COMPRESSED);
    public static final RegistryObject<Item> HARDENED_OBSIDIAN_COMPRESSED_PLUS = block(ModBlocks.HARDENED_OBSIDIAN_COMPRESSED_PLUS);
    public static final RegistryObject<Item> HARDENED_OBSIDIAN_COMPRESSED_OVER_PLUS = block(ModBlocks.HARDENED_OBSIDIAN_COMPRESSED_OVER_PLUS);
    public static final RegistryObject<Item> RAW_HEBIUM_BLOCK = block(ModBlocks.RAW_HEBIUM_BLOCK);
    public static final RegistryObject<Item> HEBIUM_BLOCK = block(ModBlocks.HEBIUM_BLOCK);
    /**
     * ForgeSpawnEggItem takes the entity type as a supplier, here ModEntities.ARMOR_GUARDIAN, so
     * the entity type is looked up only when the egg needs it rather than when this supplier runs.
     * The first int is the egg's base color and the second its spot color, both written as signed
     * ints.
     */
    public static final RegistryObject<Item> ARMOR_GUARDIAN_SPAWN_EGG = REGISTRY.register("armor_guardian_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.ARMOR_GUARDIAN, -13421773, -6710887, new Item.Properties()));
    /**
     * The same pattern is used for the sword guardian, with its own pair of egg colors.
     */
    public static final RegistryObject<Item> SWORD_GUARDIAN_SPAWN_EGG = REGISTRY.register("sword_guardian_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.SWORD_GUARDIAN, -13434829, -3368449, new Item.Properties()));
    /**
     * The tool boss egg follows the same rule: each egg needs its own entity supplier and its own
     * registry name.
     */
    public static final RegistryObject<Item> TOOL_BOSS_SPAWN_EGG = REGISTRY.register("tool_boss_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.TOOL_BOSS, -16777216, -15269872, new Item.Properties()));
    /**
     * The battle boss egg is the last of the spawn eggs on this register.
     */
    public static final RegistryObject<Item> BATTLE_BOSS_SPAWN_EGG = REGISTRY.register("battle_boss_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.BATTLE_BOSS, -16776961, -65536, new Item.Properties()));
    /**
     * Registered as an ordinary item next to the spawn eggs. Like every other entry here, it is
     * reached only through its RegistryObject.
     */
    public static final RegistryObject<Item> BALL_PROJECTILE = REGISTRY.register("ball_projectile", BallProjectileItem::new);
    /**
     * The pre-artificial bedrock compression chain continues with block(), so each tier gets a
     * BlockItem with default properties.
     */
    public static final RegistryObject<Item> PRE_ARTIFICIAL_BEDROCK = block(ModBlocks.PRE_ARTIFICIAL_BEDROCK);
    public static final RegistryObject<Item> PRE_ARTIFICIAL_BEDROCK_COMPRESSED = block(ModBlocks.PRE_ARTIFICIAL_BEDROCK_COMPRESSED);
    public static final RegistryObject<Item> PRE_ARTIFICIAL_BEDROCK_DOUBLE_COMPRESSED = block(ModBlocks.PRE_ARTIFICIAL_BEDROCK_DOUBLE_COMPRESSED);
    public static final RegistryObject<Item> PRE_ARTIFICIAL_BEDROCK_HIGHLY_COMPRESSED = block(ModBlocks.PRE_ARTIFICIAL_BEDROCK_HIGHLY_COMPRESSED);
    /**
     * The two finished bedrock blocks also get block items. Their ingot and fragment items are
     * registered as separate plain items further down.
     */
    public static final RegistryObject<Item> ARTIFICIAL_BEDROCK = block(ModBlocks.ARTIFICIAL_BEDROCK);
    public static final RegistryObject<Item> ARTIFICIAL_BEDROCK_HIGH_QUALITY = block(ModBlocks.ARTIFICIAL_BEDROCK_HIGH_QUALITY);
    /**
     * The metalized skeletal armor set follows the same per-slot nested-class pattern as the
     * hebium armor.
     */
    public static final RegistryObject<Item> METALIZED_SKELETAL_HELMET = REGISTRY.register("metalized_skeletal_helmet", MetalizedSkeletalArmorItem.Helmet::new);
    public static final RegistryObject<Item> METALIZED_SKELETAL_CHESTPLATE = REGISTRY.register("metalized_skeletal_chestplate", MetalizedSkeletalArmorItem.Chestplate::new);
    public static final RegistryObject<Item> METALIZED_SKELETAL_LEGGINGS = REGISTRY.register("metalized_skeletal_leggings", MetalizedSkeletalArmorItem.Leggings::new);
    public static final RegistryObject<Item> METALIZED_SKELETAL_BOOTS = REGISTRY.register("metalized_skeletal_boots", MetalizedSkeletalArmorItem.Boots::new);
    /**
     * The witherized diamond armor does the same, with four separate items, one per slot.
     */
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_HELMET = REGISTRY.register("witherized_diamond_helmet", WitherizedDiamondArmorItem.Helmet::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_CHESTPLATE = REGISTRY.register("witherized_diamond_chestplate", WitherizedDiamondArmorItem.Chestplate::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_LEGGINGS = REGISTRY.register("witherized_diamond_leggings", WitherizedDiamondArmorItem.Leggings::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_BOOTS = REGISTRY.register("witherized_diamond_boots", WitherizedDiamondArmorItem.Boots::new);
    /**
     * The two ingots of these material families are plain items that use their own constructors.
     */
    public static final RegistryObject<Item> METALIZED_SKELETAL_INGOT = REGISTRY.register("metalized_skeletal_ingot", MetalizedSkeletalIngotItem::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_INGOT = REGISTRY.register("witherized_diamond_ingot", WitherizedDiamondIngotItem::new);
    public static final RegistryObject<Item> METALIZED_SKELETAL_SWORD = REGISTRY.register("metalized_skeletal_sword", MetalizedSkeletalSwordItem::new);
    /**
     * The bows come from the ranged-weapon package but are registered exactly like the melee
     * items; only their item classes differ.
     */
    public static final RegistryObject<Item> METALIZED_SKELETAL_BOW = REGISTRY.register("metalized_skeletal_bow", MetalizedSkeletalBowItem::new);
    public static final RegistryObject<Item> METALIZED_SKELETAL_AXE = REGISTRY.register("metalized_skeletal_axe", MetalizedSkeletalAxeItem::new);
    public static final RegistryObject<Item> METALIZED_SKELETAL_PICKAXE = REGISTRY.register("metalized_skeletal_pickaxe", MetalizedSkeletalPickaxeItem::new);
    public static final RegistryObject<Item> METALIZED_SKELETAL_SHOVEL = REGISTRY.register("metalized_skeletal_shovel", MetalizedSkeletalShovelItem::new);
    public static final RegistryObject<Item> METALIZED_SKELETAL_HOE = REGISTRY.register("metalized_skeletal_hoe", MetalizedSkeletalHoeItem::new);
    /**
     * Each material family ends with a paxel, as the hebium set does.
     */
    public static final RegistryObject<Item> METALIZED_SKELETAL_PAXEL = REGISTRY.register("metalized_skeletal_paxel", MetalizedSkeletalPaxelItem::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_SWORD = REGISTRY.register("witherized_diamond_sword", WitherizedDiamondSwordItem::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_BOW = REGISTRY.register("witherized_diamond_bow", WitherizedDiamondBowItem::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_AXE = REGISTRY.register("witherized_diamond_axe", WitherizedDiamondAxeItem::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_PICKAXE = REGISTRY.register("witherized_diamond_pickaxe", WitherizedDiamondPickaxeItem::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_SHOVEL = REGISTRY.register("witherized_diamond_shovel", WitherizedDiamondShovelItem::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_HOE = REGISTRY.register("witherized_diamond_hoe", WitherizedDiamondHoeItem::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_PAXEL = REGISTRY.register("witherized_diamond_paxel", WitherizedDiamondPaxelItem::new);
    /**
     * The artidock fragments are ordinary items; how they combine into the ingots below is not
     * decided here.
     */
    public static final RegistryObject<Item> ARTIDOCK_BIT = REGISTRY.register("artidock_bit", ArtidockBitItem::new);
    public static final RegistryObject<Item> ARTIDOCK_DUST = REGISTRY.register("artidock_dust", ArtidockDustItem::new);
    public static final RegistryObject<Item> ARTIDOCK_CHUNK = REGISTRY.register("artidock_chunk", ArtidockChunkItem::new);
    public static final RegistryObject<Item> ARTIDOCK_NUGGET = REGISTRY.register("artidock_nugget", ArtidockNuggetItem::new);
    public static final RegistryObject<Item> ARTIFICIAL_BEDROCK_INGOT = REGISTRY.register("artificial_bedrock_ingot", ArtificialBedrockIngotItem::new);
    public static final RegistryObject<Item> ARTIFICIAL_BEDROCK_HIGH_QUALITY_INGOT = REGISTRY.register("artificial_bedrock_high_quality_ingot", ArtificialBedrockHighQualityIngotItem::new);
    /**
     * Creative variants are registered as separate items with their own classes, not as data on
     * the normal mask or hebium items.
     */
    public static final RegistryObject<Item> CREATIVE_STONE_MASK = REGISTRY.register("creative_stone_mask", CreativeStoneMaskItem::new);
    public static final RegistryObject<Item> CREATIVE_STONE_MASK_WITH_REDSTONE_OF_AJA = REGISTRY.register("creative_stone_mask_with_redstone_of_aja", CreativeStoneMaskWithRedstoneOfAjaItem::new);
    public static final RegistryObject<Item> CREATIVE_SPINNING_HEBIUM = REGISTRY.register("creative_spinning_hebium", CreativeSpinningHebiumItem::new);
    public static final RegistryObject<Item> FULL_SET_OF_NETHERITE = REGISTRY.register("full_set_of_netherite", FullSetOfNetheriteItem::new);
    /**
     * Boss fight items such as the gift, soul cores and trophies are plain items whose behavior is
     * defined in their own classes.
     */
    public static final RegistryObject<Item> ARMOR_GIFT = REGISTRY.register("armor_gift", ArmorGiftItem::new);
    public static final RegistryObject<Item> RECORD_A_DU_ANH_SANG = REGISTRY.register("record_a_du_anh_sang", RecordADuAnhSangItem::new);
    public static final RegistryObject<Item> TOOL_BOSS_SOUL_CORE = REGISTRY.register("tool_boss_soul_core", ToolBossSoulCoreItem::new);
    public static final RegistryObject<Item> DIAVOLO_SOUL_CORE = REGISTRY.register("diavolo_soul_core", DiavoloSoulCoreItem::new);
    public static final RegistryObject<Item> SWORD_TROPHY = REGISTRY.register("sword_trophy", SwordTrophyItem::new);
    public static final RegistryObject<Item> ARMOR_TROPHY = REGISTRY.register("armor_trophy", ArmorTrophyItem::new);
    /**
     * Four food variants of the same fruit, each a separate item class and registry name.
     */
    public static final RegistryObject<Item> ROKAKAKA = REGISTRY.register("rokakaka", RokakakaItem::new);
    public static final RegistryObject<Item> ROKAKAKA_GILDED = REGISTRY.register("rokakaka_gilded", RokakakaGildedItem::new);
    public static final RegistryObject<Item> ROKAKAKA_GOLDEN = REGISTRY.register("rokakaka_golden", RokakakaGoldenItem::new);
    public static final RegistryObject<Item> ROKAKAKA_ENCHANTED_GOLDEN = REGISTRY.register("rokakaka_enchanted_golden", RokakakaEnchantedGoldenItem::new);
    /**
     * The last field is a block item, built through block() like the other block items.
     */
    public static final RegistryObject<Item> SO_DENSE_COAL = block(ModBlocks.SO_DENSE_COAL);

    /**
     * Builds a BlockItem entry whose registry name comes from the block's id through m_135815_.
     * Taking the RegistryObject rather than a Block lets the id be read at once, while the Block
     * itself is not needed until the supplier runs.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        // The assert is checked only when the JVM runs with assertions enabled. Without them, a
        // null id fails on the next line with a NullPointerException instead of an AssertionError.
        assert block.getId() != null;
        // block.get() sits inside the supplier because the Block exists only after block
        // registration. Forge registers blocks before items, so the supplier finds it by then.
        // Each call creates a fresh default Item.Properties.
        return REGISTRY.register(block.getId().m_135815_(),
                () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Runs once during client setup, after registration, so OBA_HEBIUM_RING.get() already returns
     * the item here.
     */
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // Defers the work to the main thread after the parallel setup phase, because
        // ItemProperties.register writes to a shared static map that is not meant to be written
        // from several mod loading threads at once.
        event.enqueueWork(() -> {
            // Lets the ring's item model choose an override from the property
            // "heaven_block:oba_hebium_ring_ring_on". The lambda ignores the world, entity and int
            // arguments and converts RingStateProcedure.execute for the stack to a float. For
            // example, a result of 1 becomes 1.0F, which selects an override whose threshold is at
            // most 1.0, while 0 selects none above 0.
            ItemProperties.register(OBA_HEBIUM_RING.get(), new ResourceLocation("heaven_block:oba_hebium_ring_ring_on"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) RingStateProcedure.execute(itemStackToRender));
        });
    }
}
