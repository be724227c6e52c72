/*
 * Keeps, per server level, a biome ID for individual block positions, grouped into buckets by
 * chunk key so one chunk's entries come back in a single lookup, with per-block blend modes in a
 * second map. Writes go through set, which keeps both maps in step, records the chunk as dirty and
 * flags the data for saving; prune drops entries whose block has become air. takeDirtyChunks
 * drains the dirty set, and load and save convert the maps to and from a nested NBT list.
 */
package com.torlevik.biomepalette.tint;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;
import it.unimi.dsi.fastutil.longs.Long2ByteOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectMaps;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongArrayList;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.Nullable;

/**
 * Per-level saved data. Chunk-bucketed so callers can pull only the entries
 * of a given chunk.
 *
 * Storage shape on disk:
 *   { Chunks: [ { Key: long, Entries: [ { Pos: long, Biome: ResourceLocation, Blend?: byte }, ... ] }, ... ] }
 */
public class ServerTintStore extends SavedData {

    /** chunkLongKey -> (blockLongKey -> biome rl). */
    private final Map<Long, Long2ObjectMap<ResourceLocation>> chunks = new HashMap<>();

    /** Per-block blend mode, kept in a separate map beside the chunk maps.
     *  0 absent = auto, 1 flat, 2 blend. */
    private final Long2ByteMap blends = new Long2ByteOpenHashMap();

    /**
     * An unset block reads as 0 (auto) because the fastutil map's default return value is 0.
     */
    public int blendAt(BlockPos pos) { return blends.get(pos.asLong()); }

    /** A chunk's blend modes (nonzero only — defaults are implicit). Bounded by
     *  the chunk's entry count (same contract as {@link #entriesIn}). */
    public Long2ByteMap blendsIn(long chunkKey) {
        // Only keys with a biome entry in this chunk are checked, so the result is no larger than
        // that chunk's entries and leaves out auto (0) values.
        Long2ByteOpenHashMap out = new Long2ByteOpenHashMap();
        for (long key : entriesIn(chunkKey).keySet()) {
            byte v = blends.get(key);
            if (v != 0) out.put(key, v);
        }
        return out;
    }
    /**
     * Chunk keys changed since the last takeDirtyChunks call; this is separate from setDirty,
     * which only marks the whole store for saving.
     */
    private final LongSet dirty = new LongOpenHashSet();

