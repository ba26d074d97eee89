// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keys hold numbers, strings, compounds and lists; reading a missing key gives 0, false, "" or an
 * empty tag, as the real tag does.
 */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    private Number read(String key) {
        return values.get(key) instanceof Number number ? number : 0;
    }

    public Set<String> m_128431_() {
        return values.keySet();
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

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    public byte m_128445_(String key) {
        return read(key).byteValue();
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return read(key).intValue();
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String text ? text : "";
    }

    public void m_128365_(String key, Tag value) {
        values.put(key, value);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
    }

    /** The list under the key, or a new one not yet stored; the stand-in's lists don't check the element type. */
    public ListTag m_128437_(String key, int elementType) {
        return values.get(key) instanceof ListTag list ? list : new ListTag();
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public long m_128454_(String key) {
        return read(key).longValue();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
