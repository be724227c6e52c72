package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.InputParseException;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.function.mask.Mask;
import com.sk89q.worldedit.function.pattern.Pattern;
import com.sk89q.worldedit.internal.registry.InputParser;
import com.sk89q.worldedit.neoforge.NeoForgeWorld;
import com.sk89q.worldedit.world.block.BaseBlock;
import com.torlevik.biomepalette.tint.ServerTintStore;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;

/** Blend parsers: the pattern {@code #blend[mode]} and the masks {@code #blended} and {@code #flat}. */
public final class BlendParsers {
    /** Mode names by mode: 0 auto, 1 flat, 2 blend. */
    private static final List<String> MODES = List.of("auto", "flat", "blend");

    private BlendParsers() {
    }

    /** {@code #blend[auto|flat|blend]}: sets the blend of tinted positions, keeping block and biome. */
    public static final class Patterns extends InputParser<Pattern> {
        public Patterns(WorldEdit worldEdit) {
            super(worldEdit);
        }

        @Override
        public Pattern parseFromInput(String input, ParserContext context) throws InputParseException {
            String arg = TintPatternParser.argument(input, "#blend");
            if (arg == null) {
                return null;
            }
            int mode = MODES.indexOf(arg.trim().toLowerCase(Locale.ROOT));
            if (mode < 0) {
                throw new InputParseException("Unknown blend mode in '" + input + "': auto, flat or blend");
            }
            // A blend alone: TintTrackingExtent keeps the biome and leaves untinted positions be.
            Map<String, String> data = Map.of(TintTrackingExtent.BLEND, Integer.toString(mode));
            NeoForgeWorld world = TintPatternParser.world(context);
            return pos -> new BaseBlock(world.getBlock(pos).id(), data);
        }
    }

    /** {@code #blended} and {@code #flat}: tinted positions whose blend is 2 or 1. */
    public static final class Masks extends InputParser<Mask> {
        public Masks(WorldEdit worldEdit) {
            super(worldEdit);
        }

        @Override
        public Mask parseFromInput(String input, ParserContext context) throws InputParseException {
            int mode = input.equalsIgnoreCase("#blended") ? 2 : input.equalsIgnoreCase("#flat") ? 1 : 0;
            if (mode == 0) {
                return null;
            }
            ServerLevel level = TintPatternParser.world(context).getWorld();
            // The store keeps a blend only beside a tint, so only tinted positions match.
            return pos -> ServerTintStore.get(level).blendAt(TintTrackingExtent.pos(pos)) == mode;
        }
    }
}
