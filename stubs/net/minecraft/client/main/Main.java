// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.client.main;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** The stand-in's client: loads the mods, prints what each registry got and each mod tab's contents, and ends. */
public class Main {
    /**
     * Ignores args, unlike the real client entry point, which reads its launch options from them.
     */
    public static void main(String[] args) {
        ModLoader.loadMods(Dist.CLIENT);
        for (String modId : ModLoader.getModIds()) {
            System.out.println("Mod " + modId + " loaded as the client.");
            for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
                System.out.println("  " + registry.getRegistryKey().m_135782_().m_135815_() + ": "
                        + registry.getKeys().stream().filter(id -> id.m_135827_().equals(modId)).count());
            }
            for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
                if (id.m_135827_().equals(modId)) {
                    CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
                    System.out.println("Tab " + id + " \"" + tab.m_40786_().getString() + "\", icon " + tab.m_40787_().m_41720_()
                            + ", " + tab.m_261235_().size() + " entries:");
                    for (ItemStack stack : tab.m_261235_()) {
                        System.out.println("  " + stack);
                    }
                }
            }
        }
    }
}
