/*
 * WorldEdit mask parser that matches positions by their ServerTintStore entry. "#tinted" matches
 * any tinted position, and subclasses supply other keyword-to-blend tables through modes().
 */
package com.torlevik.biomepalette.compat.worldedit;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.function.mask.Mask;
import com.sk89q.worldedit.internal.registry.InputParser;
import com.sk89q.worldedit.neoforge.NeoForgeWorld;
import com.torlevik.biomepalette.tint.ServerTintStore;

import java.util.Locale;
import java.util.Map;

public class TintedMaskParser extends InputParser<Mask> {
    /**
     * A sentinel outside the blend codes 0 to 2, meaning that any stored tint matches.
     */
    static final int ANY = -1;

    public TintedMaskParser(WorldEdit worldEdit) {
        super(worldEdit);
    }

    @Override
    public Mask parseFromInput(String input, ParserContext context) {
        // The input is lower-cased before lookup, so keys in modes() must be lower case.
        var mode = modes().get(input.toLowerCase(Locale.ROOT));
        if (mode == null) {
            return null;
        }
        // The store is fetched once when the mask is parsed, and the mask then reads its live
        // contents each time it is tested; the cast requires the edit's world to be a
        // NeoForgeWorld.
        var store = ServerTintStore.get(((NeoForgeWorld) context.getWorld()).getWorld());
        return vector -> {
            var pos = TintTrackingExtent.pos(vector);
            return mode == ANY ? store.has(pos) : store.blendAt(pos) == mode;
        };
    }

    Map<String, Integer> modes() {
        return Map.of("#tinted", ANY);
    }
}
