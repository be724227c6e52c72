package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.InputParseException;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.function.mask.Mask;
import com.sk89q.worldedit.function.pattern.Pattern;
import com.sk89q.worldedit.internal.registry.InputParser;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BlendParsers {
    private BlendParsers() {
    }

    /** {@code #blend[mode]}: sets the blend of tinted positions, keeping block and biome. */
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
            int mode = List.of("auto", "flat", "blend").indexOf(arg.trim().toLowerCase(Locale.ROOT));
            if (mode < 0) {
                throw new InputParseException("Blend mode in '" + input + "' is not auto, flat or blend");
            }
            return TintPatternParser.keepBlock(context, Map.of(TintTrackingExtent.BLEND, String.valueOf(mode)));
        }
    }

    public static final class Masks extends InputParser<Mask> {
        public Masks(WorldEdit worldEdit) {
            super(worldEdit);
        }

        @Override
        public Mask parseFromInput(String input, ParserContext context) {
            int mode = input.equalsIgnoreCase("#blended") ? 2 : input.equalsIgnoreCase("#flat") ? 1 : 0;
            return mode == 0 ? null : TintedMaskParser.storeMask(context, (store, pos) -> store.blendAt(pos) == mode);
        }
    }
}
