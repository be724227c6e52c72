/*
 * Validates a requested paint tool configuration against the player's current state and stores it
 * on the held tool stack, silently dropping any request that fails a check.
 */
package com.torlevik.biomepalette.net;

import com.torlevik.biomepalette.BPConfig;
import com.torlevik.biomepalette.item.BiomePaintItem;
import com.torlevik.biomepalette.item.PaintToolData;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public final class PaintToolSettings {

    private PaintToolSettings() {}

    public static void apply(ServerPlayer sp, boolean offhand, int slot,
                             ResourceLocation biome, int radius, int target) {
        // Blend defaults to 0 for callers that do not set one.
        apply(sp, offhand, slot, biome, radius, target, 0);
    }

    public static void apply(ServerPlayer sp, boolean offhand, int slot,
                             ResourceLocation biome, int radius, int target, int blend) {
        // Requests naming a slot other than the selected hotbar slot are dropped, off-hand
        // requests included.
        if (sp.isSpectator() || slot != sp.getInventory().selected) return;
        ItemStack stack = sp.getItemInHand(offhand ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
        if (!(stack.getItem() instanceof BiomePaintItem tool)) return;
        if (biome != null && !sp.serverLevel().registryAccess().registryOrThrow(Registries.BIOME).containsKey(biome)) return;
        if (blend < 0 || blend > 2 || radius < 0 || radius > PaintToolData.MAX_RADIUS || target < 0 || target > 2) return;
        int max = BPConfig.CONFIG.maxPaintRadius.get();
        // Area tools clamp radius to the configured maximum and then lift it to MIN_BUCKET_RADIUS
        // if it is lower, so 12 with a max of 8 becomes 8. Other tools save radius 0 and target
        // BOTH.
        new PaintToolData(biome, tool.isArea() ? Math.max(PaintToolData.MIN_BUCKET_RADIUS, Math.min(radius, max)) : 0,
                tool.isArea() ? target : PaintToolData.BOTH, blend).save(stack);
        sp.inventoryMenu.broadcastChanges();
    }

}
