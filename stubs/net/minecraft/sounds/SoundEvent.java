// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** The stand-in plays nothing; a sound is only its name. */
public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    public static SoundEvent m_262824_(ResourceLocation location) {
        return new SoundEvent(location);
    }
}
