// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.server;

import net.minecraft.commands.Commands;

public class MinecraftServer {
    private final Commands commands = new Commands();

    public Commands m_129892_() {
        return commands;
    }
}
