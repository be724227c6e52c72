package com.torlevik.biomepalette.api;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

/** A block that shows another one; painting and colouring treat it as the block it shows. */
public interface BlockStandIn {

    BlockState standIn(BlockGetter level, BlockPos pos, BlockState state);

    /** The state the block at the position stands in for, else {@code state} itself. */
    static BlockState of(BlockGetter level, BlockPos pos, BlockState state) {
        return state.getBlock() instanceof BlockStandIn standIn ? standIn.standIn(level, pos, state) : state;
    }
}
