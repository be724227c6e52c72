// Stand-in for Minecraft's FluidTags.
package net.minecraft.tags;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

public interface FluidTags {
  TagKey<Fluid> WATER = new TagKey<>(ResourceLocation.withDefaultNamespace("water"));
}
