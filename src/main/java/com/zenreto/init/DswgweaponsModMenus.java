/*
 * Declares the ammo workbench menu type in a deferred register under the dswgweapons namespace.
 */
package com.zenreto.init;

import com.zenreto.world.inventory.AmmoWorkbenchGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DswgweaponsModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
            "dswgweapons");
    /**
     * IForgeMenuType.create wraps AmmoWorkbenchGUIMenu::new as a factory that also receives a
     * network buffer, so the client can build the menu from data the server writes when opening
     * it.
     */
    public static final RegistryObject<MenuType<AmmoWorkbenchGUIMenu>> AMMO_WORKBENCH_GUIL = REGISTRY.register(
            "ammo_workbench_guil", () -> IForgeMenuType.create(AmmoWorkbenchGUIMenu::new));
}
