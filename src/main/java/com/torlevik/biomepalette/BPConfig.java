package com.torlevik.biomepalette;

import com.torlevik.biomepalette.item.PaintToolData;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/** Server config: the paint tools' radius cap and which blocks they may paint. */
public final class BPConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final BPConfig CONFIG = new BPConfig(BUILDER);
    public static final ModConfigSpec SPEC = BUILDER.build();

    public final ModConfigSpec.IntValue maxPaintRadius;
    /** Block registry ids, e.g. "minecraft:stone", that the paint tools skip. */
    public final ModConfigSpec.ConfigValue<List<? extends String>> blacklist;
    public final ModConfigSpec.BooleanValue allowBlockEntities;

    private BPConfig(ModConfigSpec.Builder builder) {
        maxPaintRadius = builder.defineInRange("maxPaintRadius", PaintToolData.MAX_RADIUS, 1, PaintToolData.MAX_RADIUS);
        blacklist = builder.defineListAllowEmpty("blacklist", List.of(), () -> "minecraft:stone", o -> o instanceof String);
        allowBlockEntities = builder.define("allowBlockEntities", false);
    }
}
