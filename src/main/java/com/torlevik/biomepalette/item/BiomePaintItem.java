/*
 * Paints a stored biome tint onto blocks and water around the block the player is looking at. Both
 * `useOn` and `use` ray-trace with fluids included and hand off to `interact`. On shift-use,
 * `interact` opens the settings screen on the client. Otherwise, on the server, it reads
 * `PaintToolData` from the stack, checks permissions and the biome registry, and walks a sphere of
 * positions, recording changes in `ServerTintStore` through `setTint`. The area variant uses the
 * stored radius and target and a 5-tick cooldown; the single variant forces radius 0 and target
 * `BOTH`. Water reached by the area tool is painted a column at a time by `paintColumn`, which
 * shares a visited set with the outer loop so no column is walked twice.
 */
package com.torlevik.biomepalette.item;

import com.torlevik.biomepalette.BPConfig;
import com.torlevik.biomepalette.api.BlockStandIn;
import com.torlevik.biomepalette.client.screen.BiomePaintScreen;
import com.torlevik.biomepalette.tint.BiomeNames;
import com.torlevik.biomepalette.tint.ServerTintStore;
import com.torlevik.biomepalette.tint.TintableBlocks;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/** Biome paint tool: stores a chosen biome and paints it onto blocks and water. */
public class BiomePaintItem extends Item {
    /**
     * Selects the multi-block variant; when false, the stack's radius and target are ignored by
     * both the tooltip and `interact`.
     */
    private final boolean area;

    public BiomePaintItem(Properties properties, boolean area) {
        super(properties);
        this.area = area;
    }

