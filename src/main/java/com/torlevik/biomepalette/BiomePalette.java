/*
 * Entry point that the mod loader constructs. It attaches the mod's deferred registers to the mod
 * event bus and registers the server config. It starts the WorldEdit integration only when a mod
 * with id "worldedit" is already listed. id() builds resource locations in the mod's namespace.
 */
package com.torlevik.biomepalette;

import com.torlevik.biomepalette.compat.worldedit.WorldEditCompat;
import com.torlevik.biomepalette.registry.BPBlocks;
import com.torlevik.biomepalette.registry.BPCreativeTabs;
import com.torlevik.biomepalette.registry.BPDataComponents;
import com.torlevik.biomepalette.registry.BPItems;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(BiomePalette.MOD_ID)
public final class BiomePalette {
    public static final String MOD_ID = "biomepalette";
    public static final Logger LOGGER = LoggerFactory.getLogger("Biome Palette");

    public BiomePalette(IEventBus modBus, ModContainer container) {
        // Blocks first: the table's item reads its block when items register.
        BPBlocks.register(modBus);
        BPItems.register(modBus);
        BPDataComponents.register(modBus);
        BPCreativeTabs.register(modBus);
        container.registerConfig(ModConfig.Type.SERVER, BPConfig.SPEC);
        // Checked once at construction, so WorldEdit's container must already be in the mod list;
        // otherwise WorldEditCompat.init is skipped for the whole session.
        if (ModList.get().isLoaded("worldedit")) {
            WorldEditCompat.init();
        }
    }

    /**
     * For example, id("main") gives biomepalette:main, the creative tab key that Example looks up.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
