// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraftforge.eventbus.api;

/** Forge's event base; the buses hand every event on to net.neoforged:bus. */
public class Event extends net.neoforged.bus.api.Event {
}
