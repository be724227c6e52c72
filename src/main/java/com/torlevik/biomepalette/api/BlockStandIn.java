package com.torlevik.biomepalette.api;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Implemented by a block that stands in for another one (a disguise, a frame, a cover), so that painting and
 * colouring treat it as the block it shows.
 */
public interface BlockStandIn {

    /** The state this block shows at the position. */
    BlockState standIn(BlockGetter level, BlockPos pos, BlockState state);

    /** The state the block at the position stands in for, else {@code state} itself. */
    static BlockState of(BlockGetter level, BlockPos pos, BlockState state) {
        return state.getBlock() instanceof BlockStandIn standIn ? standIn.standIn(level, pos, state) : state;
    }
}
