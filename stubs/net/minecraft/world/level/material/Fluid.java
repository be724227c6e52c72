// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;
import java.util.*;
import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public class Fluid {
  Supplier<Block> block;
  Set<TagKey<Fluid>> tags;
  FluidState state = new FluidState(this);
  Fluid(Supplier<Block> b, Set<TagKey<Fluid>> t) { block = b; tags = t; }
  public FluidState defaultFluidState() { return state; }
}
