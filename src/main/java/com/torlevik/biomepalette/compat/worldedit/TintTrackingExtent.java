package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.block.BaseBlock;
import com.torlevik.biomepalette.tint.ServerTintStore;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

/**
 * Passes every block on to the wrapped extent and records what the block carries in the level's
 * {@link ServerTintStore}: a biome (with its blend) tints the position, a blend alone changes a
 * stored tint's blend, and a block carrying nothing clears the tint.
 */
public final class TintTrackingExtent implements Extent {
    /** Block data keys: the tint's biome id and its blend mode (0 auto, 1 flat, 2 blend). */
    static final String BIOME = "Biome", BLEND = "Blend";

    private final Extent extent;
    private final ServerLevel level;

    public TintTrackingExtent(Extent extent, ServerLevel level) {
        this.extent = extent;
        this.level = level;
    }

    /** Block data for a tint. */
    static Map<String, String> tint(ResourceLocation biome, int blend) {
        return Map.of(BIOME, biome.toString(), BLEND, Integer.toString(blend));
    }

    static BlockPos pos(BlockVector3 v) {
        return new BlockPos(v.x(), v.y(), v.z());
    }

    @Override
    public BaseBlock getBlock(BlockVector3 position) {
        return extent.getBlock(position);
    }

    @Override
    public boolean setBlock(BlockVector3 position, BaseBlock block) {
        // The tint is written even when the block itself is unchanged: #tint keeps the block.
        boolean changed = extent.setBlock(position, block);
        BlockPos pos = pos(position);
        ServerTintStore store = ServerTintStore.get(level);
        String biome = block.data().get(BIOME);
        String blend = block.data().get(BLEND);
        // A blend alone keeps the stored biome, so an untinted position stays untinted.
        ResourceLocation id = biome != null ? ResourceLocation.tryParse(biome)
            : blend != null ? store.get(pos) : null;
        // Air holds no tint, as when a loading chunk's tints are pruned.
        if (id == null || level.getBlockState(pos).isAir()) {
            store.set(pos, null);
        } else {
            store.set(pos, id, blend == null ? 0 : Integer.parseInt(blend));
        }
        return changed;
    }
}
