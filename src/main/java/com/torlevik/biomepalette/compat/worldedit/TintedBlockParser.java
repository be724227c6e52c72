/*
 * WorldEdit block parser for "block@biome" input. WorldEdit's own block factory parses the text
 * before the last '@', and the text after it is resolved to a biome. The result is that block type
 * carrying the tint data. Suggestions complete only the biome half.
 */
package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.InputParseException;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.internal.registry.InputParser;
import com.sk89q.worldedit.world.block.BaseBlock;

import java.util.stream.Stream;

public final class TintedBlockParser extends InputParser<BaseBlock> {
    public TintedBlockParser(WorldEdit worldEdit) {
        super(worldEdit);
    }

    @Override
    public BaseBlock parseFromInput(String input, ParserContext context) throws InputParseException {
        // Splitting at the last '@' turns "stone@minecraft:plains" into block "stone" and biome
        // "minecraft:plains"; input without an '@' returns null for other parsers.
        int at = input.lastIndexOf('@');
        if (at < 0) {
            return null;
        }
        var tint = TintPatternParser.tint(input.substring(at + 1), input);
        // Only the parsed block type is kept, and the tint map replaces any data that the inner
        // parse produced.
        return new BaseBlock(worldEdit.getBlockFactory().parseFromInput(input.substring(0, at), context).block(), tint);
    }

    @Override
    public Stream<String> getSuggestions(String input) {
        int at = input.lastIndexOf('@');
        // Each biome suggestion is prefixed with all the input up to and including the '@'.
        return at < 0 ? Stream.empty()
            : WorldEditBiomes.suggest(input.substring(at + 1)).map(input.substring(0, at + 1)::concat);
    }
}
