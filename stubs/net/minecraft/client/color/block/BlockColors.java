// Stand-in for Minecraft's BlockColors: grass and water by biome.
package net.minecraft.client.color.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockColors {
  Map<Block, BlockColor> map = new HashMap<>();
  public static BlockColors createDefault() {
    var c = new BlockColors();
    // Only grass and water get handlers here; Minecraft's default set covers many more blocks.
    c.register((s, l, p, t) -> l != null && p != null ? l.getBlockTint(p, (b, x, z) -> b.getGrassColor(x, z)) : 0x91BD59,
      Blocks.GRASS_BLOCK);
    c.register((s, l, p, t) -> l != null && p != null ? l.getBlockTint(p, (b, x, z) -> b.getWaterColor()) : -1, Blocks.WATER);
    return c;
  }
  public void register(BlockColor c, Block... blocks) { for (Block b : blocks) map.put(b, c); }
  public int getColor(BlockState s, BlockAndTintGetter l, BlockPos p, int t) {
    var c = map.get(s.getBlock());
    return c == null ? -1 : c.getColor(s, l, p, t);
  }
  public interface BlockColor { int getColor(BlockState s, BlockAndTintGetter l, BlockPos p, int tint); }
}
