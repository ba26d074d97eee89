/*
 * Declares ten sound events in the heaven_block namespace through one deferred register. Each
 * supplier runs lazily, so a RegistryObject here yields its SoundEvent only after the register is
 * attached to the mod event bus and the sound event registry has fired.
 */
package com.teltavel.woh.heaven_block.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    /**
     * Entries here get ids of the form heaven_block:<name>, and the ResourceLocation passed to
     * each SoundEvent repeats that same id.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "heaven_block");

    /**
     * The registry name and the ResourceLocation path are written twice on each line and match. A
     * new sound must keep them identical, and that path is also the key the client looks up in the
     * mod's sound definitions.
     */
    public static final RegistryObject<SoundEvent> ABILITY_ACTIVATED_QUICK_SFX = REGISTRY.register("ability_activated_quick_sfx", () -> SoundEvent.m_262824_(new ResourceLocation("heaven_block", "ability_activated_quick_sfx")));
    public static final RegistryObject<SoundEvent> ABILITY_ACTIVATED_SFX = REGISTRY.register("ability_activated_sfx", () -> SoundEvent.m_262824_(new ResourceLocation("heaven_block", "ability_activated_sfx")));
    public static final RegistryObject<SoundEvent> ABILITY_DEACTIVATED_SFX = REGISTRY.register("ability_deactivated_sfx", () -> SoundEvent.m_262824_(new ResourceLocation("heaven_block", "ability_deactivated_sfx")));
    public static final RegistryObject<SoundEvent> DISTANCE_SHORTEN_ALT_SFX = REGISTRY.register("distance_shorten_alt_sfx", () -> SoundEvent.m_262824_(new ResourceLocation("heaven_block", "distance_shorten_alt_sfx")));
    public static final RegistryObject<SoundEvent> DISTANCE_SHORTEN_QUICK_SFX = REGISTRY.register("distance_shorten_quick_sfx", () -> SoundEvent.m_262824_(new ResourceLocation("heaven_block", "distance_shorten_quick_sfx")));
    public static final RegistryObject<SoundEvent> DISTANCE_SHORTEN_SFX = REGISTRY.register("distance_shorten_sfx", () -> SoundEvent.m_262824_(new ResourceLocation("heaven_block", "distance_shorten_sfx")));
    public static final RegistryObject<SoundEvent> BOSS_SIGN_SFX = REGISTRY.register("boss_sign_sfx", () -> SoundEvent.m_262824_(new ResourceLocation("heaven_block", "boss_sign_sfx")));
    public static final RegistryObject<SoundEvent> BOSS_OFF_SIGN_SFX = REGISTRY.register("boss_off_sign_sfx", () -> SoundEvent.m_262824_(new ResourceLocation("heaven_block", "boss_off_sign_sfx")));
    /**
     * record_adu_ang_seng is the sound id, and anything referring to it must use this exact
     * spelling.
     */
    public static final RegistryObject<SoundEvent> RECORD_ADU_ANG_SENG = REGISTRY.register("record_adu_ang_seng", () -> SoundEvent.m_262824_(new ResourceLocation("heaven_block", "record_adu_ang_seng")));
    public static final RegistryObject<SoundEvent> HEAVENLY_SMITE_SFX = REGISTRY.register("heavenly_smite_sfx", () -> SoundEvent.m_262824_(new ResourceLocation("heaven_block", "heavenly_smite_sfx")));
}
