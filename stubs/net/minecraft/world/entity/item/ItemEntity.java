// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item;
    private int health = 5;
    private int age;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    public ItemStack m_32055_() {
        return item;
    }

    public void m_32060_() {
        pickupDelay = 10;
    }

    public void m_32010_(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    public int getPickupDelay() {
        return pickupDelay;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // The game also writes the item stack under "Item" and the owner and thrower; here only
        // these three counters are saved.
        tag.m_128376_("Health", (short) health);
        tag.m_128376_("Age", (short) age);
        tag.m_128376_("PickupDelay", (short) pickupDelay);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        health = tag.m_128448_("Health");
        age = tag.m_128448_("Age");
        if (tag.m_128441_("PickupDelay")) {
            pickupDelay = tag.m_128448_("PickupDelay");
        }
    }
}
