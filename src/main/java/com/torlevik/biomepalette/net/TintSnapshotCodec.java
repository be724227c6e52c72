/*
 * Converts one chunk's per-block biome overrides and blend modes to and from a compact list of
 * vertical runs. write sorts the positions, merges vertically adjacent blocks with equal biome and
 * blend, then writes the chunk key, run count and each run. read checks bounds and expands each
 * run back into one entry per block.
 */
package com.torlevik.biomepalette.net;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;
import it.unimi.dsi.fastutil.longs.Long2ByteMaps;
import it.unimi.dsi.fastutil.longs.Long2ByteOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;

public final class TintSnapshotCodec {

    /**
     * Cap on the run count and on the total number of positions one snapshot may expand to.
     */
    private static final int MAX_POSITIONS = 1048576;

    private TintSnapshotCodec() {}

    public static void write(FriendlyByteBuf buffer, long key, Long2ObjectMap<ResourceLocation> entries) {
        write(buffer, key, entries, Long2ByteMaps.EMPTY_MAP);
    }

    public static void write(FriendlyByteBuf buffer, long key,
            Long2ObjectMap<ResourceLocation> entries, Long2ByteMap blends) {
        long[] packed = entries.keySet().toLongArray();
        // Sorting the packed longs puts blocks that share X and Z next to each other, since Y
        // occupies the lowest bits of the packing.
        Arrays.sort(packed);
        ArrayList<Run> runs = new ArrayList<>();
        int i = 0;
        while (i < packed.length) {
            long start = packed[i++];
            BlockPos startPos = BlockPos.of(start);
            ResourceLocation biome = entries.get(start);
            // Missing keys read as 0, so positions absent from blends are written with blend 0.
            int blend = blends.get(start);
            int length = 1;
            // Agrupa posiciones verticales consecutivas con el mismo bioma y blend.
            while (i < packed.length) {
                BlockPos next = BlockPos.of(packed[i]);
                // A block joins the run only if it sits in the same column, directly above the
                // run's top, with equal biome and blend. For example, y 64, 65 and 66 form one run
                // of length 3.
                if (next.getX() != startPos.getX() || next.getZ() != startPos.getZ()
                        || next.getY() != startPos.getY() + length
                        || !biome.equals(entries.get(packed[i]))
                        || blend != blends.get(packed[i])) break;
                length++; i++;
            }
            runs.add(new Run(start, length, biome, blend));
        }
        buffer.writeLong(key).writeVarInt(runs.size());
        for (Run run : runs) {
            buffer.writeLong(run.start).writeVarInt(run.length)
                    .writeResourceLocation(run.biome).writeByte(run.blend);
        }
    }

    public static ChunkTintPacket read(FriendlyByteBuf buffer) {
        long key = buffer.readLong(); int runs = buffer.readVarInt();
        if (runs < 0 || runs > MAX_POSITIONS) throw new IllegalArgumentException("Invalid tint run count");
        Long2ObjectOpenHashMap<ResourceLocation> entries = new Long2ObjectOpenHashMap<>();
        Long2ByteOpenHashMap blends = new Long2ByteOpenHashMap();
        int positions = 0;
        for (int run = 0; run < runs; run++) {
            BlockPos start = BlockPos.of(buffer.readLong()); int length = buffer.readVarInt();
            // Runs must hold 1 to 4096 blocks, end at or below y 2047 and lie in the key's chunk.
            // A run starting at y 2040 with length 10 would end at 2049, so it fails.
            if (length < 1 || length > 4096 || start.getY() + length - 1 > 2047
                    || ChunkPos.asLong(start) != key
                    || (positions += length) > MAX_POSITIONS) {
                throw new IllegalArgumentException("Invalid tint column");
            }
            ResourceLocation biome = buffer.readResourceLocation();
            int blend = buffer.readUnsignedByte();
            if (blend > 2) {
                throw new IllegalArgumentException("Invalid blend mode");
            }
            for (int y = 0; y < length; y++) {
                long packed = start.above(y).asLong();
                entries.put(packed, biome);
                // Blend 0 is left out of the map, matching how write treats missing entries.
                if (blend != 0) blends.put(packed, (byte) blend);
            }
        }
        return new ChunkTintPacket(key, entries, blends);
    }

    private record Run(long start, int length, ResourceLocation biome, int blend) {}

}
