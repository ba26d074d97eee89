// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraftforge.fml.event;

/** Marks the events that go on a mod's own bus. */
public interface IModBusEvent {
}
