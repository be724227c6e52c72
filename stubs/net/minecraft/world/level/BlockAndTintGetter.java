// Stand-in for Minecraft's BlockAndTintGetter.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.level.lighting.*;

public interface BlockAndTintGetter extends BlockGetter {
  float getShade(Direction d, boolean shade);
  LevelLightEngine getLightEngine();
  int getBlockTint(BlockPos p, ColorResolver r);
}
