/*
 * Container for the tinting table, with one input slot, one output slot that accepts no placement,
 * and the selected biome. Every input change and every biome selection recompute the output as a
 * tinted copy of the input's base item, at the same count. Taking the output removes that many
 * input items, and closing the menu gives the input back to the player.
 */
package com.torlevik.biomepalette.menu;

import com.torlevik.biomepalette.registry.BPBlocks;
import com.torlevik.biomepalette.tint.TintData;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/** Picking a biome turns the input (a block or a bucket) into the tinted output; taking it uses the input up. */
public class TintingTableMenu extends AbstractContainerMenu {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;

    /**
     * setChanged fires when the input's contents change, so the output follows placements and
     * removals without being polled.
     */
    private final SimpleContainer input = new SimpleContainer(1) {
        @Override
        public void setChanged() {
            super.setChanged();
            updateOutput();
        }
    };
    private final SimpleContainer output = new SimpleContainer(1);
    @Nullable
    private ResourceLocation biome;

    public TintingTableMenu(int containerId, Inventory inventory) {
        super(BPBlocks.TINTING_TABLE_MENU.get(), containerId);
        addSlot(new Slot(input, 0, 27, 47));
        addSlot(new Slot(output, 0, 134, 47) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // Items can only be taken from the output, never placed into it.
                return false;
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                // The removal triggers the input's setChanged, which rebuilds the output from what
                // is left; for example, taking 16 tinted items from 16 inputs empties both slots.
                input.removeItem(0, stack.getCount());
                super.onTake(player, stack);
            }
        });
    }

    /** Sets the biome for the output; {@code null} clears it. */
    public void selectBiome(@Nullable ResourceLocation biome) {
        this.biome = biome;
        updateOutput();
    }

    private void updateOutput() {
        ItemStack stack = input.getItem(0);
        // The tint is applied to the base item that TintData reports, not necessarily to the
        // stack's own item.
        Item base = TintData.baseItemOf(stack);
        // Only block items and buckets qualify; any other item, or an empty slot, gives an empty
        // output.
        boolean tintable = !stack.isEmpty() && (base instanceof BlockItem || base instanceof BucketItem);
        // For example, 12 grass blocks with minecraft:swamp selected give 12 tinted ones; with no
        // biome selected the output is empty.
        output.setItem(0, biome != null && tintable ? TintData.create(base, biome, stack.getCount()) : ItemStack.EMPTY);
    }

    @Override
    public boolean stillValid(Player player) {
        // Always true, so distance from the table never closes the menu.
        return true;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Shift-clicking moves nothing out of either slot.
        return ItemStack.EMPTY;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // Only the input is returned to the player; the output is discarded because it only
        // mirrors the input.
        clearContainer(player, input);
    }
}
