// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Digs the blocks of its tag at its tier's speed. */
public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;

    public DiggerItem(float attackDamageModifier, float attackSpeedModifier, Tier tier, TagKey<Block> blocks, Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_204336_(blocks) ? m_43314_().m_6624_() : 1.0F;
    }

    /** Its tag's blocks; the stand-in's data has no needs_*_tool tags for the tier to fail. */
    @Override
    public boolean m_8096_(BlockState state) {
        return state.m_204336_(blocks);
    }
}
