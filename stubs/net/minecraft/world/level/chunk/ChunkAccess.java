// Stand-in for Minecraft's ChunkAccess.
package net.minecraft.world.level.chunk;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ChunkAccess {
  ChunkPos pos;
  Level level;
  public ChunkAccess(ChunkPos p, Level l) { pos = p; level = l; }
  public ChunkPos getPos() { return pos; }
  /**
   * Asks the level here; real chunks read their own sections.
   */
  public BlockState getBlockState(BlockPos p) { return level.getBlockState(p); }
}
