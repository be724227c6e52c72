package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.InputParseException;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.internal.registry.InputParser;
import com.sk89q.worldedit.world.block.BaseBlock;

import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

/**
 * Block parser for {@code block@biome}: the block before the last {@code @}, carrying a tint of the
 * biome after it (blend auto). Input without {@code @} is left to the other parsers.
 */
public final class TintedBlockParser extends InputParser<BaseBlock> {
    public TintedBlockParser(WorldEdit worldEdit) {
        super(worldEdit);
    }

    @Override
    public BaseBlock parseFromInput(String input, ParserContext context) throws InputParseException {
        int at = input.lastIndexOf('@');
        if (at < 0) {
            return null;
        }
        ResourceLocation biome = TintPatternParser.biome(input.substring(at + 1), input);
        BaseBlock block = worldEdit.getBlockFactory().parseFromInput(input.substring(0, at), context);
        return new BaseBlock(block.id(), TintTrackingExtent.tint(biome, 0));
    }

    @Override
    public Stream<String> getSuggestions(String input) {
        int at = input.lastIndexOf('@');
        return at < 0 ? Stream.empty()
            : WorldEditBiomes.suggest(input.substring(at + 1)).map(input.substring(0, at + 1)::concat);
    }
}
