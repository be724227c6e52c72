package com.torlevik.biomepalette.registry;

import com.torlevik.biomepalette.menu.TintingTableMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BPMenus {

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "biomepalette");

    public static final DeferredHolder<MenuType<?>, MenuType<TintingTableMenu>> TINTING_TABLE = MENUS.register("tinting_table",
        () -> new MenuType<>(TintingTableMenu::new, FeatureFlags.DEFAULT_FLAGS));

    private BPMenus() {}

    public static void register(IEventBus modBus) {
        MENUS.register(modBus);
    }
}
