// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity.boss;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraftforge.entity.PartEntity;

public class EnderDragonPart extends PartEntity<EnderDragon> {
    public final EnderDragon f_31010_;
    public final String f_31011_;

    public EnderDragonPart(EnderDragon parentMob, String name, float width, float height) {
        super(parentMob);
        this.f_31010_ = parentMob;
        this.f_31011_ = name;
    }
}
