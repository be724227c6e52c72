package com.torlevik.biomepalette.tint;

import com.torlevik.biomepalette.registry.BPDataComponents;
import com.torlevik.biomepalette.registry.BPItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

/**
 * Helpers for creating, reading, and querying tinted-block items.
 *
 * The carrier ItemStack holds a TintInfo component with the registry ID of
 * the wrapped source item and the biome ID to tint with. The paint mode
 * (blend) is stored separately in CustomData.
 */
public final class TintData {

    private TintData() {}

    /** Bucket sources are carried by the tinted bucket, everything else by the tinted block. */
    private static Item carrierFor(Item source) {
        // Any BucketItem source is carried by the tinted bucket, whatever fluid it holds.
        return source instanceof BucketItem
            ? BPItems.TINTED_BUCKET.get() : BPItems.TINTED_BLOCK.get();
    }

    /** Build a tinted ItemStack wrapping the given source with the given biome and blend mode. */
    public static ItemStack create(Item source, ResourceLocation biome, int count, int blend) {
        ItemStack stack = create(source, biome, count);
        // TintInfo is immutable, so stamp the paint mode into CustomData beside it.
        CompoundTag tag = stack.getOrDefault(
            DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // The value is not range-checked here; blend() clamps it on read.
        tag.putInt("BiomePaletteBlend", blend);
        stack.set(DataComponents.CUSTOM_DATA,
            CustomData.of(tag));
        return stack;
    }

    /** 0 auto-detect, 1 flat, 2 blend. */
    public static int blend(ItemStack stack) {
        var tag = stack.getOrDefault(DataComponents.CUSTOM_DATA,
            CustomData.EMPTY).copyTag();
        // A missing key reads as 0 (auto). Stored values are clamped: 5 reads as 2 and -1 as 0.
        return Math.max(0, Math.min(2, tag.getInt("BiomePaletteBlend")));
    }

    public static ItemStack create(Item source, ResourceLocation biome, int count) {
        ItemStack stack = new ItemStack(carrierFor(source), count);
        stack.set(BPDataComponents.TINT.get(),
            new TintInfo(BuiltInRegistries.ITEM.getKey(source), biome));
        return stack;
    }

    /** Convenience wrapper for a single item. */
    public static ItemStack create(Item source, ResourceLocation biome) {
        return create(source, biome, 1);
    }

    @Nullable
    private static TintInfo info(ItemStack stack) {
        return stack.get(BPDataComponents.TINT.get());
    }

    @Nullable
    public static Item sourceItem(ItemStack stack) {
        var info = info(stack);
        if (info == null) return null;
        // An id no longer in the item registry resolves to air, which is reported as null.
        Item item = BuiltInRegistries.ITEM.get(info.source());
        return item == Items.AIR ? null : item;
    }

    @Nullable
    public static Block sourceBlock(ItemStack stack) {
        Item source = sourceItem(stack);
        // Non-block sources, such as buckets, give null.
        return source instanceof BlockItem blockItem ? blockItem.getBlock() : null;
    }

    @Nullable
    public static ResourceLocation biome(ItemStack stack) {
        var info = info(stack);
        return info == null ? null : info.biome();
    }

    public static boolean isTinted(ItemStack stack) {
        // All three must hold: the stack is a carrier item, its source resolves, and a biome is
        // present.
        boolean carrier = stack.is(BPItems.TINTED_BLOCK.get()) || stack.is(BPItems.TINTED_BUCKET.get());
        return carrier && sourceItem(stack) != null && biome(stack) != null;
    }

    /** The wrapped source item of this stack; falls back to the stack's own item. */
    public static Item baseItemOf(ItemStack stack) {
        Item source = sourceItem(stack);
        return source != null ? source : stack.getItem();
    }
}
