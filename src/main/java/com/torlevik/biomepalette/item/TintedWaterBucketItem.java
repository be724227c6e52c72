/*
 * A water bucket whose placed water is tinted with the biome stored on the stack. After the
 * inherited placement succeeds on the server and water is really at the target position, it
 * records the stack's biome and blend in `ServerTintStore` and marks the position in
 * `TintPlacements`. Name and tooltip include the biome display name when one is stored.
 */
package com.torlevik.biomepalette.item;

import com.torlevik.biomepalette.tint.BiomeNames;
import com.torlevik.biomepalette.tint.ServerTintStore;
import com.torlevik.biomepalette.tint.TintData;
import com.torlevik.biomepalette.tint.TintPlacements;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A water bucket carrying a biome tint: the water it places is tinted with the biome stored on the
 * stack. All other bucket behaviour is inherited from {@link BucketItem}.
 */
public class TintedWaterBucketItem extends BucketItem {
    public TintedWaterBucketItem(Properties properties) {
        super(Fluids.WATER, properties);
    }

    @Override
    public boolean emptyContents(@Nullable Player player, Level level, BlockPos pos,
                                 @Nullable BlockHitResult hit, @Nullable ItemStack container) {
        // The vanilla placement runs first, and the tint is added only afterward. The water check
        // skips cases where the call succeeds without leaving water there, such as the bucket
        // evaporating its contents.
        boolean placed = super.emptyContents(player, level, pos, hit, container);
        if (placed && container != null && level instanceof ServerLevel serverLevel
                && level.getFluidState(pos).is(FluidTags.WATER)) {
            ResourceLocation biome = TintData.biome(container);
            // A stack with no biome behaves as a plain water bucket.
            if (biome != null) {
                ServerTintStore.get(serverLevel).set(pos, biome, TintData.blend(container));
                TintPlacements.mark(pos);
            }
        }
        // The inherited result is passed through unchanged, so the usual bucket emptying and item
        // return still follow.
        return placed;
    }

    @Override
    public Component getName(ItemStack stack) {
        ResourceLocation biome = TintData.biome(stack);
        if (biome == null) {
            return super.getName(stack);
        }
        return Component.translatable("item.biomepalette.tinted_bucket.named", BiomeNames.display(biome));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // Unlike `TintedBlockItem`, the super tooltip is not added here.
        ResourceLocation biome = TintData.biome(stack);
        if (biome != null) {
            tooltip.add(Component.translatable("tooltip.biomepalette.tinted_from", BiomeNames.display(biome)).withStyle(ChatFormatting.GRAY));
        }
        // The raw biome id is shown only with advanced tooltips enabled.
        if (flag.isAdvanced() && biome != null) {
            tooltip.add(Component.literal(biome.toString()).withStyle(ChatFormatting.DARK_GRAY));
        }
    }
}
