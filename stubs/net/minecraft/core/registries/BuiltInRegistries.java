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
    public static final Map<ResourceLocation, Registry<?>> REGISTRIES = new HashMap<>();
    public static final Registry<Block> BLOCK = create(Registries.BLOCK, "air");
    public static final Registry<Item> ITEM = create(Registries.ITEM, "air");
    public static final Registry<Biome> BIOME = create(Registries.BIOME, null);
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = create(Registries.DATA_COMPONENT_TYPE, null);
    public static final Registry<MenuType<?>> MENU = create(Registries.MENU, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB, null);
    private BuiltInRegistries() {}
    private static <T> Registry<T> create(ResourceKey<Registry<T>> k, String d) {
        var r = new Registry<T>(d == null ? null : ResourceLocation.withDefaultNamespace(d));
        REGISTRIES.put(k.location(), r);
        return r;
    }
}