    /**
     * Fetches this level's instance from its data storage under DATA_NAME, creating an empty one
     * or reading it through load on first access.
     */
    public static ServerTintStore get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(
            new SavedData.Factory<>(ServerTintStore::new, ServerTintStore::load),
            DATA_NAME);
    }

    @Nullable
    public ResourceLocation get(BlockPos pos) {
        Long2ObjectMap<ResourceLocation> chunk = chunks.get(ChunkPos.asLong(pos));
        return chunk == null ? null : chunk.get(pos.asLong());
    }

    public boolean has(BlockPos pos) {
        return get(pos) != null;
    }

    public void set(BlockPos pos, @Nullable ResourceLocation biome) {
        set(pos, biome, 0);
    }

    /** Store the biome + blend mode together (blend 0 or a null biome drops the stored blend). */
    public void set(BlockPos pos, @Nullable ResourceLocation biome, int blend) {
        // Only 0, 1 and 2 are accepted; anything else throws before either map is touched.
        if (blend < 0 || blend > 2) throw new IllegalArgumentException("Invalid blend mode");
        long key = pos.asLong();
        long chunkKey = ChunkPos.asLong(pos);
        int oldBlend = blends.get(key);
        if (biome == null || blend == 0) blends.remove(key); else blends.put(key, (byte) blend);
        Long2ObjectMap<ResourceLocation> chunk = chunks.get(chunkKey);
        if (biome == null) {
            if (chunk == null) return;
            // Removing an entry that is not there changes nothing, so the chunk is not marked
            // dirty.
            if (chunk.remove(key) == null) return;
            // Empty buckets are removed so that hasChunk and isEmpty report only chunks that hold
            // entries.
            if (chunk.isEmpty()) chunks.remove(chunkKey);
        } else {
            if (chunk == null) {
                chunk = new Long2ObjectOpenHashMap<>(4);
                chunks.put(chunkKey, chunk);
            }
            // put returns the previous biome, and oldBlend was read before the blend map changed.
            // If both match, nothing was modified: setting plains with blend 2 on a block that
            // already holds plains and 2 returns here without marking the chunk.
            if (biome.equals(chunk.put(key, biome)) && oldBlend == blend) return;
        }
        dirty.add(chunkKey);
        setDirty();
    }

    /** Live view; callers should not mutate. Returns empty map if chunk has no entries. */
    public Long2ObjectMap<ResourceLocation> entriesIn(long chunkKey) {
        // Returns the stored map itself rather than a copy, so later set or prune calls show
        // through it.
        Long2ObjectMap<ResourceLocation> chunk = chunks.get(chunkKey);
        return chunk == null ? Long2ObjectMaps.emptyMap() : chunk;
    }

    public boolean hasChunk(long chunkKey) {
        return chunks.containsKey(chunkKey);
    }

    /** True iff no chunk has any entry. */
    public boolean isEmpty() {
        return chunks.isEmpty();
    }

    /** Drop entries in this chunk whose target block is now air. */
    public void prune(ChunkAccess chunk) {
        long chunkKey = chunk.getPos().toLong();
        Long2ObjectMap<ResourceLocation> entries = chunks.get(chunkKey);
        if (entries == null) return;
        // Stale keys are collected first and removed after the loop, because removing from the key
        // set while iterating over it would break the iteration.
        LongArrayList stale = new LongArrayList();
        for (long packed : entries.keySet()) {
            BlockState state = chunk.getBlockState(BlockPos.of(packed));
            if (state.isAir()) stale.add(packed);
        }
        if (stale.isEmpty()) return;
        // The blend entry is removed too, so blends never keeps a mode for a block that has no
        // biome.
        for (long packed : stale) { entries.remove(packed); blends.remove(packed); }
        if (entries.isEmpty()) chunks.remove(chunkKey);
        dirty.add(chunkKey);
        setDirty();
    }

    /** Returns and clears the set of chunks touched since the last call. */
    public LongSet takeDirtyChunks() {
        // With nothing dirty, an empty set comes back without allocating. Otherwise a copy is
        // returned, so clearing dirty does not empty the caller's set.
        if (dirty.isEmpty()) return LongSet.of();
        LongSet copy = new LongOpenHashSet(dirty);
        dirty.clear();
        return copy;
    }

    // ---- serialization ----

    private static final String DATA_NAME = "biomepalette_tints";
    private static final String TAG_CHUNKS = "Chunks";
    private static final String TAG_CHUNK_KEY = "Key";
    private static final String TAG_ENTRIES = "Entries";
    private static final String TAG_POS = "Pos";
    private static final String TAG_BIOME = "Biome";

    /**
     * Rebuilds the maps from the Chunks list. Entries whose biome string does not parse are
     * skipped, and a chunk left with no valid entries is not stored.
     */
    public static ServerTintStore load(CompoundTag tag, HolderLookup.Provider registries) {
        ServerTintStore store = new ServerTintStore();
        // A missing list or one of another type reads as empty.
        ListTag chunkList = tag.getList(TAG_CHUNKS, Tag.TAG_COMPOUND);
        for (int i = 0; i < chunkList.size(); i++) {
            CompoundTag chunkTag = chunkList.getCompound(i);
            long chunkKey = chunkTag.getLong(TAG_CHUNK_KEY);
            ListTag entries = chunkTag.getList(TAG_ENTRIES, Tag.TAG_COMPOUND);
            Long2ObjectMap<ResourceLocation> map = new Long2ObjectOpenHashMap<>(entries.size());
            for (int j = 0; j < entries.size(); j++) {
                CompoundTag entry = entries.getCompound(j);
                ResourceLocation biome = ResourceLocation.tryParse(entry.getString(TAG_BIOME));
                if (biome != null) {
                    map.put(entry.getLong(TAG_POS), biome);
                    // A missing Blend byte reads as 0, and only 1 or 2 is kept, so any other value
                    // loads as auto.
                    int blend = entry.getByte("Blend");
                    if (blend > 0 && blend <= 2) store.blends.put(entry.getLong(TAG_POS), (byte) blend);
                }
            }
            if (!map.isEmpty()) store.chunks.put(chunkKey, map);
        }
        return store;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag chunkList = new ListTag();
        for (Map.Entry<Long, Long2ObjectMap<ResourceLocation>> c : chunks.entrySet()) {
            CompoundTag chunkTag = new CompoundTag();
            chunkTag.putLong(TAG_CHUNK_KEY, c.getKey());
            ListTag entries = new ListTag();
            for (var e : c.getValue().long2ObjectEntrySet()) {
                CompoundTag entry = new CompoundTag();
                entry.putLong(TAG_POS, e.getLongKey());
                entry.putString(TAG_BIOME, e.getValue().toString());
                byte blend = blends.get(e.getLongKey());
                if (blend != 0) entry.putByte("Blend", blend);
                entries.add(entry);
            }
            chunkTag.put(TAG_ENTRIES, entries);
            chunkList.add(chunkTag);
        }
        tag.put(TAG_CHUNKS, chunkList);
        return tag;
    }
}
