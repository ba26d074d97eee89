// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

    /** Index among the armour slots, 0 feet .. 3 head. */
    public int m_20749_() {
        return ordinal() - 2;
    }
}
