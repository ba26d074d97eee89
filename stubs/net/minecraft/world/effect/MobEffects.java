// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.effect;

/**
 * Nothing is registered here; the game registers each effect in its mob effect registry.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19598_ = new MobEffect("haste");
    public static final MobEffect f_19601_ = new MobEffect("instant_health");
    public static final MobEffect f_19603_ = new MobEffect("jump_boost");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19610_ = new MobEffect("blindness");
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
    public static final MobEffect f_19612_ = new MobEffect("hunger");
    public static final MobEffect f_19615_ = new MobEffect("wither");
}
