/*
 * Carries one chunk's per-block biome overrides, keyed by packed block position, plus optional
 * per-block blend modes from the server to the client. Wire encoding and decoding are delegated to
 * TintSnapshotCodec, which packs vertical runs and validates input. The handler passes the decoded
 * maps to ClientTintStore.
 */
package com.torlevik.biomepalette.net;

import com.torlevik.biomepalette.BPDebug;
import com.torlevik.biomepalette.BiomePalette;
import com.torlevik.biomepalette.client.ClientTintStore;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;
import it.unimi.dsi.fastutil.longs.Long2ByteMaps;
import it.unimi.dsi.fastutil.longs.Long2ObjectMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ChunkTintPacket(long chunkKey, Long2ObjectMap<ResourceLocation> entries, Long2ByteMap blends) implements CustomPacketPayload {

    /**
     * Convenience form for tints without blending: the shared empty map reports 0 for every key,
     * so every position is sent with blend 0.
     */
    public ChunkTintPacket(long chunkKey,
            Long2ObjectMap<ResourceLocation> entries) {
        this(chunkKey, entries, Long2ByteMaps.EMPTY_MAP);
    }

    public static final Type<ChunkTintPacket> TYPE =
            new Type<>(BiomePalette.id("chunk_tint"));

    public static final StreamCodec<FriendlyByteBuf, ChunkTintPacket> STREAM_CODEC =
            StreamCodec.of((buf, msg) -> encode(buf, msg), buf -> decode(buf));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    private static void encode(FriendlyByteBuf b, ChunkTintPacket m) {
        TintSnapshotCodec.write(b, m.chunkKey, m.entries, m.blends);
    }

    private static ChunkTintPacket decode(FriendlyByteBuf b) {
        // Decoding builds fresh hash maps, and positions with blend 0 are left out of the blend
        // map instead of being stored.
        return TintSnapshotCodec.read(b);
    }

    public static void handle(ChunkTintPacket msg, IPayloadContext ctx) {
        // Solo nos importa en el cliente; en servidor es un no-op.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // chunkKey is a packed ChunkPos long; unpacking it here serves only the trace message.
            ChunkPos cp = new ChunkPos(msg.chunkKey());
            BPDebug.trace("recv", "chunk %d,%d <- %d entries",
                    cp.x, cp.z, msg.entries().size());
            ClientTintStore.putChunk(msg.chunkKey(), msg.entries(), msg.blends());
        }
    }

}
