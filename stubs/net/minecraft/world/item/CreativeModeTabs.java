// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla tabs the mod adds to; the stand-in has no vanilla contents for them. */
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ = register("building_blocks");
    public static final ResourceKey<CreativeModeTab> f_256797_ = register("combat");
    public static final ResourceKey<CreativeModeTab> f_256968_ = register("ingredients");
    public static final ResourceKey<CreativeModeTab> f_256731_ = register("spawn_eggs");
    public static final ResourceKey<CreativeModeTab> f_256869_ = register("tools_and_utilities");

    private static ResourceKey<CreativeModeTab> register(String name) {
        ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
        ForgeRegistries.CREATIVE_MODE_TABS.register(key.m_135782_(),
                CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + name)).m_257652_());
        return key;
    }
}
