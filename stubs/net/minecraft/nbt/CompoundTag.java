// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Keys hold numbers; reading a missing key gives 0 or false, as the real tag does. */
public class CompoundTag {
    private final Map<String, Number> values = new HashMap<>();

    private Number read(String key) {
        return values.getOrDefault(key, 0);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public void m_128376_(String key, short value) {
        values.put(key, value);
    }

    public short m_128448_(String key) {
        return read(key).shortValue();
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean m_128471_(String key) {
        return read(key).byteValue() != 0;
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public long m_128454_(String key) {
        return read(key).longValue();
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
