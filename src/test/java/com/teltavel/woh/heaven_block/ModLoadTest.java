package com.teltavel.woh.heaven_block;

import com.teltavel.woh.heaven_block.init.ModBlocks;
import com.teltavel.woh.heaven_block.init.ModItems;
import com.teltavel.woh.heaven_block.init.ModMenus;
import com.teltavel.woh.heaven_block.init.ModSounds;
import com.teltavel.woh.heaven_block.init.ModTabs;
import com.teltavel.woh.heaven_block.init.entity.ModEntities;
import com.teltavel.woh.vanilla_addition.init.VanillaAdditionItems;

import java.lang.reflect.Field;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

/** The load job: the stand-in loads the mod as Forge would, and every register is filled. */
class ModLoadTest {
    @Test
    void loadingFillsEveryRegistryTheCodeNames() throws IllegalAccessException {
        ModLoader.loadMods(Dist.CLIENT);

        assertRegistered(ModBlocks.class, ForgeRegistries.BLOCKS, 19);
        assertRegistered(ModItems.class, ForgeRegistries.ITEMS, 97);
        assertRegistered(VanillaAdditionItems.class, ForgeRegistries.ITEMS, 7);
        assertRegistered(ModEntities.class, ForgeRegistries.ENTITY_TYPES, 4);
        assertRegistered(ModTabs.class, ForgeRegistries.CREATIVE_MODE_TABS, 1);
        assertRegistered(ModSounds.class, ForgeRegistries.SOUND_EVENTS, 10);
        assertRegistered(ModMenus.class, ForgeRegistries.MENU_TYPES, 1);
        assertSame(ModBlocks.HEBIUM_BLOCK.get(), ((BlockItem) ModItems.HEBIUM_BLOCK.get()).m_40614_());

        ServerLevel level = new ServerLevel(new MinecraftServer());
        for (RegistryObject<? extends EntityType<? extends LivingEntity>> type : java.util.List.of(ModEntities.ARMOR_GUARDIAN,
                ModEntities.SWORD_GUARDIAN, ModEntities.TOOL_BOSS, ModEntities.BATTLE_BOSS)) {
            LivingEntity entity = type.get().m_20615_(level);
            assertEquals(entity.m_21233_(), entity.m_21223_());
        }
        assertEquals(1000, ModEntities.BATTLE_BOSS.get().m_20615_(level).m_21233_());
    }

    private static void assertRegistered(Class<?> owner, IForgeRegistry<?> registry, int expected) throws IllegalAccessException {
        int count = 0;
        for (Field field : owner.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> object) {
                assertSame(object.get(), registry.getValue(object.getId()), object.getId().toString());
                count++;
            }
        }
        assertEquals(expected, count, owner.getSimpleName());
    }
}
