package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.InputParseException;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.function.pattern.Pattern;
import com.sk89q.worldedit.internal.registry.InputParser;
import com.sk89q.worldedit.world.block.BaseBlock;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** {@code #tint[biome]} tints (blend auto) and {@code #untint} clears; both keep the block. */
public final class TintPatternParser extends InputParser<Pattern> {
    public TintPatternParser(WorldEdit worldEdit) {
        super(worldEdit);
    }

    @Override
    public Pattern parseFromInput(String input, ParserContext context) throws InputParseException {
        String arg = argument(input, "#tint");
        return arg != null ? keepBlock(context, tint(arg, input))
            : input.equalsIgnoreCase("#untint") ? keepBlock(context, Map.of()) : null;
    }

    /** Tint data for {@code biome}; fails naming {@code input} if unknown or ambiguous. */
    static Map<String, String> tint(String biome, String input) throws InputParseException {
        ResourceLocation id = WorldEditBiomes.resolve(biome);
        if (id == null) {
            throw new InputParseException("Unknown or ambiguous biome in '" + input + "'");
        }
        return Map.of(TintTrackingExtent.BIOME, id.toString());
    }

    static String argument(String input, String name) {
        int start = name.length() + 1;
        return input.regionMatches(true, 0, name + "[", 0, start) && input.endsWith("]")
            ? input.substring(start, input.length() - 1) : null;
    }

    static Pattern keepBlock(ParserContext context, Map<String, String> data) {
        return pos -> new BaseBlock(context.getWorld().getBlock(pos).id(), data);
    }
}
