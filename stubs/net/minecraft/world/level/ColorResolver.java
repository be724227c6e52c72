// Stand-in for Minecraft's ColorResolver.
package net.minecraft.world.level;
import net.minecraft.world.level.biome.*;

public interface ColorResolver { int getColor(Biome b, double x, double z); }
