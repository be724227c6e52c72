/*
 * WorldEdit pattern parser for "#tint[biome]" and "#untint". data turns the input into a
 * block-data map, and the pattern pairs that map with the block already at each position. When
 * TintTrackingExtent writes the result, only the tint store changes. Subclasses override data to
 * route other keywords through the same path.
 */
package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.InputParseException;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.function.pattern.Pattern;
import com.sk89q.worldedit.internal.registry.InputParser;
import com.sk89q.worldedit.world.block.BaseBlock;

import java.util.Map;

public class TintPatternParser extends InputParser<Pattern> {
    public TintPatternParser(WorldEdit worldEdit) {
        super(worldEdit);
    }

    @Override
    public Pattern parseFromInput(String input, ParserContext context) throws InputParseException {
        var data = data(input);
        // The block type is read from the edit's world at each position, so the block stays the
        // same and only its data differs.
        return data == null ? null : pos -> new BaseBlock(context.getWorld().getBlock(pos).block(), data);
    }

    Map<String, String> data(String input) throws InputParseException {
        var biome = argument(input, "#tint[");
        // An empty map holds neither a biome nor a blend, which TintTrackingExtent treats as
        // clearing; null means the input belongs to another parser.
        return biome != null ? tint(biome, input) : input.equalsIgnoreCase("#untint") ? Map.of() : null;
    }

    static Map<String, String> tint(String biome, String input) throws InputParseException {
        // A null id is reported as an unknown or ambiguous biome, which fails the whole parse.
        var id = WorldEditBiomes.resolve(biome);
        if (id == null) {
            throw new InputParseException("Unknown or ambiguous biome in '" + input + "'");
        }
        // Stored in string form, for example minecraft:plains, and parsed back with tryParse in
        // TintTrackingExtent.
        return Map.of(TintTrackingExtent.BIOME, id.toString());
    }

    static String argument(String input, String prefix) {
        // The prefix match ignores case, but the closing bracket must be the last character:
        // "#TINT[plains]" gives "plains", while "#tint[plains" gives null. The argument is not
        // trimmed.
        return input.regionMatches(true, 0, prefix, 0, prefix.length()) && input.endsWith("]")
            ? input.substring(prefix.length(), input.length() - 1) : null;
    }
}
