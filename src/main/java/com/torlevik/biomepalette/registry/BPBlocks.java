/*
 * Deferred registers for the tinting table block and its menu type under the mod namespace. Both
 * holders get their values only after register() has attached the registers to the mod bus and
 * registration has run.
 */
package com.torlevik.biomepalette.registry;

import com.torlevik.biomepalette.block.TintingTableBlock;
import com.torlevik.biomepalette.menu.TintingTableMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BPBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "biomepalette");
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "biomepalette");

    /**
     * Strength 2.5 sets both the hardness and the blast resistance.
     */
    public static final DeferredHolder<Block, Block> TINTING_TABLE = BLOCKS.register("tinting_table",
        () -> new TintingTableBlock(Block.Properties.of().strength(2.5F)));

    /**
     * Uses the two-argument TintingTableMenu constructor, the factory that the client calls to
     * build its copy of the menu.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<TintingTableMenu>> TINTING_TABLE_MENU = MENUS.register("tinting_table",
        () -> new MenuType<>(TintingTableMenu::new, FeatureFlags.DEFAULT_FLAGS));

    private BPBlocks() {}

    /**
     * Both registers must be attached before the mod bus fires its registration events; holders
     * read before then have no value.
     */
    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
        MENUS.register(modBus);
    }
}
