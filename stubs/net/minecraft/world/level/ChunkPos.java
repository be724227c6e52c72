// Stand-in for Minecraft's ChunkPos: packed as X low, Z high.
package net.minecraft.world.level;
import net.minecraft.core.*;

public class ChunkPos {
  public final int x, z;
  public ChunkPos(int x, int z) { this.x = x; this.z = z; }
  public ChunkPos(long l) { this((int) l, (int) (l >>> 32)); }
  public ChunkPos(BlockPos p) { this(p.getX() >> 4, p.getZ() >> 4); }
  public static long asLong(int x, int z) { return (x & 0xFFFFFFFFL) | ((z & 0xFFFFFFFFL) << 32); }
  public static long asLong(BlockPos p) { return asLong(p.getX() >> 4, p.getZ() >> 4); }
  public long toLong() { return asLong(x, z); }
}
