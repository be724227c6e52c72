// Stand-in for Minecraft's LiquidBlock.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
    Fluid fluid;
    public LiquidBlock(Fluid f, Properties p) { super(p); fluid = f; }
    public FluidState getFluidState(BlockState s) { return fluid.defaultFluidState(); }
}
