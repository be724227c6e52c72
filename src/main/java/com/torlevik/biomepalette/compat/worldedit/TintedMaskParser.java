package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.InputParseException;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.function.mask.Mask;
import com.sk89q.worldedit.internal.registry.InputParser;
import com.torlevik.biomepalette.tint.ServerTintStore;

import net.minecraft.server.level.ServerLevel;

/** Mask parser for {@code #tinted}: positions with a stored tint. */
public final class TintedMaskParser extends InputParser<Mask> {
    public TintedMaskParser(WorldEdit worldEdit) {
        super(worldEdit);
    }

    @Override
    public Mask parseFromInput(String input, ParserContext context) throws InputParseException {
        if (!input.equalsIgnoreCase("#tinted")) {
            return null;
        }
        ServerLevel level = TintPatternParser.world(context).getWorld();
        return pos -> ServerTintStore.get(level).has(TintTrackingExtent.pos(pos));
    }
}
