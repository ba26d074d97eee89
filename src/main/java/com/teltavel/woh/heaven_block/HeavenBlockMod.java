/*
 * Runs once, when Forge builds the mod, and hooks seven DeferredRegisters (blocks, items, the
 * vanilla-addition items, entities, tabs, sounds and menus) onto the mod event bus, so that each
 * register's entries are created later, when Forge fires the registry event for that registry
 * type.
 */
package com.teltavel.woh.heaven_block;

import com.teltavel.woh.heaven_block.init.ModBlocks;
import com.teltavel.woh.heaven_block.init.ModItems;
import com.teltavel.woh.heaven_block.init.ModMenus;
import com.teltavel.woh.heaven_block.init.ModSounds;
import com.teltavel.woh.heaven_block.init.ModTabs;
import com.teltavel.woh.heaven_block.init.entity.ModEntities;
import com.teltavel.woh.vanilla_addition.init.VanillaAdditionItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: every DeferredRegister goes on the mod event bus. The annotated event
 * subscribers are found by Forge itself.
 */
@Mod("heaven_block")
public class HeavenBlockMod {
    public HeavenBlockMod() {
        // The mod bus carries loading and registry events rather than game events, and a register
        // attached after its event has fired would miss it, so the hookup happens here in the
        // constructor.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.REGISTRY.register(bus);
        ModItems.REGISTRY.register(bus);
        VanillaAdditionItems.REGISTRY.register(bus);
        ModEntities.REGISTRY.register(bus);
        ModTabs.REGISTRY.register(bus);
        ModSounds.REGISTRY.register(bus);
        ModMenus.REGISTRY.register(bus);
    }
}
