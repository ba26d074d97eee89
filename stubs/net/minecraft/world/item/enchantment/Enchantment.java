// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
    /** Each enchantment by its name, for reading saved stacks back. */
    public static final Map<String, Enchantment> BY_NAME = new HashMap<>();
    private final String name;

    public Enchantment(String name) {
        this.name = name;
        BY_NAME.put(name, this);
    }

    @Override
    public String toString() {
        return name;
    }
}
