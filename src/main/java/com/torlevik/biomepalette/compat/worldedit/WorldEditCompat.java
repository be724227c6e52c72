package com.torlevik.biomepalette.compat.worldedit;

import com.torlevik.biomepalette.BiomePalette;
import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.event.extent.EditSessionEvent;
import com.sk89q.worldedit.neoforge.NeoForgeWorld;
import com.sk89q.worldedit.util.eventbus.Subscribe;
import com.sk89q.worldedit.world.World;

import net.minecraft.server.level.ServerLevel;

/**
 * WorldEdit integration. Registers the tint block, pattern and mask parsers, the blend parsers,
 * and an {@link EditSession} listener that wraps edits in a tint-tracking extent.
 */
public final class WorldEditCompat {
    private static boolean initialised;

    private WorldEditCompat() {
    }

    /** Idempotently registers the WorldEdit pattern/mask parsers and extent listener. */
    public static void init() {
        // A second call would register every parser and the listener again.
        if (initialised) {
            return;
        }
        initialised = true;
        WorldEdit worldEdit = WorldEdit.getInstance();
        worldEdit.getEventBus().register(new Listener());
        worldEdit.getBlockFactory().register(new TintedBlockParser(worldEdit));
        worldEdit.getPatternFactory().register(new TintPatternParser(worldEdit));
        worldEdit.getMaskFactory().register(new TintedMaskParser(worldEdit));
        worldEdit.getPatternFactory().register(new BlendParsers.Patterns(worldEdit));
        worldEdit.getMaskFactory().register(new BlendParsers.Masks(worldEdit));
        BiomePalette.LOGGER.info("WorldEdit found: block@biome, #tint[biome], #untint, #tinted,"
            + " #blend[mode], #blended and #flat are available.");
    }

    /** WorldEdit event listener; one instance is shared across sessions. */
    public static final class Listener {
        @Subscribe
        public void onEditSession(EditSessionEvent event) {
            // The event fires at several stages; wrapping only at this one keeps one tracking
            // extent per session, ahead of the changes reaching the world.
            if (event.getStage() != EditSession.Stage.BEFORE_CHANGE) {
                return;
            }
            World world = event.getWorld();
            // Only NeoForge worlds can give a ServerLevel for the tint store.
            if (!(world instanceof NeoForgeWorld forgeWorld)) {
                return;
            }
            ServerLevel level;
            try {
                // If the level can't be obtained, the edit goes ahead without tint tracking
                // instead of failing.
                level = forgeWorld.getWorld();
            } catch (RuntimeException ignored) {
                return;
            }
            event.setExtent(new TintTrackingExtent(event.getExtent(), level));
        }
    }
}
