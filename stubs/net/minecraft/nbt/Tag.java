// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.nbt;

/** A value a tag can hold inside another: a compound or a list. */
public interface Tag {
    Tag m_6426_();
}
