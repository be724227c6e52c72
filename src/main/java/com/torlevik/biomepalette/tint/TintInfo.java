/*
 * Pairs the registry ID of a wrapped source item with a biome ID, as an immutable record that item
 * stacks carry as a data component.
 */
package com.torlevik.biomepalette.tint;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

/**
 * Stored on a tinted-block ItemStack via DataComponents.
 */
public record TintInfo(ResourceLocation source, ResourceLocation biome) {

    /**
     * Saved form: a map with required "source" and "biome" fields.
     */
    public static final Codec<TintInfo> CODEC = RecordCodecBuilder.create(inst -> inst.group(
        ResourceLocation.CODEC.fieldOf("source").forGetter(TintInfo::source),
        ResourceLocation.CODEC.fieldOf("biome").forGetter(TintInfo::biome)
    ).apply(inst, TintInfo::new));

    /**
     * Network form: the two IDs are written in order, source then biome.
     */
    public static final StreamCodec<ByteBuf, TintInfo> STREAM_CODEC = StreamCodec.composite(
        ResourceLocation.STREAM_CODEC, TintInfo::source,
        ResourceLocation.STREAM_CODEC, TintInfo::biome,
        TintInfo::new
    );
}
