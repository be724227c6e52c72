package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.function.mask.Mask;
import com.sk89q.worldedit.internal.registry.InputParser;
import com.sk89q.worldedit.neoforge.NeoForgeWorld;
import com.torlevik.biomepalette.tint.ServerTintStore;

import java.util.function.BiPredicate;

import net.minecraft.core.BlockPos;

public final class TintedMaskParser extends InputParser<Mask> {
    public TintedMaskParser(WorldEdit worldEdit) {
        super(worldEdit);
    }

    @Override
    public Mask parseFromInput(String input, ParserContext context) {
        return input.equalsIgnoreCase("#tinted") ? storeMask(context, ServerTintStore::has) : null;
    }

    static Mask storeMask(ParserContext context, BiPredicate<ServerTintStore, BlockPos> test) {
        ServerTintStore store = ServerTintStore.get(((NeoForgeWorld) context.getWorld()).getWorld());
        return pos -> test.test(store, TintTrackingExtent.pos(pos));
    }
}
