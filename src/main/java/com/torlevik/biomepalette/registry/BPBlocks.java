package com.torlevik.biomepalette.registry;

import com.torlevik.biomepalette.block.TintingTableBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BPBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "biomepalette");

    public static final DeferredHolder<Block, Block> TINTING_TABLE = BLOCKS.register("tinting_table",
        () -> new TintingTableBlock(Block.Properties.of().strength(2.5F)));

    private BPBlocks() {}

    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
    }
}
