/*
 * Places the source block recorded on the stack and tints the result. `useOn` builds a one-item
 * stack of the source `BlockItem` and lets that item's own placement logic run with the original
 * hit. On success, `applyTint` records the tint at the placed position, and also at the upper half
 * when a two-tall block's lower half was placed. On the server the tint goes to `ServerTintStore`
 * plus `TintPlacements`; in a physical client it goes to `ClientTintStore`. The name and tooltip
 * are built from the stored biome and source item when present.
 */
package com.torlevik.biomepalette.item;

import com.torlevik.biomepalette.BPDebug;
import com.torlevik.biomepalette.client.ClientTintStore;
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
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.Nullable;

/**
 * A placeable item that stands for a source block tinted to a biome — placing one puts down the
 * underlying block and applies the tint.
 */
public class TintedBlockItem extends Item {
    public TintedBlockItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        ItemStack held = context.getItemInHand();
        Item source = TintData.sourceItem(held);
        ResourceLocation biome = TintData.biome(held);
        // Without a placeable source item or a biome, the stack does nothing.
        if (!(source instanceof BlockItem sourceBlockItem) || biome == null) {
            return InteractionResult.PASS;
        }
        Level level = context.getLevel();
        Player player = context.getPlayer();
        // Rebuilds the hit so a `BlockPlaceContext` can be made for the source item.
        BlockHitResult hit = new BlockHitResult(context.getClickLocation(), context.getClickedFace(), context.getClickedPos(), context.isInside());
        // Any consumption done by `place` falls on this one-item stack, so the held tinted stack
        // is shrunk explicitly below.
        ItemStack proxy = new ItemStack(source, 1);
        BlockPlaceContext placeContext = new BlockPlaceContext(level, player, context.getHand(), proxy, hit);
        InteractionResult result = sourceBlockItem.place(placeContext);
        // A failed or non-consuming placement is returned as is, with no tint applied.
        if (!result.consumesAction()) {
            return result;
        }
        // `placeContext`'s position is where the block actually went, which can be the neighbour
        // of the clicked block when that block is not replaceable.
        applyTint(level, placeContext.getClickedPos(), biome, TintData.blend(held));
        // Only players with instabuild keep the item; with no player the stack is still shrunk.
        if (player == null || !player.getAbilities().instabuild) {
            held.shrink(1);
        }
        return result;
    }

    /** Applies the tint on whichever side the placement ran. */
    private static void applyTint(Level level, BlockPos pos, ResourceLocation biome, int blend) {
        // The server records the tint persistently and marks each tinted position in
        // `TintPlacements`.
        if (level instanceof ServerLevel serverLevel) {
            ServerTintStore store = ServerTintStore.get(serverLevel);
            store.set(pos, biome, blend);
            TintPlacements.mark(pos);
            BPDebug.trace("place-server", "stored %s at %s", biome, pos);
            BlockPos second = secondHalfOf(level, pos);
            if (second != null) {
                store.set(second, biome, blend);
                TintPlacements.mark(second);
            }
        } else if (level.isClientSide && FMLEnvironment.dist == Dist.CLIENT) {
            BPDebug.trace("place-client", "applied %s at %s", biome, pos);
            ClientTintStore.put(pos, biome, blend);
            BlockPos second = secondHalfOf(level, pos);
            if (second != null) {
                ClientTintStore.put(second, biome, blend);
            }
        }
    }

    /** The upper half of a two-tall block whose lower half is at {@code pos}, or {@code null}. */
    @Nullable
    private static BlockPos secondHalfOf(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // Only a lower half qualifies, and only when the block above is the same block. For
        // example, a lower half at y 64 returns the position at y 65.
        if (!state.hasProperty(BlockStateProperties.DOUBLE_BLOCK_HALF)
            || state.getValue(BlockStateProperties.DOUBLE_BLOCK_HALF) != DoubleBlockHalf.LOWER) {
            return null;
        }
        BlockPos above = pos.above();
        return level.getBlockState(above).is(state.getBlock()) ? above : null;
    }

    @Override
    public Component getName(ItemStack stack) {
        Item source = TintData.sourceItem(stack);
        ResourceLocation biome = TintData.biome(stack);
        // Falls back to the plain item name when either the source or the biome is missing.
        if (source == null || biome == null) {
            return super.getName(stack);
        }
        return Component.translatable("item.biomepalette.tinted_block.named", BiomeNames.display(biome), source.getDescription());
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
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
