// Stand-in for Minecraft's BlockGetter.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public interface BlockGetter extends LevelHeightAccessor {
  BlockState getBlockState(BlockPos p);
  FluidState getFluidState(BlockPos p);
  BlockEntity getBlockEntity(BlockPos p);
}
