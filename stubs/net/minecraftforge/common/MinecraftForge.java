// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

import net.neoforged.bus.api.BusBuilder;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus(BusBuilder.builder().build());
}
