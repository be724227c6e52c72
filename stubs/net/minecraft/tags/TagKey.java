// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> r, ResourceLocation l) {
        return new TagKey<>(r.location(), l);
    }
}
