package com.torlevik.biomepalette.client;

import com.torlevik.biomepalette.api.BlockStandIn;
import com.torlevik.biomepalette.net.BPNetwork;
import com.torlevik.biomepalette.net.ReportTintablePacket;
import com.torlevik.biomepalette.tint.BiomeLookup;
import com.torlevik.biomepalette.tint.BiomeOverrideGetter;
import com.torlevik.biomepalette.tint.ServerTintStore;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

import org.jetbrains.annotations.Nullable;

/** The client's copy of the tints of the chunks it watches, and the colours they give. */
@EventBusSubscriber(modid = "biomepalette", value = Dist.CLIENT)
public final class ClientTintStore {
    /** Kept like the server's; never saved. */
    private static final ServerTintStore STORE = new ServerTintStore();

    private ClientTintStore() {}

    /** A null biome removes the position's tint. */
    public static void put(BlockPos pos, @Nullable ResourceLocation biome, int blend) {
        STORE.set(pos, biome, blend);
    }

    /** A snapshot replaces the chunk's whole copy. */
    public static void putChunk(long chunkKey, Long2ObjectMap<ResourceLocation> entries, Long2ByteMap blends) {
        for (long key : STORE.entriesIn(chunkKey).keySet().toLongArray()) {
            STORE.set(BlockPos.of(key), null);
        }
        entries.forEach((key, biome) -> STORE.set(BlockPos.of(key), biome, blends.get((long) key)));
    }

    @Nullable
    public static ResourceLocation get(BlockPos pos) {
        return STORE.get(pos);
    }

    public static int blendAt(BlockPos pos) {
        return STORE.blendAt(pos);
    }

    /**
     * A tinted position takes the colour handler of the block it stands for, run against the stored biome: flat (1)
     * as is, blend (2) averaged with {@code original}, auto (0) blended for water only. Else {@code original}.
     */
    public static int color(BlockColors colors, BlockState state, @Nullable BlockAndTintGetter level,
                            @Nullable BlockPos pos, int tintIndex, int original) {
        // The override getter's own lookups come back through here and must see the plain colour.
        ResourceLocation biome = level == null || pos == null || level instanceof BiomeOverrideGetter ? null : get(pos);
        Holder<Biome> holder = biome == null ? null : BiomeLookup.resolve(Minecraft.getInstance().level.registryAccess(), biome);
        if (holder == null) return original;
        BlockState mimic = BlockStandIn.of(level, pos, state);
        int tinted = colors.getColor(mimic, new BiomeOverrideGetter(level, holder, pos, mimic), pos, tintIndex);
        int blend = blendAt(pos);
        if (tinted == -1 || blend == 1 || blend == 0 && !mimic.getFluidState().is(FluidTags.WATER)) {
            return tinted == -1 ? original : tinted;
        }
        int mixed = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            mixed |= (((tinted >> shift) & 0xFF) + ((original >> shift) & 0xFF)) / 2 << shift;
        }
        return mixed;
    }

    /** On joining, tell the server which blocks take biome colour here. */
    @SubscribeEvent
    public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        BlockColors colors = Minecraft.getInstance().getBlockColors();
        BPNetwork.sendToServer(new ReportTintablePacket(BuiltInRegistries.BLOCK.keySet().stream()
            .filter(id -> colors.getColor(BuiltInRegistries.BLOCK.get(id).defaultBlockState(), null, null, 0) != -1).toList()));
    }
}
