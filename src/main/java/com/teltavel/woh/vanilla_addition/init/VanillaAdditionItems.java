package com.teltavel.woh.vanilla_addition.init;

import com.teltavel.woh.vanilla_addition.item.PaxelItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Additions in the vanilla style: mini coal and a paxel for each vanilla tier. They live in the
 * heaven_block namespace, and this register is attached to the mod bus by the mod class.
 */
public class VanillaAdditionItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "heaven_block");
    public static final RegistryObject<Item> MINI_COAL = REGISTRY.register("mini_coal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WOODEN_PAXEL = REGISTRY.register("wooden_paxel", () -> new PaxelItem(Tiers.WOOD, new Item.Properties()));
    public static final RegistryObject<Item> STONE_PAXEL = REGISTRY.register("stone_paxel", () -> new PaxelItem(Tiers.STONE, new Item.Properties()));
    public static final RegistryObject<Item> IRON_PAXEL = REGISTRY.register("iron_paxel", () -> new PaxelItem(Tiers.IRON, new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_PAXEL = REGISTRY.register("golden_paxel", () -> new PaxelItem(Tiers.GOLD, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_PAXEL = REGISTRY.register("diamond_paxel", () -> new PaxelItem(Tiers.DIAMOND, new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_PAXEL = REGISTRY.register("netherite_paxel", () -> new PaxelItem(Tiers.NETHERITE, new Item.Properties().m_41486_()));
}
