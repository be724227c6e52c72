/*
 * Clears the server's stored tint at each entity block placement, unless mark was called for that
 * position earlier in the same tick. A matching placement consumes its mark, and every mark left
 * over is dropped after any level's tick.
 */
package com.torlevik.biomepalette.tint;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/** Placing a block clears a lingering tint there, unless the placement just stored it and marked the position. */
@EventBusSubscriber(modid = "biomepalette")
public final class TintPlacements {
    /**
     * Positions as BlockPos.asLong keys without the level, so one set serves all dimensions.
     */
    private static final LongSet MARKED = new LongOpenHashSet();

    private TintPlacements() {}

    public static void mark(BlockPos pos) {
        MARKED.add(pos.asLong());
    }

    @SubscribeEvent
    public static void onPlace(BlockEvent.EntityPlaceEvent event) {
        if (event.getLevel() instanceof ServerLevel level && !MARKED.remove(event.getPos().asLong())) {
            ServerTintStore.get(level).set(event.getPos(), null);
        }
    }

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        MARKED.clear();
    }
}
