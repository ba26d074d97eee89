// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names; those the notes leave unnamed keep their SRG name as id. */
public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42393_ = register("netherite_sword", new SwordItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties().m_41486_()));
    public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
    public static final Item ARROW = register("arrow", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42476_ = register("golden_helmet", new ArmorItem(ArmorMaterials.GOLD, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final Item f_42477_ = register("golden_chestplate", new ArmorItem(ArmorMaterials.GOLD, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final Item f_42478_ = register("golden_leggings", new ArmorItem(ArmorMaterials.GOLD, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final Item f_42479_ = register("golden_boots", new ArmorItem(ArmorMaterials.GOLD, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final Item f_41913_ = register("f_41913_", new Item(new Item.Properties()));
    public static final Item f_41959_ = register("f_41959_", new Item(new Item.Properties()));
    public static final Item f_42262_ = register("f_42262_", new Item(new Item.Properties()));
    public static final Item f_42452_ = register("f_42452_", new Item(new Item.Properties()));
    public static final Item f_42521_ = register("f_42521_", new Item(new Item.Properties()));
    public static final Item f_42679_ = register("f_42679_", new Item(new Item.Properties()));
    public static final Item f_42791_ = register("f_42791_", new Item(new Item.Properties()));
    public static final Item OAK_LEAVES = register("oak_leaves", new BlockItem(Blocks.f_50050_, new Item.Properties()));

    /**
     * Registers straight into the Forge item registry as this class loads; the game's own class
     * fills its built-in item registry instead.
     */
    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
