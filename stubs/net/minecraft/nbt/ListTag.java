// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        forEach(element -> copy.add(element.m_6426_()));
        return copy;
    }
}
