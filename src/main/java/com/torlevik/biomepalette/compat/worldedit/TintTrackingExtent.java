/*
 * Wraps a WorldEdit extent so that each block write is first copied into the level's
 * ServerTintStore and then passed to the wrapped extent unchanged; reads go straight through.
 */
package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.block.BaseBlock;
import com.torlevik.biomepalette.tint.ServerTintStore;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

/** Writes block data to the tint store: a biome tints, a blend alone re-blends, neither clears. */
public record TintTrackingExtent(Extent extent, ServerLevel level) implements Extent {
    /**
     * These keys are shared with the pattern and block parsers, and the data those parsers build
     * must use exactly these strings.
     */
    static final String BIOME = "Biome", BLEND = "Blend";

    static BlockPos pos(BlockVector3 v) {
        return new BlockPos(v.x(), v.y(), v.z());
    }

    @Override
    public BaseBlock getBlock(BlockVector3 position) {
        return extent.getBlock(position);
    }

    @Override
    public boolean setBlock(BlockVector3 position, BaseBlock block) {
        var pos = pos(position);
        var store = ServerTintStore.get(level);
        String biome = block.data().get(BIOME), blend = block.data().get(BLEND);
        // Trace: {Biome: minecraft:plains} stores plains with blend 0; {Blend: 2} keeps the stored
        // biome with blend 2; an empty map stores null, which clears the position. An id that
        // tryParse rejects also clears it.
        store.set(pos, biome != null ? ResourceLocation.tryParse(biome) : blend != null ? store.get(pos) : null,
            blend == null ? 0 : Integer.parseInt(blend));
        // The tint is recorded before the block is passed on, whatever the wrapped extent then
        // returns.
        return extent.setBlock(position, block);
    }
}
