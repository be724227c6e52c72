package com.torlevik.biomepalette.client;

import com.torlevik.biomepalette.api.BlockStandIn;
import com.torlevik.biomepalette.net.BPNetwork;
import com.torlevik.biomepalette.net.ReportTintablePacket;
import com.torlevik.biomepalette.tint.BiomeLookup;
import com.torlevik.biomepalette.tint.BiomeOverrideGetter;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;
import it.unimi.dsi.fastutil.longs.Long2ByteOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

import org.jetbrains.annotations.Nullable;

/** The client's copy of the tints of the chunks it watches, and the colour they give. */
@EventBusSubscriber(modid = "biomepalette", value = Dist.CLIENT)
public final class ClientTintStore {
    /** chunkLongKey -> (blockLongKey -> biome id), as on the server. */
    private static final Long2ObjectMap<Long2ObjectMap<ResourceLocation>> CHUNKS = new Long2ObjectOpenHashMap<>();
    /** Nonzero blend modes only. */
    private static final Long2ByteMap BLENDS = new Long2ByteOpenHashMap();

    private ClientTintStore() {}

    /** Sets one position's tint; a null biome removes it. */
    public static synchronized void put(BlockPos pos, @Nullable ResourceLocation biome, int blend) {
        long key = pos.asLong();
        long chunkKey = ChunkPos.asLong(pos);
        BLENDS.remove(key);
        if (biome == null) {
            Long2ObjectMap<ResourceLocation> chunk = CHUNKS.get(chunkKey);
            if (chunk != null && chunk.remove(key) != null && chunk.isEmpty()) CHUNKS.remove(chunkKey);
            return;
        }
        CHUNKS.computeIfAbsent(chunkKey, k -> new Long2ObjectOpenHashMap<>()).put(key, biome);
        if (blend != 0) BLENDS.put(key, (byte) blend);
    }

    /** Replaces the whole copy of one chunk with the server's snapshot. */
    public static synchronized void putChunk(long chunkKey, Long2ObjectMap<ResourceLocation> entries, Long2ByteMap blends) {
        Long2ObjectMap<ResourceLocation> old = CHUNKS.remove(chunkKey);
        if (old != null) old.keySet().forEach(BLENDS::remove);
        if (!entries.isEmpty()) CHUNKS.put(chunkKey, new Long2ObjectOpenHashMap<>(entries));
        BLENDS.putAll(blends);
    }

    @Nullable
    public static synchronized ResourceLocation get(BlockPos pos) {
        Long2ObjectMap<ResourceLocation> chunk = CHUNKS.get(ChunkPos.asLong(pos));
        return chunk == null ? null : chunk.get(pos.asLong());
    }

    public static synchronized int blendAt(BlockPos pos) {
        return BLENDS.get(pos.asLong());
    }

    /**
     * The colour of a block: where a tint is held, the colour handler of the block it stands for, run against the
     * stored biome. Flat (1) takes that colour, blend (2) averages it with {@code original}, the untinted colour;
     * auto (0) blends water and keeps blocks flat. Without a tint, or for a biome this client does not know,
     * {@code original} is kept.
     */
    public static int color(BlockColors colors, BlockState state, @Nullable BlockAndTintGetter level,
                            @Nullable BlockPos pos, int tintIndex, int original) {
        // The override getter's own lookups come back through here and must see the plain colour.
        if (level == null || pos == null || level instanceof BiomeOverrideGetter || Minecraft.getInstance().level == null) {
            return original;
        }
        ResourceLocation biome = get(pos);
        if (biome == null) return original;
        Holder<Biome> holder = BiomeLookup.resolve(Minecraft.getInstance().level.registryAccess(), biome);
        if (holder == null) return original;
        BlockState mimic = BlockStandIn.of(level, pos, state);
        int tinted = colors.getColor(mimic, new BiomeOverrideGetter(level, holder, pos, mimic), pos, tintIndex);
        if (tinted == -1) return original;
        int blend = blendAt(pos);
        boolean water = mimic.getFluidState().is(FluidTags.WATER);
        return blend == 2 || (blend == 0 && water) ? average(tinted, original) : tinted;
    }

    private static int average(int a, int b) {
        int out = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            out |= (((a >> shift) & 0xFF) + ((b >> shift) & 0xFF)) / 2 << shift;
        }
        return out;
    }

    /** On joining, forget the last world's tints and tell the server which blocks take biome colour here. */
    @SubscribeEvent
    public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        synchronized (ClientTintStore.class) {
            CHUNKS.clear();
            BLENDS.clear();
        }
        BlockColors colors = Minecraft.getInstance().getBlockColors();
        List<ResourceLocation> tintable = new ArrayList<>();
        for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
            if (colors.getColor(BuiltInRegistries.BLOCK.get(id).defaultBlockState(), null, null, 0) != -1) {
                tintable.add(id);
            }
        }
        BPNetwork.sendToServer(new ReportTintablePacket(tintable));
    }
}
