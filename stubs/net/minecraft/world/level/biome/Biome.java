// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

public class Biome {
    int grass, foliage, water;
    public Biome(int g, int f, int w) { grass = g; foliage = f; water = w; }
    public int getGrassColor(double x, double z) { return grass; }
    public int getFoliageColor() { return foliage; }
    public int getWaterColor() { return water; }
}
