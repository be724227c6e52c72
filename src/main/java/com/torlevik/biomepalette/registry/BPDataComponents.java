/*
 * Registers a single item data component, biomepalette:tint, which holds a TintInfo.
 */
package com.torlevik.biomepalette.registry;

import com.torlevik.biomepalette.tint.TintInfo;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BPDataComponents {

    public static final DeferredRegister<DataComponentType<?>> COMPONENTS =
        DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "biomepalette");

    /**
     * The persistent codec saves the tint with the item, and networkSynchronized sends it to
     * clients through TintInfo.STREAM_CODEC, so tinted stacks keep their data on both sides.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<TintInfo>> TINT = COMPONENTS.register("tint",
        () -> DataComponentType.<TintInfo>builder()
            .persistent(TintInfo.CODEC)
            .networkSynchronized(TintInfo.STREAM_CODEC)
            .build());

    private BPDataComponents() {}

    public static void register(IEventBus modBus) {
        // Must run while the mod is being constructed, as BiomePalette does, for TINT to resolve.
        COMPONENTS.register(modBus);
    }
}
