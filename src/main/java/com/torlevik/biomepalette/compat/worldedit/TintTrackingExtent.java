package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.block.BaseBlock;
import com.torlevik.biomepalette.tint.ServerTintStore;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

/** Records block data in the tint store: a biome tints, a blend alone re-blends a tint, none clears. */
public record TintTrackingExtent(Extent extent, ServerLevel level) implements Extent {
    /** Block data keys; blend is 0 auto (the default), 1 flat or 2 blend. */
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
        boolean changed = extent.setBlock(position, block);
        BlockPos pos = pos(position);
        ServerTintStore store = ServerTintStore.get(level);
        String biome = block.data().get(BIOME), blend = block.data().get(BLEND);
        ResourceLocation id = biome != null ? ResourceLocation.tryParse(biome) : blend != null ? store.get(pos) : null;
        store.set(pos, id, blend == null ? 0 : Integer.parseInt(blend));
        return changed;
    }
}
