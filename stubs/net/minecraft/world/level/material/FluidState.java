// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;

/**
 * createLegacyBlock gives the fluid block's default state, ignoring the fluid's level, whereas
 * Minecraft carries the level into the block state.
 */
public final class FluidState {
  Fluid fluid;
  FluidState(Fluid f) { fluid = f; }
  public boolean isEmpty() { return fluid == Fluids.EMPTY; }
  public boolean is(TagKey<Fluid> t) { return fluid.tags.contains(t); }
  public BlockState createLegacyBlock() { return fluid.block.get().defaultBlockState(); }
}
