/*
 * Blend-mode variants of the WorldEdit tint parsers. Patterns accepts "#blend[mode]" and produces
 * block data holding only a blend code, which TintTrackingExtent applies while keeping the stored
 * biome. Masks replaces the mask keywords so that positions are matched by their stored blend.
 */
package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.InputParseException;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BlendParsers {
    private BlendParsers() {
    }

    public static final class Patterns extends TintPatternParser {
        public Patterns(WorldEdit worldEdit) {
            super(worldEdit);
        }

        @Override
        Map<String, String> data(String input) throws InputParseException {
            // A null result makes parseFromInput return no pattern, leaving the input to other
            // parsers.
            var arg = argument(input, "#blend[");
            if (arg == null) {
                return null;
            }
            // The list index is the stored blend code: auto is 0, flat is 1 and blend is 2, so
            // "#blend[ Flat ]" gives 1 after trimming and lower-casing.
            int mode = List.of("auto", "flat", "blend").indexOf(arg.trim().toLowerCase(Locale.ROOT));
            if (mode < 0) {
                throw new InputParseException("Blend mode in '" + input + "' is not auto, flat or blend");
            }
            // No biome key is set, so TintTrackingExtent keeps the position's existing biome and
            // changes only its blend.
            return Map.of(TintTrackingExtent.BLEND, String.valueOf(mode));
        }
    }

    public static final class Masks extends TintedMaskParser {
        public Masks(WorldEdit worldEdit) {
            super(worldEdit);
        }

        @Override
        Map<String, Integer> modes() {
            // Replaces the base "#tinted" keyword: #flat matches blend 1 and #blended matches
            // blend 2; no keyword here matches auto (0).
            return Map.of("#flat", 1, "#blended", 2);
        }
    }
}
