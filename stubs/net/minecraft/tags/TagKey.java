// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** A tag's name; the values bound to each name are kept here, as the host binds them from data. */
public record TagKey<T>(ResourceLocation location) {
    private static final Map<ResourceLocation, Set<Object>> BOUND = new HashMap<>();

    public static void bind(ResourceLocation location, Set<?> values) {
        BOUND.put(location, new HashSet<>(values));
    }

    public boolean contains(T value) {
        return BOUND.getOrDefault(location, Set.of()).contains(value);
    }
}
