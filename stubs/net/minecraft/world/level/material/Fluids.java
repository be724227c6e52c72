// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;
import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid(() -> Blocks.AIR, Set.of());
    public static final Fluid WATER = new Fluid(() -> Blocks.WATER, Set.of(FluidTags.WATER));
}
