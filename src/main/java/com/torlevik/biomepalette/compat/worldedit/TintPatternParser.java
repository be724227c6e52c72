package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.InputParseException;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.function.pattern.Pattern;
import com.sk89q.worldedit.internal.registry.InputParser;
import com.sk89q.worldedit.neoforge.NeoForgeWorld;
import com.sk89q.worldedit.world.block.BaseBlock;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Pattern parser for {@code #tint[biome]}, which keeps each position's block and tints it (blend
 * auto), and {@code #untint}, which keeps the block and clears its tint. Holds the helpers the other
 * tint parsers share.
 */
public final class TintPatternParser extends InputParser<Pattern> {
    public TintPatternParser(WorldEdit worldEdit) {
        super(worldEdit);
    }

    @Override
    public Pattern parseFromInput(String input, ParserContext context) throws InputParseException {
        String arg = argument(input, "#tint");
        // A block carrying nothing clears the tint in TintTrackingExtent.
        Map<String, String> data = arg != null ? TintTrackingExtent.tint(biome(arg, input), 0)
            : input.equalsIgnoreCase("#untint") ? Map.of() : null;
        if (data == null) {
            return null;
        }
        NeoForgeWorld world = world(context);
        return pos -> new BaseBlock(world.getBlock(pos).id(), data);
    }

    /** The biome typed in {@code input}; unknown or ambiguous fails naming the whole input. */
    static ResourceLocation biome(String biome, String input) throws InputParseException {
        ResourceLocation id = WorldEditBiomes.resolve(biome);
        if (id == null) {
            throw new InputParseException("Unknown or ambiguous biome in '" + input + "'");
        }
        return id;
    }

    /** The argument of {@code name[arg]} (name in any case), or null for other input. */
    static String argument(String input, String name) {
        int len = name.length() + 1;
        return input.regionMatches(true, 0, name + "[", 0, len) && input.endsWith("]")
            ? input.substring(len, input.length() - 1) : null;
    }

    /** The world of the edit; tints are kept per ServerLevel, so it must be a NeoForge world. */
    static NeoForgeWorld world(ParserContext context) throws InputParseException {
        if (context.getWorld() instanceof NeoForgeWorld world) {
            return world;
        }
        throw new InputParseException("Tint patterns and masks need a NeoForge world");
    }
}
