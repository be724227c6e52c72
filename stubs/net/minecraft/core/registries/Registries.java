// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;

public interface Registries {
  ResourceKey<Registry<Block>> BLOCK = key("block");
  ResourceKey<Registry<Item>> ITEM = key("item");
  ResourceKey<Registry<Biome>> BIOME = key("worldgen/biome");
  ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE = key("data_component_type");
  ResourceKey<Registry<MenuType<?>>> MENU = key("menu");
  ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
  private static <T> ResourceKey<Registry<T>> key(String p) {
    return new ResourceKey<>(ResourceLocation.withDefaultNamespace("root"), ResourceLocation.withDefaultNamespace(p));
  }
}
