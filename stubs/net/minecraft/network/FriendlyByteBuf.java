// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.network;

/** The extra data a menu is opened with; the stand-in sends none. */
public class FriendlyByteBuf {
}
