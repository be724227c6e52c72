package com.torlevik.biomepalette.tint;

import static com.torlevik.biomepalette.Play.HOST;
import static org.junit.jupiter.api.Assertions.*;

import com.torlevik.biomepalette.client.*;
import com.torlevik.biomepalette.net.*;
import java.util.*;
import net.minecraft.client.color.block.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import org.junit.jupiter.api.*;





class TintSyncTest {
    static final ResourceLocation FOREST = ResourceLocation.parse("forest");
    static final ResourceLocation DESERT = ResourceLocation.parse("desert");

    @Test
    void changedChunksReachWatchingClientsAfterATickAndNewWatchersGetSnapshots() {
        BlockPos near = new BlockPos(5, 70, 5), far = new BlockPos(200, 70, 200);
        ServerTintStore store = ServerTintStore.get(HOST.level);
        store.set(near, FOREST, 2);
        store.set(far, DESERT);
        HOST.server.tickServer();
        assertEquals(FOREST, ClientTintStore.get(near));
        assertEquals(2, ClientTintStore.blendAt(near));
        assertNull(ClientTintStore.get(far), "nobody watches that chunk yet");
        HOST.level.setBlock(far, Blocks.STONE.defaultBlockState(), 3);
        HOST.level.watch(HOST.player, new ChunkPos(far));
        assertEquals(DESERT, ClientTintStore.get(far));
    }

    @Test
    void snapshotCodecRefusesRunsOutsideItsChunkBlendsOver2AndRunsPastY2047() {
        long key = ChunkPos.asLong(0, 0);
        assertEquals(3, decode(key, new BlockPos(1, 5, 1), 3, 2).entries().size());
        assertThrows(IllegalArgumentException.class, () -> decode(key, new BlockPos(16, 5, 1), 1, 0));
        assertThrows(IllegalArgumentException.class, () -> decode(key, new BlockPos(1, 5, 1), 1, 3));
        assertThrows(IllegalArgumentException.class, () -> decode(key, new BlockPos(1, 2000, 1), 49, 0));
    }

    private static ChunkTintPacket decode(long key, BlockPos start, int length, int blend) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeLong(key).writeVarInt(1).writeLong(start.asLong()).writeVarInt(length).writeResourceLocation(FOREST).writeByte(blend);
        return ChunkTintPacket.STREAM_CODEC.decode(buf);
    }

    @Test
    void storeSurvivesSaveAndReloadWithBlendsAndLoadingAChunkPrunesTintsOnAir() {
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
    void tintedGrassTakesTheStoredBiomesColourFlatOrBlendedAndUnknownBiomesChangeNothing() {
        BlockPos grass = new BlockPos(7, 62, 7);
        HOST.level.setBlock(grass, Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        BlockColors colors = HOST.client.getBlockColors();
        BlockState state = HOST.client.level.getBlockState(grass);
        int plain = colors.getColor(state, HOST.client.level, grass, 0);

        ClientTintStore.put(grass, FOREST, 1);
        int flat = ClientTintStore.color(colors, state, HOST.client.level, grass, 0, plain);
        assertEquals(0x79C05A, flat);
        ClientTintStore.put(grass, FOREST, 2);
        int blended = ClientTintStore.color(colors, state, HOST.client.level, grass, 0, plain);
        assertNotEquals(flat, blended);
        assertNotEquals(plain, blended);
        ClientTintStore.put(grass, ResourceLocation.parse("nowhere:land"), 1);
        assertEquals(plain, ClientTintStore.color(colors, state, HOST.client.level, grass, 0, plain));
    }
}