    public boolean isArea() {
        return area;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.biomepalette.paint.controls").withStyle(ChatFormatting.GRAY));
        // An unconfigured stack shows only the controls line and this hint.
        if (!PaintToolData.configured(stack)) {
            tooltip.add(Component.translatable("tooltip.biomepalette.paint.unconfigured"));
            return;
        }
        PaintToolData settings = PaintToolData.read(stack);
        // A null biome is shown with the "original" key; painting it stores a null biome through
        // `setTint`.
        tooltip.add(settings.biome() == null
            ? Component.translatable("tooltip.biomepalette.paint.original")
            : BiomeNames.display(settings.biome()));
        if (area) {
            // Applies the same lower bound as `interact` but not the configured maximum, so a
            // stored 8 still shows 8 when the server caps the radius lower.
            tooltip.add(Component.translatable("tooltip.biomepalette.paint.radius", Math.max(PaintToolData.MIN_BUCKET_RADIUS, settings.radius())));
        }
        // The single tool always shows `BOTH` because `interact` overrides its target.
        tooltip.add(Component.translatable("screen.biomepalette.paint.target." + (area ? settings.target() : PaintToolData.BOTH)));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        if (player == null) {
            return InteractionResult.PASS;
        }
        // Ignores the context's clicked block and ray-traces again with `Fluid.ANY`, so a water
        // surface in front of a solid block is what gets hit.
        return interact(context.getLevel(), player, context.getHand(),
            getPlayerPOVHitResult(context.getLevel(), player, ClipContext.Fluid.ANY));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Reached when using the item in the air; the held stack is returned unchanged in the
        // holder.
        BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.ANY);
        InteractionResult result = interact(level, player, hand, hit);
        return new InteractionResultHolder<>(result, player.getItemInHand(hand));
    }

    private InteractionResult interact(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.getItemInHand(hand);
        // Shift-use is handled before the configured check, so an unconfigured tool can still open
        // its screen.
        if (player.isShiftKeyDown()) {
            if (level.isClientSide) {
                BiomePaintScreen.open(hand);
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        // An unconfigured tool or a ray trace that hits nothing lets other handlers run.
        if (!PaintToolData.configured(stack) || hit.getType() == HitResult.Type.MISS) {
            return InteractionResult.PASS;
        }
        if (player.isSpectator() || !player.getAbilities().mayBuild) {
            return InteractionResult.FAIL;
        }
        // Only the area tool has a cooldown; it is set after a paint pass.
        if (area && player.getCooldowns().isOnCooldown(this)) {
            return InteractionResult.FAIL;
        }
        // Painting runs only on the server; the client just reports success.
        if (level instanceof ServerLevel server && player instanceof ServerPlayer sender) {
            PaintToolData saved = PaintToolData.read(stack);
            // The single tool paints only the hit position, with no water-column handling, keeping
            // the stored biome and blend.
            PaintToolData settings = area ? saved : new PaintToolData(saved.biome(), 0, PaintToolData.BOTH, saved.blend());
            ResourceLocation biome = settings.biome();
            // A stored biome id the server's registry lacks is refused with an action-bar message
            // instead of being written to the store.
            if (biome != null && !server.registryAccess().registryOrThrow(Registries.BIOME).containsKey(biome)) {
                sender.displayClientMessage(Component.translatable("message.biomepalette.missing_biome"), true);
                return InteractionResult.FAIL;
            }
            // Clamps to MIN_BUCKET_RADIUS..maxPaintRadius. For example, with a configured maximum
            // of 6, a stored 1 becomes 2 and a stored 8 becomes 6.
            int radius = area ? Math.max(PaintToolData.MIN_BUCKET_RADIUS, Math.min(settings.radius(), BPConfig.CONFIG.maxPaintRadius.get())) : 0;
            int changed = 0;
            BlockPos center = hit.getBlockPos();
            ServerTintStore store = ServerTintStore.get(server);
            LongOpenHashSet visitedWater = new LongOpenHashSet();
            // The cube from -radius to +radius is trimmed to a sphere by squared distance. With
            // radius 2, the corner offset (2,2,2) has squared distance 12 > 4 and is skipped.
            double radiusSquared = (double) radius * radius;
            for (BlockPos cursor : BlockPos.betweenClosed(center.offset(-radius, -radius, -radius),
                center.offset(radius, radius, radius))) {
                if (cursor.distSqr(center) > radiusSquared || !canPaint(server, sender, cursor, hit, stack)) {
                    continue;
                }
                // Decisions use the state returned by `BlockStandIn.of`, not the raw block state.
                BlockState state = BlockStandIn.of(server, cursor, server.getBlockState(cursor));
                boolean water = state.getFluidState().is(FluidTags.WATER);
                // Water is handled by column only for the area tool when the target allows water;
                // otherwise water goes through the eligibility switch below.
                if (area && water && settings.target() != PaintToolData.BLOCKS) {
                    // Water is painted a whole vertical column at a time.
                    if (!visitedWater.contains(cursor.asLong())) {
                        changed += paintColumn(server, sender, cursor, hit, stack, settings, store, visitedWater);
                    }
                } else {
                    boolean blocks = TintableBlocks.canTint(state, sender.getUUID());
                    // `BLOCKS` needs a tintable non-water state, `WATER` needs water, and `BOTH`
                    // accepts either.
                    boolean eligible = switch (settings.target()) {
                        case PaintToolData.BLOCKS -> blocks && !water;
                        case PaintToolData.WATER -> water;
                        default -> blocks || water;
                    };
                    if (eligible) {
                        changed += setTint(store, cursor, settings.biome(), settings.blend());
                    }
                }
            }
            if (area) {
                sender.getCooldowns().addCooldown(this, 5);
            }
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * Checked for every position, including each step of a water column: build height, loaded
     * chunk, world border, interaction and use permissions for the hit face, the configured block
     * blacklist by registry id, and block entities unless allowed by config.
     */
    private static boolean canPaint(ServerLevel level, ServerPlayer player, BlockPos pos, BlockHitResult hit, ItemStack stack) {
        if (level.isOutsideBuildHeight(pos) || !level.hasChunkAt(pos) || !level.getWorldBorder().isWithinBounds(pos)) {
            return false;
        }
        if (!level.mayInteract(player, pos) || !player.mayUseItemAt(pos, hit.getDirection(), stack)) {
            return false;
        }
        BlockState state = BlockStandIn.of(level, pos, level.getBlockState(pos));
        return !BPConfig.CONFIG.blacklist.get().contains(BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString())
            && (!(state.getBlock() instanceof EntityBlock) || BPConfig.CONFIG.allowBlockEntities.get());
    }

    private static int setTint(ServerTintStore store, BlockPos pos, ResourceLocation biome, int blend) {
        // Returns 0 when nothing would change. For a null biome, the blend to match is 0, so an
        // already-cleared position is not counted again.
        if (Objects.equals(store.get(pos), biome) && store.blendAt(pos) == (biome == null ? 0 : blend)) {
            return 0;
        }
        // `immutable()` is needed because the cursors from `betweenClosed` and `MutableBlockPos`
        // are reused and moved after this call.
        store.set(pos.immutable(), biome, blend);
        return 1;
    }

    /**
     * Walks down from the seed, then up from the block above it. Each walk stops at the first
     * position that fails `canPaint`, is not water in its raw state, or was already visited. The
     * walk is not limited by the radius.
     */
    private static int paintColumn(ServerLevel level, ServerPlayer player, BlockPos seed, BlockHitResult hit,
                                   ItemStack stack, PaintToolData settings, ServerTintStore store, LongSet visited) {
        int changed = 0;
        for (int direction : new int[]{-1, 1}) {
            BlockPos.MutableBlockPos cursor = seed.mutable();
            if (direction == 1) {
                // The upward walk starts one block above the seed, because the seed is already in
                // the visited set and `add` would fail at once.
                cursor.move(0, 1, 0);
            }
            while (canPaint(level, player, cursor, hit, stack)
                && level.getBlockState(cursor).getFluidState().is(FluidTags.WATER)
                && visited.add(cursor.asLong())) {
                changed += setTint(store, cursor, settings.biome(), settings.blend());
                cursor.move(0, direction, 0);
            }
        }
        return changed;
    }
}
