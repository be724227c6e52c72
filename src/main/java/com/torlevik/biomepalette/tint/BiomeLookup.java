package com.torlevik.biomepalette.tint;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

import org.jetbrains.annotations.Nullable;

/**
 * Resolves a Biome ID to a Holder via the given registry access.
 * Used in places that need to map a stored ResourceLocation back to a real Biome.
 */
public final class BiomeLookup {

    private BiomeLookup() {}

    @Nullable
    public static Holder<Biome> resolve(RegistryAccess access, ResourceLocation id) {
        // Returns null when the access has no biome registry, or when the id is not registered in
        // it.
        Registry<Biome> registry = access.registry(Registries.BIOME).orElse(null);
        if (registry == null) return null;
        return registry.getHolder(ResourceKey.create(Registries.BIOME, id)).orElse(null);
    }
}
