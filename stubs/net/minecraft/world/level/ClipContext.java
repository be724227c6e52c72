// Stand-in for Minecraft's ClipContext.
package net.minecraft.world.level;
import net.minecraft.world.phys.*;

public record ClipContext(Vec3 from, Vec3 to, Fluid fluid) { public enum Fluid { NONE, ANY } }
