package com.torlevik.biomepalette.tint;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class BiomeNames {

    private BiomeNames() {}

    /** The game's name for the biome, from its {@code biome.<namespace>.<path>} key. */
    public static Component display(ResourceLocation biome) {
        return Component.translatable(biome.toLanguageKey("biome"));
    }

    /** Every biome id of the registry, sorted, for the screens to offer. */
    public static List<ResourceLocation> registered(RegistryAccess access) {
        return access.registryOrThrow(Registries.BIOME).keySet().stream().sorted().toList();
    }
}
