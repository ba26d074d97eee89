package com.teltavel.woh.heaven_block.util;

import net.minecraft.world.entity.Entity;

public class TagHelper {
    /**
     * Reads and writes the entity's persistent data, which Forge creates on first use. A missing
     * key reads 0 or false.
     */
    public static class entityGetOrCreate {
        public static long getLong(Entity entity, String key) {
            return entity.getPersistentData().m_128454_(key);
        }

        public static void putLong(Entity entity, String key, long value) {
            entity.getPersistentData().m_128356_(key, value);
        }

        public static boolean getBoolean(Entity entity, String key) {
            return entity.getPersistentData().m_128471_(key);
        }

        public static void putBoolean(Entity entity, String key, boolean value) {
            entity.getPersistentData().m_128379_(key, value);
        }
    }
}
