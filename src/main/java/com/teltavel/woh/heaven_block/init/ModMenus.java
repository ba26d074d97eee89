/*
 * Registers one menu type, "duplicate" in the heaven_block namespace, backed by DuplicateMenu.
 */
package com.teltavel.woh.heaven_block.init;

import com.teltavel.woh.heaven_block.world.inventory.DuplicateMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "heaven_block");
    /**
     * IForgeMenuType.create lets DuplicateMenu::new take a client-side data buffer, which carries
     * whatever the server writes when it opens the menu.
     */
    public static final RegistryObject<MenuType<DuplicateMenu>> DUPLICATE =
            REGISTRY.register("duplicate", () -> IForgeMenuType.create(DuplicateMenu::new));
}
