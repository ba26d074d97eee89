// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super((float) attackDamageModifier, attackSpeedModifier, tier, BlockTags.f_144281_, properties);
    }
}
