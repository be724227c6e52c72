package com.torlevik.biomepalette.compat.worldedit;

import static org.junit.jupiter.api.Assertions.*;

import com.sk89q.worldedit.*;
import com.sk89q.worldedit.extension.input.*;
import com.sk89q.worldedit.function.mask.*;
import com.sk89q.worldedit.function.pattern.*;
import com.sk89q.worldedit.math.*;
import com.sk89q.worldedit.neoforge.*;
import com.sk89q.worldedit.regions.*;
import com.torlevik.biomepalette.example.*;
import com.torlevik.biomepalette.tint.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import org.junit.jupiter.api.*;


class WorldEditCompatTest {
    final Example ex = Example.boot();
    final WorldEdit we = WorldEdit.getInstance();
    final NeoForgeWorld world = new NeoForgeWorld(ex.level);
    final ParserContext ctx = new ParserContext();
    static final ResourceLocation PLAINS = ResourceLocation.parse("minecraft:plains");
    { ctx.setWorld(world); }

    Pattern pattern(String in) throws InputParseException { return we.getPatternFactory().parseFromInput(in, ctx); }
    Mask mask(String in) throws InputParseException { return we.getMaskFactory().parseFromInput(in, ctx); }

    @Test
    void j13() throws Exception {
        CuboidRegion region = new CuboidRegion(BlockVector3.at(4000, 90, 4000), BlockVector3.at(4002, 91, 4001));
        BlockVector3 v = BlockVector3.at(4001, 91, 4001);
        BlockPos pos = new BlockPos(4001, 91, 4001);
        ServerTintStore store = ServerTintStore.get(ex.level);
        EditSession session = we.newEditSession(world);

        assertEquals(12, session.setBlocks(region, pattern("stone@plains")));
        assertEquals(PLAINS, store.get(pos));
        assertEquals("minecraft:stone", world.getBlock(v).id());
        assertTrue(mask("#tinted").test(v));

        assertEquals(12, session.replaceBlocks(region, mask("#tinted"), pattern("#untint")));
        assertFalse(store.has(pos));
        assertEquals("minecraft:stone", world.getBlock(v).id());

        session.setBlocks(region, pattern("stone@plains"));
        session.setBlocks(region, pattern("#blend[flat]"));
        assertTrue(mask("#flat").test(v));
        assertFalse(mask("#blended").test(v));
        assertEquals(PLAINS, store.get(pos));

        InputParseException e = assertThrows(InputParseException.class, () -> pattern("stone@nowhere"));
        assertTrue(e.getMessage().contains("stone@nowhere"));
        assertThrows(InputParseException.class, () -> mask("#nothing"));
        assertTrue(we.getBlockFactory().getSuggestions("stone@pl").contains("stone@plains"));
    }

    @Test
    void biomeRules() {
        assertEquals(PLAINS, WorldEditBiomes.resolve("plains"));
        var biomes = ex.server.registryAccess().registryOrThrow(Registries.BIOME);
        biomes.register(ResourceLocation.fromNamespaceAndPath("othera", "grove"), new Biome(1, 2, 3));
        biomes.register(ResourceLocation.fromNamespaceAndPath("otherb", "grove"), new Biome(1, 2, 3));
        assertNull(WorldEditBiomes.resolve("grove"));
        assertEquals(ResourceLocation.parse("othera:grove"), WorldEditBiomes.resolve("othera:grove"));
        assertNull(WorldEditBiomes.resolve("Plains!"));
    }
}
