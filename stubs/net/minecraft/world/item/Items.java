// Stand-in for Minecraft's Items.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public interface Items {
  Item AIR = block(Blocks.AIR);
  Item STONE = block(Blocks.STONE);
  Item GRASS_BLOCK = block(Blocks.GRASS_BLOCK);
  Item OAK_DOOR = block(Blocks.OAK_DOOR);
  /**
   * Both buckets get plain properties, without the stack limits and remainder that Minecraft gives
   * them.
   */
  Item BUCKET = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties()));
  Item WATER_BUCKET = register("water_bucket", new BucketItem(Fluids.WATER, new Item.Properties()));
  private static Item block(Block b) { return register(BuiltInRegistries.BLOCK.getKey(b).getPath(), new BlockItem(b, new Item.Properties())); }
  private static Item register(String path, Item i) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(path), i); }
}
