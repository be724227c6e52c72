// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;

public interface BuiltInRegistries {
  Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
  Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, "air");
  Registry<Item> ITEM = new Registry<>(Registries.ITEM, "air");
  /**
   * Minecraft has no built-in biome registry, because its biomes load from data packs.
   */
  Registry<Biome> BIOME = new Registry<>(Registries.BIOME, null);
  Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>(Registries.DATA_COMPONENT_TYPE, null);
  Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU, null);
  Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, null);
}
