// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144280_ = create(new ResourceLocation("mineable/axe"));
    public static final TagKey<Block> f_144281_ = create(new ResourceLocation("mineable/hoe"));
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));
    public static final TagKey<Block> f_144283_ = create(new ResourceLocation("mineable/shovel"));
    public static final TagKey<Block> f_278398_ = create(new ResourceLocation("sword_efficient"));

    public static TagKey<Block> create(ResourceLocation location) {
        // The key holds no registry here, unlike the game's TagKey.create(Registries.BLOCK,
        // location).
        return new TagKey<>(location);
    }
}
