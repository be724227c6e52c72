// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;
import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public interface Fluids {
  Fluid EMPTY = new Fluid(() -> Blocks.AIR, Set.of());
  Fluid WATER = new Fluid(() -> Blocks.WATER, Set.of(FluidTags.WATER));
}
