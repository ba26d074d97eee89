// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

/** Only gold, the one vanilla armour the mod names. */
public enum ArmorMaterials implements ArmorMaterial {
    GOLD;

    public int m_266425_(ArmorItem.Type type) {
        return new int[] {77, 112, 105, 91}[type.ordinal()];
    }

    public int m_7366_(ArmorItem.Type type) {
        return new int[] {2, 5, 3, 1}[type.ordinal()];
    }

    public int m_6646_() {
        return 25;
    }

    public SoundEvent m_7344_() {
        return SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_gold"));
    }

    public Ingredient m_6230_() {
        return Ingredient.m_43929_();
    }

    public String m_6082_() {
        return "gold";
    }

    public float m_6651_() {
        return 0;
    }

    public float m_6649_() {
        return 0;
    }
}
