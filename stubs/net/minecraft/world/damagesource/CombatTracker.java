// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.damagesource;

import java.util.ArrayList;
import java.util.List;

/** The damage an entity took, in order. */
public class CombatTracker {
    private final List<Float> entries = new ArrayList<>();

    public void m_289194_(DamageSource source, float damage) {
        entries.add(damage);
    }

    public List<Float> getEntries() {
        return entries;
    }
}
