// Stand-in for Minecraft's Bootstrap: a few biomes.
package net.minecraft.server;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;

public final class Bootstrap {
  static boolean done;
  public static synchronized void bootStrap() {
    if (done) return;
    done = true;
    Items.AIR.asItem();
    // Four fixed biomes here; the game loads its biomes from data packs.
    biome("plains", 0x91BD59, 0x77AB2F, 0x3F76E4);
    biome("forest", 0x79C05A, 0x59AE30, 0x3F76E4);
    biome("desert", 0xBFB755, 0xAEA42A, 0x3F76E4);
    biome("swamp", 0x6A7039, 0x6A7039, 0x617B64);
  }
  private static void biome(String p, int g, int f, int w) {
    BuiltInRegistries.BIOME.register(ResourceLocation.withDefaultNamespace(p), new Biome(g, f, w));
  }
}
