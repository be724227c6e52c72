/*
 * Holds paint-tool settings and round-trips them through a "BiomePaint" compound inside the
 * stack's `CUSTOM_DATA` component. `save` always sets the Configured flag that `configured`
 * checks, and omits Biome when it is null. `read` clamps radius to 0..MAX_RADIUS and target and
 * blend to 0..2, so absent keys read as 0 (`BOTH`, blend 0) and out-of-range values are pulled
 * back into range.
 */
package com.torlevik.biomepalette.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

/** Configuration stored in the physical item's custom data. */
public record PaintToolData(ResourceLocation biome, int radius, int target, int blend) {
    /** Paints both blocks and water. */
    public static final int BOTH = 0;
    /** Paints blocks only. */
    public static final int BLOCKS = 1;
    /** Paints water only. */
    public static final int WATER = 2;
    /** Smallest radius used by the area tool. */
    public static final int MIN_BUCKET_RADIUS = 2;
    /** Largest stored radius. */
    public static final int MAX_RADIUS = 8;

    /** Settings with the default blend of 0. */
    public PaintToolData(ResourceLocation biome, int radius, int target) {
        this(biome, radius, target, 0);
    }

    public static PaintToolData read(ItemStack stack) {
        CompoundTag tag = readTag(stack);
        // A malformed stored id parses to null and is treated the same as no biome.
        ResourceLocation biome = tag.contains("Biome") ? ResourceLocation.tryParse(tag.getString("Biome")) : null;
        return new PaintToolData(biome, Math.max(0, Math.min(MAX_RADIUS, tag.getInt("Radius"))),
            Math.max(0, Math.min(2, tag.getInt("Target"))), Math.max(0, Math.min(2, tag.getInt("Blend"))));
    }

    public static boolean configured(ItemStack stack) {
        return readTag(stack).getBoolean("Configured");
    }

    public void save(ItemStack stack) {
        CompoundTag tag = new CompoundTag();
        tag.putBoolean("Configured", true);
        if (biome != null) {
            tag.putString("Biome", biome.toString());
        }
        tag.putInt("Radius", radius);
        tag.putInt("Target", target);
        tag.putInt("Blend", blend);
        writeTag(stack, tag);
    }

    private static CompoundTag readTag(ItemStack stack) {
        // `getCompound` yields an empty tag when the key is absent, so an untouched stack reads as
        // defaults and as unconfigured.
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getCompound("BiomePaint");
    }

    private static void writeTag(ItemStack stack, CompoundTag tag) {
        // Starts from a copy of the existing custom data so other keys on the stack survive, then
        // replaces the whole component.
        CompoundTag data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        data.put("BiomePaint", tag);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(data));
    }
}
