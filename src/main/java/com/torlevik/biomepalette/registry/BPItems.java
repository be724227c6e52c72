/*
 * Registers the mod's five items in a deferred register under the "biomepalette" namespace. Each
 * holder only resolves after register has attached ITEMS to the mod event bus and the item
 * registry has been filled.
 */
package com.torlevik.biomepalette.registry;

import com.torlevik.biomepalette.item.BiomePaintItem;
import com.torlevik.biomepalette.item.TintedBlockItem;
import com.torlevik.biomepalette.item.TintedWaterBucketItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BPItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "biomepalette");

    /**
     * The supplier runs only when the item registry fills, so the block holder is read then rather
     * than at class load.
     */
    public static final DeferredHolder<Item, Item> TINTING_TABLE = ITEMS.register("tinting_table",
        () -> new BlockItem(BPBlocks.TINTING_TABLE.get(), new Item.Properties()));

    public static final DeferredHolder<Item, Item> TINTED_BLOCK = ITEMS.register("tinted_block",
        () -> new TintedBlockItem(new Item.Properties()));

    /**
     * Stacks only to one, and using it in a crafting recipe leaves an empty bucket in the grid.
     */
    public static final DeferredHolder<Item, Item> TINTED_BUCKET = ITEMS.register("tinted_bucket",
        () -> new TintedWaterBucketItem(new Item.Properties()
            .stacksTo(1)
            .craftRemainder(Items.BUCKET)));

    public static final DeferredHolder<Item, Item> BIOME_BRUSH = ITEMS.register("biome_brush",
        () -> new BiomePaintItem(new Item.Properties().stacksTo(1), false));

    /**
     * Uses the same class as the brush; the two differ only in the boolean passed to its
     * constructor.
     */
    public static final DeferredHolder<Item, Item> BIOME_BUCKET = ITEMS.register("biome_bucket",
        () -> new BiomePaintItem(new Item.Properties().stacksTo(1), true));

    private BPItems() {}

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
