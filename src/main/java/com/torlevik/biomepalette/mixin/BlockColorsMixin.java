/*
 * Hooks the return of BlockColors.getColor so that every block colour lookup passes through
 * ClientTintStore.color, which supplies the stored biome's colour at tinted positions and
 * otherwise keeps the vanilla result.
 */
package com.torlevik.biomepalette.mixin;

import com.torlevik.biomepalette.client.ClientTintStore;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Tinted positions take their stored biome's colour. */
@Mixin(BlockColors.class)
public abstract class BlockColorsMixin {

    /**
     * Injected at RETURN, so the vanilla colour is already computed and can be passed on as the
     * original for blending or fallback. ClientTintStore's own nested getColor calls pass through
     * here as well.
     */
    @Inject(method = "getColor", at = @At("RETURN"), cancellable = true)
    private void biomepalette$tint(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos,
                                   int tintIndex, CallbackInfoReturnable<Integer> cir) {
        // The cast goes through Object because the mixin class is not a BlockColors at compile
        // time.
        cir.setReturnValue(ClientTintStore.color((BlockColors) (Object) this, state, level, pos, tintIndex, cir.getReturnValue()));
    }
}
