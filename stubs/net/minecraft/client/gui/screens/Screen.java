// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.client.gui.screens;

public class Screen {
    /** The keyboard's shift key, as the client would read it. */
    public static boolean shiftDown;

    public static boolean m_96638_() {
        return shiftDown;
    }
}
