/*
 * Runs edits through the WorldEdit classes against the example level and checks the tint stored at
 * one block: a block@biome pattern sets it, #untint under the #tinted or #flat mask clears it, and
 * #tint[plains] followed by #blend[flat] leaves a plains tint that the #flat mask matches. It also
 * checks parse errors, suggestions and how WorldEditBiomes.resolve treats bare names.
 */
package com.torlevik.biomepalette.compat.worldedit;

import static org.junit.jupiter.api.Assertions.*;

import com.sk89q.worldedit.*;
import com.sk89q.worldedit.extension.input.*;
import com.sk89q.worldedit.math.*;
import com.sk89q.worldedit.neoforge.*;
import com.sk89q.worldedit.regions.*;
import com.torlevik.biomepalette.example.*;
import com.torlevik.biomepalette.tint.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import org.junit.jupiter.api.*;

class WorldEditCompatTest {
    Example ex = Example.boot();
    WorldEdit we = WorldEdit.getInstance();
    ParserContext ctx = new ParserContext();
    BlockVector3 v = new BlockVector3(9, 71, 9);
    ResourceLocation plains = ResourceLocation.parse("plains");

    ResourceLocation tint() {
        return ServerTintStore.get(ex.level).get(TintTrackingExtent.pos(v));
    }

    void edit(String mask, String pattern) throws InputParseException {
        // Covers the 2×2×2 box from (8, 70, 8) to v; a null mask matches every block.
        we.newEditSession(ctx.getWorld()).replaceBlocks(new CuboidRegion(new BlockVector3(8, 70, 8), v),
            mask == null ? p -> true : we.getMaskFactory().parseFromInput(mask, ctx),
            we.getPatternFactory().parseFromInput(pattern, ctx));
    }

    @Test
    void j13() throws Exception {
        ctx.setWorld(new NeoForgeWorld(ex.level));
        edit(null, "stone@plains");
        assertEquals(plains, tint());
        edit("#tinted", "#untint");
        assertNull(tint());
        edit(null, "#tint[plains]");
        edit(null, "#blend[flat]");
        assertEquals(plains, tint());
        edit("#flat", "#untint");
        assertNull(tint());
        assertTrue(assertThrows(InputParseException.class, () -> edit(null, "a@x")).getMessage().contains("a@x"));
        assertTrue(we.getBlockFactory().getSuggestions("stone@pl").contains("stone@plains"));
        assertEquals(plains, WorldEditBiomes.resolve("plains"));
        for (String id : new String[] {"a:grove", "b:grove"}) {
            ex.server.registryAccess().registryOrThrow(Registries.BIOME).register(ResourceLocation.parse(id), new Biome(1, 2, 3));
        }
        // With grove in two namespaces the bare name is ambiguous and resolves to null.
        assertNull(WorldEditBiomes.resolve("grove"));
        assertNull(WorldEditBiomes.resolve("plains!"));
    }
}
