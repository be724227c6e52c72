// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

public class Biome {
  int grass, water;
  public Biome(int grass, int foliage, int water) { this.grass = grass; this.water = water; }
  /**
   * The colour is fixed here, while in Minecraft it comes from climate.
   */
  public int getGrassColor(double x, double z) { return grass; }
  public int getWaterColor() { return water; }
}
