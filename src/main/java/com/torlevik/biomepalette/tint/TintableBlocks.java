package com.torlevik.biomepalette.tint;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

/** The blocks each player's client reported as taking biome colour; the server has no colour handlers. */
public final class TintableBlocks {
    private static final Map<UUID, Set<ResourceLocation>> REPORTED = new HashMap<>();

    private TintableBlocks() {}

    public static void report(UUID player, Set<ResourceLocation> blocks) {
        REPORTED.put(player, Set.copyOf(blocks));
    }

    public static boolean canTint(BlockState state, UUID player) {
        return REPORTED.getOrDefault(player, Set.of()).contains(BuiltInRegistries.BLOCK.getKey(state.getBlock()));
    }
}
