package com.torlevik.biomepalette.compat.worldedit;

import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.Nullable;

/**
 * Resolves user-typed biome input (bare paths or full {@code ns:path} ids) against the server's
 * biome registry.
 */
final class WorldEditBiomes {
    /**
     * Static helpers only; never instantiated.
     */
    private WorldEditBiomes() {
    }

    @Nullable
    private static Registry<Biome> registry() {
        // No server is running (for example on the client's main menu), so there is no registry
        // and callers get null or no suggestions.
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        return server == null ? null
            : server.registryAccess().registry(Registries.BIOME).orElse(null);
    }

    /**
     * Resolves input to a biome id: an exact registered id, or a path unique across the registry.
     *
     * @return the id, or {@code null} when unknown or ambiguous
     */
    @Nullable
    static ResourceLocation resolve(String input) {
        Registry<Biome> registry = registry();
        if (registry == null) {
            return null;
        }
        // Registry ids are lower-case, so " Plains " is matched as "plains".
        String cleaned = input.trim().toLowerCase(Locale.ROOT);
        // A bare path parses with the minecraft namespace, so a vanilla biome wins here before the
        // ambiguity scan can reject it. tryParse gives null for characters an id can't hold.
        ResourceLocation qualified = ResourceLocation.tryParse(cleaned);
        if (qualified != null && registry.containsKey(qualified)) {
            return qualified;
        }
        if (cleaned.indexOf(':') >= 0) {
            return null; // explicit namespace that isn't registered
        }
        ResourceLocation found = null;
        // A bare path is accepted only when exactly one namespace has it: "forest" registered
        // under two namespaces resolves to null.
        for (ResourceLocation id : registry.keySet()) {
            if (id.getPath().equals(cleaned)) {
                if (found != null) {
                    return null; // ambiguous across namespaces
                }
                found = id;
            }
        }
        return found;
    }

    /**
     * Biome suggestions for a partial input. {@code minecraft} biomes list as bare paths (matching
     * by path); other biomes list as qualified ids (matching by path or namespace).
     */
    static Stream<String> suggest(String partial) {
        Registry<Biome> registry = registry();
        if (registry == null) {
            return Stream.empty();
        }
        String prefix = partial.toLowerCase(Locale.ROOT);
        // Once a colon is typed, the whole id string is matched instead of path or namespace.
        boolean qualified = prefix.indexOf(':') >= 0;
        // TreeSet keeps suggestions sorted and drops duplicates.
        Set<String> matches = new TreeSet<>();
        for (ResourceLocation id : registry.keySet()) {
            if (qualified) {
                if (id.toString().startsWith(prefix)) {
                    matches.add(id.toString());
                }
            } else if (id.getNamespace().equals("minecraft")) {
                if (id.getPath().startsWith(prefix)) {
                    matches.add(id.getPath());
                }
            } else if (id.getPath().startsWith(prefix) || id.getNamespace().startsWith(prefix)) {
                matches.add(id.toString());
            }
        }
        return matches.stream();
    }
}
