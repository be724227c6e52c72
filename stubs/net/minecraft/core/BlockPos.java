// Stand-in for Minecraft's BlockPos: coordinates packed X26 Z26 Y12.
package net.minecraft.core;
import java.util.*;

public class BlockPos {
  public static final BlockPos ZERO = new BlockPos(0, 0, 0);
  protected int x, y, z;
  public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
  public int getX() { return x; }
  public int getY() { return y; }
  public int getZ() { return z; }
  public long asLong() { return (x & 0x3FFFFFFL) << 38 | (z & 0x3FFFFFFL) << 12 | y & 0xFFFL; }
  public static BlockPos of(long p) { return new BlockPos((int) (p >> 38), (int) (p << 52 >> 52), (int) (p << 26 >> 38)); }
  public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
  public BlockPos above() { return above(1); }
  public BlockPos above(int n) { return offset(0, n, 0); }
  public BlockPos relative(Direction d) { return offset(d.x, d.y, d.z); }
  public BlockPos immutable() { return this; }
  public MutableBlockPos mutable() { return new MutableBlockPos(x, y, z); }
  public double distSqr(BlockPos o) { double dx = x - o.x, dy = y - o.y, dz = z - o.z; return dx * dx + dy * dy + dz * dz; }
  /**
   * Each position here is a new BlockPos, while Minecraft reuses one mutable position, so callers
   * there must call immutable() to keep one.
   */
  public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
    var all = new ArrayList<BlockPos>();
    for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++)
      for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++)
        for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++) all.add(new BlockPos(x, y, z));
    return all;
  }
  public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
  public int hashCode() { return (y + z * 31) * 31 + x; }
  public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
  public static class MutableBlockPos extends BlockPos {
    public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
    public MutableBlockPos move(int dx, int dy, int dz) { x += dx; y += dy; z += dz; return this; }
    public BlockPos immutable() { return new BlockPos(x, y, z); }
  }
}
