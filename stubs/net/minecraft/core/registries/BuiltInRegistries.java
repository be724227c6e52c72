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

public final class BuiltInRegistries {
    public static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
    public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, "air");
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, "air");
    public static final Registry<Biome> BIOME = new Registry<>(Registries.BIOME, null);
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>(Registries.DATA_COMPONENT_TYPE, null);
    public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, null);
}
