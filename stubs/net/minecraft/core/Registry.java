// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.core;

/** Only the type the registry keys name. */
public interface Registry<T> {
}
