/*
 * Sends the server tint store to clients as ChunkTintPacket snapshots: after each server level
 * tick, each chunk the store reports dirty is resent to the players watching it, and a player who
 * starts watching a chunk gets its snapshot at once. A chunk loading on a server level asks the
 * store to prune it.
 */
package com.torlevik.biomepalette.tint;

import com.torlevik.biomepalette.net.BPNetwork;
import com.torlevik.biomepalette.net.ChunkTintPacket;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.event.level.ChunkWatchEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/** Keeps clients' copies of the tint store current, and prunes tints on air as chunks load. */
@EventBusSubscriber(modid = "biomepalette")
public final class TintSync {

    private TintSync() {}

    /** After each tick, each changed chunk's snapshot goes to the players watching it. */
    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        // Client levels fire this event too; the store is kept only per ServerLevel.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        ServerTintStore store = ServerTintStore.get(level);
        for (long key : store.takeDirtyChunks()) {
            // The key is a packed ChunkPos; each packet carries the chunk's entries and blends.
            BPNetwork.sendToChunk(level, new ChunkPos(key), new ChunkTintPacket(key, store.entriesIn(key), store.blendsIn(key)));
        }
    }

    @SubscribeEvent
    public static void onWatch(ChunkWatchEvent.Watch event) {
        long key = event.getPos().toLong();
        ServerTintStore store = ServerTintStore.get(event.getLevel());
        BPNetwork.sendTo(event.getPlayer(), new ChunkTintPacket(key, store.entriesIn(key), store.blendsIn(key)));
    }

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (event.getLevel() instanceof ServerLevel level) {
            ServerTintStore.get(level).prune(event.getChunk());
        }
    }
}
