/*
 * Declares the mod's plain blocks. Each field is a handle whose supplier builds a vanilla Block
 * only when Forge fires the block registry event, after HeavenBlockMod has attached REGISTRY to
 * the mod bus. Calling a field's get() before that event throws, so any code that needs the Block
 * must run later. No block here has behaviour of its own: the blocks differ only in the two floats
 * handed to m_60913_.
 */
package com.teltavel.woh.heaven_block.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's blocks. Each id is the field name in lower case, and ModItems gives each one its
 * BlockItem under the same name. Blocks fire before items, so those BlockItems can read them.
 */
public class ModBlocks {
    /**
     * Entries land under the heaven_block namespace, so the first one below becomes
     * heaven_block:warden_shrine. Ids must be valid lowercase resource paths, and registering the
     * same name twice makes the register throw.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "heaven_block");
    /**
     * Each supplier starts from a new Properties returned by m_284310_(), so no two blocks share
     * one. The shrines and SO_DENSE_COAL use the smallest pair, 5 and 6.
     */
    public static final RegistryObject<Block> WARDEN_SHRINE = REGISTRY.register("warden_shrine", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60999_()));
    public static final RegistryObject<Block> MALEVOLENT_SHRINE = REGISTRY.register("malevolent_shrine", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60999_()));
    /**
     * The three compressed iron, emerald and diamond blocks share the pair 10 and 12.
     */
    public static final RegistryObject<Block> COMPRESSED_IRON_BLOCK = REGISTRY.register("compressed_iron_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(10.0F, 12.0F).m_60999_()));
    public static final RegistryObject<Block> COMPRESSED_EMERALD_BLOCK = REGISTRY.register("compressed_emerald_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(10.0F, 12.0F).m_60999_()));
    public static final RegistryObject<Block> COMPRESSED_DIAMOND_BLOCK = REGISTRY.register("compressed_diamond_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(10.0F, 12.0F).m_60999_()));
    /**
     * Compressed netherite takes the same pair as HARDENED_OBSIDIAN_COMPRESSED and
     * PRE_ARTIFICIAL_BEDROCK_DOUBLE_COMPRESSED: 100 and 2400.
     */
    public static final RegistryObject<Block> COMPRESSED_NETHERITE_BLOCK = REGISTRY.register("compressed_netherite_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(100.0F, 2400.0F).m_60999_()));
    /**
     * Along the hardened obsidian ladder the first number rises by 25 each step (75, 100, 125,
     * 150), and the second is 24 times the first, for example 150 × 24 = 3600.
     */
    public static final RegistryObject<Block> HARDENED_OBSIDIAN = REGISTRY.register("hardened_obsidian", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(75.0F, 1800.0F).m_60999_()));
    public static final RegistryObject<Block> HARDENED_OBSIDIAN_COMPRESSED = REGISTRY.register("hardened_obsidian_compressed", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(100.0F, 2400.0F).m_60999_()));
    public static final RegistryObject<Block> HARDENED_OBSIDIAN_COMPRESSED_PLUS = REGISTRY.register("hardened_obsidian_compressed_plus", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(125.0F, 3000.0F).m_60999_()));
    public static final RegistryObject<Block> HARDENED_OBSIDIAN_COMPRESSED_OVER_PLUS = REGISTRY.register("hardened_obsidian_compressed_over_plus", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(150.0F, 3600.0F).m_60999_()));
    /**
     * The pre-artificial bedrock ladder follows the same rule one step lower: 50, 75, 100 and 125,
     * paired with 1200, 1800, 2400 and 3000.
     */
    public static final RegistryObject<Block> PRE_ARTIFICIAL_BEDROCK = REGISTRY.register("pre_artificial_bedrock", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 1200.0F).m_60999_()));
    public static final RegistryObject<Block> PRE_ARTIFICIAL_BEDROCK_COMPRESSED = REGISTRY.register("pre_artificial_bedrock_compressed", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(75.0F, 1800.0F).m_60999_()));
    public static final RegistryObject<Block> PRE_ARTIFICIAL_BEDROCK_DOUBLE_COMPRESSED = REGISTRY.register("pre_artificial_bedrock_double_compressed", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(100.0F, 2400.0F).m_60999_()));
    public static final RegistryObject<Block> PRE_ARTIFICIAL_BEDROCK_HIGHLY_COMPRESSED = REGISTRY.register("pre_artificial_bedrock_highly_compressed", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(125.0F, 3000.0F).m_60999_()));
    /**
     * The next four blocks all take 3600000 as the second number, whatever the first is. The first
     * is 150 here, 200 for the high-quality and hebium blocks, and 100 for the raw hebium block.
     */
    public static final RegistryObject<Block> ARTIFICIAL_BEDROCK = REGISTRY.register("artificial_bedrock", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(150.0F, 3600000.0F).m_60999_()));
    public static final RegistryObject<Block> ARTIFICIAL_BEDROCK_HIGH_QUALITY = REGISTRY.register("artificial_bedrock_high_quality", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(200.0F, 3600000.0F).m_60999_()));
    public static final RegistryObject<Block> RAW_HEBIUM_BLOCK = REGISTRY.register("raw_hebium_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(100.0F, 3600000.0F).m_60999_()));
    public static final RegistryObject<Block> HEBIUM_BLOCK = REGISTRY.register("hebium_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(200.0F, 3600000.0F).m_60999_()));
    public static final RegistryObject<Block> SO_DENSE_COAL = REGISTRY.register("so_dense_coal", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60999_()));
}
