package com.torlevik.biomepalette.tint;

import static com.torlevik.biomepalette.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import com.torlevik.biomepalette.client.ClientTintStore;
import com.torlevik.biomepalette.net.ChunkTintPacket;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class TintSyncTest {
    static final ResourceLocation FOREST = ResourceLocation.parse("forest"), DESERT = ResourceLocation.parse("desert");

    @Test
    void changesReachWatchersAfterATickAndNewWatchersGetTheSnapshot() {
        BlockPos near = new BlockPos(5, 70, 5), far = set(200, 70, 200, Blocks.STONE);
        ServerTintStore.get(HOST.level).set(near, FOREST, 2);
        ServerTintStore.get(HOST.level).set(far, DESERT);
        HOST.server.tickServer();
        assertEquals(FOREST, ClientTintStore.get(near));
        assertEquals(2, ClientTintStore.blendAt(near));
        assertNull(ClientTintStore.get(far));
        HOST.level.watch(HOST.player, new ChunkPos(far));
        assertEquals(DESERT, ClientTintStore.get(far));
    }

    @Test
    void snapshotsWithARunOutsideTheChunkABlendOver2OrARunPastY2047AreRefused() {
        assertEquals(3, decode(new BlockPos(1, 5, 1), 3, 2).entries().size());
        assertThrows(IllegalArgumentException.class, () -> decode(new BlockPos(16, 5, 1), 1, 0));
        assertThrows(IllegalArgumentException.class, () -> decode(new BlockPos(1, 5, 1), 1, 3));
        assertThrows(IllegalArgumentException.class, () -> decode(new BlockPos(1, 2000, 1), 49, 0));
    }

    static ChunkTintPacket decode(BlockPos start, int length, int blend) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeLong(0).writeVarInt(1).writeLong(start.asLong()).writeVarInt(length).writeResourceLocation(FOREST).writeByte(blend);
        return ChunkTintPacket.STREAM_CODEC.decode(buf);
    }

    @Test
    void storeKeepsBlendsThroughSaveAndReloadAndALoadingChunkPrunesTintsOnAir() {
        Map<String, CompoundTag> saved = new HashMap<>();
        ServerLevel level = new ServerLevel(HOST.server, HOST.level.getBiome(BlockPos.ZERO), saved);
        BlockPos onStone = new BlockPos(1, 64, 1), onAir = new BlockPos(2, 64, 1);
        ServerTintStore.get(level).set(onStone, FOREST, 1);
        ServerTintStore.get(level).set(onAir, DESERT, 2);
        level.save();

        ServerLevel reloaded = new ServerLevel(HOST.server, HOST.level.getBiome(BlockPos.ZERO), saved);
        ServerTintStore store = ServerTintStore.get(reloaded);
        assertEquals(FOREST, store.get(onStone));
        assertEquals(1, store.blendAt(onStone));
        assertEquals(2, store.blendAt(onAir));
        reloaded.setBlock(onStone, Blocks.STONE.defaultBlockState(), 3);
        reloaded.getChunk(0, 0);
        assertTrue(store.has(onStone));
        assertFalse(store.has(onAir));
    }

    @Test
    void tintedGrassTakesTheStoredBiomesColourFlatOrBlendedButNotAnUnknownBiomes() {
        BlockPos grass = set(7, 62, 7, Blocks.GRASS_BLOCK);
        var colors = HOST.client.getBlockColors();
        var state = HOST.client.level.getBlockState(grass);
        int plains = colors.getColor(state, HOST.client.level, grass, 0);
        ClientTintStore.put(grass, FOREST, 1);
        assertEquals(0x79C05A, ClientTintStore.color(colors, state, HOST.client.level, grass, 0, plains));
        ClientTintStore.put(grass, FOREST, 2);
        assertEquals(0x85BE59, ClientTintStore.color(colors, state, HOST.client.level, grass, 0, plains), "forest and plains averaged");
        ClientTintStore.put(grass, ResourceLocation.parse("nowhere:land"), 1);
        assertEquals(plains, ClientTintStore.color(colors, state, HOST.client.level, grass, 0, plains));
    }
}
