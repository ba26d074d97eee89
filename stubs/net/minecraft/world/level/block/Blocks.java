// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names; f_50273_ keeps its SRG name as id. */
public class Blocks {
    public static final Block f_50016_ = register("air", 0, 0);
    public static final Block f_50050_ = register("oak_leaves", 0.2F, 0.2F);
    public static final Block f_220863_ = register("reinforced_deepslate", 55, 1200);
    public static final Block f_50273_ = register("f_50273_", 1.5F, 6);

    private static Block register(String id, float destroyTime, float explosionResistance) {
        Block block = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(destroyTime, explosionResistance));
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
