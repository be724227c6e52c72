// Stand-in for Minecraft's ClipContext: whether a ray stops at fluids.
package net.minecraft.world.level;

public class ClipContext { public enum Fluid { NONE, ANY } }
