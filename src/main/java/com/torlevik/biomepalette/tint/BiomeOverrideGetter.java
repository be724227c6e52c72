package com.torlevik.biomepalette.tint;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.FluidState;

import org.jetbrains.annotations.Nullable;

/**
 * BlockAndTintGetter wrapper that colors every position with a fixed biome and
 * reports a given block state at the anchor position.
 *
 * All other passthroughs forward to the wrapped getter.
 */
public final class BiomeOverrideGetter implements BlockAndTintGetter {

    private final BlockAndTintGetter delegate;
    private final Holder<Biome> biome;
    private final BlockPos anchor;

    /** The block state to report for the anchor position instead of the world's. */
    private final BlockState mimic;

    public BiomeOverrideGetter(BlockAndTintGetter delegate, Holder<Biome> biome,
                               BlockPos anchor, BlockState mimic) {
        this.delegate = delegate;
        this.biome = biome;
        // Copied as immutable so a caller's MutableBlockPos cannot later move the anchor.
        this.anchor = anchor.immutable();
        this.mimic = mimic;
    }

    /**
     * Never consults the wrapped level's biomes. X and Z are still passed on, so resolvers that
     * vary by position keep doing so; Y is ignored.
     */
    @Override
    public int getBlockTint(BlockPos pos, ColorResolver resolver) {
        // Sample the fixed biome at the queried position.
        return resolver.getColor(biome.value(), pos.getX(), pos.getZ());
    }

    /**
     * BlockPos equality compares coordinates, so mutable and immutable query positions both match
     * the anchor.
     */
    @Override
    public BlockState getBlockState(BlockPos pos) {
        // The anchor reports the captured state; everywhere else defers to the underlying level.
        return anchor.equals(pos) ? mimic : delegate.getBlockState(pos);
    }

    @Override
    public FluidState getFluidState(BlockPos pos) {
        // At the anchor, report the captured block's fluid.
        return anchor.equals(pos) ? mimic.getFluidState() : delegate.getFluidState(pos);
    }

    /**
     * The world's block entity at the anchor may not belong to the mimic state, so none is
     * reported there.
     */
    @Nullable
    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        // The anchor reports no block entity; everything else forwards.
        return anchor.equals(pos) ? null : delegate.getBlockEntity(pos);
    }

    /**
     * Shade, light and height values come from the wrapped level unchanged.
     */
    @Override
    public float getShade(Direction direction, boolean shade) {
        return delegate.getShade(direction, shade);
    }

    @Override
    public LevelLightEngine getLightEngine() {
        return delegate.getLightEngine();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public int getMinBuildHeight() {
        return delegate.getMinBuildHeight();
    }

    /** Height of the given accessor. */
    public static int heightOf(LevelHeightAccessor accessor) {
        return accessor.getHeight();
    }
}
