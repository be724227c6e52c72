package com.torlevik.biomepalette.item;

import static com.torlevik.biomepalette.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import com.torlevik.biomepalette.*;
import com.torlevik.biomepalette.net.*;
import com.torlevik.biomepalette.registry.*;
import com.torlevik.biomepalette.tint.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;




class BiomePaintItemTest {
    static final ResourceLocation FOREST = ResourceLocation.parse("forest");
    final ServerTintStore store = ServerTintStore.get(HOST.level);

    @Test
    void sneakUseOpensScreenWhoseChoicesAreSavedOnTheServerStack() {
        BPConfig.CONFIG.maxPaintRadius.set(8);
        ItemStack bucket = hold(new ItemStack(BPItems.BIOME_BUCKET.get()));
        HOST.level.setBlock(new BlockPos(3, 60, 3), Blocks.STONE.defaultBlockState(), 3);
        useOn(new BlockPos(3, 60, 3), true);
        pressUntil("Biome: Forest");
        pressUntil("Radius: 6");
        press("Paints blocks and water");
        press("Blend: auto");
        press("Done");
        assertNull(HOST.client.screen);
        assertEquals(new PaintToolData(FOREST, 6, PaintToolData.BLOCKS, 1), PaintToolData.read(held()));
        // A request for a slot other than the selected one is dropped.
        PaintToolSettings.apply(HOST.player, false, HOST.player.getInventory().selected + 1, null, 2, 0, 0);
        assertEquals(FOREST, PaintToolData.read(bucket).biome());
    }

    @Test
    void brushPaintsOneReportedBlockWithItsBiomeAndBlend() {
        ItemStack brush = hold(new ItemStack(BPItems.BIOME_BRUSH.get()));
        new PaintToolData(FOREST, 0, 0, 2).save(brush);
        BlockPos grass = new BlockPos(6, 60, 3), stone = new BlockPos(6, 60, 4);
        HOST.level.setBlock(grass, Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        HOST.level.setBlock(stone, Blocks.STONE.defaultBlockState(), 3);
        useOn(grass, false);
        useOn(stone, false);
        assertEquals(FOREST, store.get(grass));
        assertEquals(2, store.blendAt(grass));
        assertFalse(store.has(stone));

        new PaintToolData(ResourceLocation.parse("nowhere:land"), 0, 0).save(hold(brush));
        assertEquals(InteractionResult.FAIL, useOn(grass, false));
        assertEquals("That biome is not in this world", HOST.player.lastMessage.getString());
    }

    @Test
    void bucketPaintsClampedSphereAndWholeWaterColumnsThenCoolsDown() {
        BPConfig.CONFIG.maxPaintRadius.set(2);
        ItemStack bucket = hold(new ItemStack(BPItems.BIOME_BUCKET.get()));
        new PaintToolData(FOREST, 8, PaintToolData.BOTH).save(bucket);
        BlockPos center = new BlockPos(20, 60, 20);
        fill(center.offset(-4, 0, -4), center.offset(4, 0, 4), Blocks.GRASS_BLOCK);
        fill(center.offset(1, -9, 0), center.offset(1, -1, 0), Blocks.WATER);
        useOn(center, false);
        assertTrue(store.has(center.offset(2, 0, 0)));
        assertFalse(store.has(center.offset(3, 0, 0)));
        assertFalse(store.has(center.offset(2, 0, 1)));
        assertTrue(store.has(center.offset(1, -9, 0)), "the water column is painted past the sphere");
        assertTrue(HOST.player.getCooldowns().isOnCooldown(bucket.getItem()));
        assertEquals(InteractionResult.FAIL, useOn(center, false));

        for (int i = 0; i < 5; i++) HOST.server.tickServer();
        new PaintToolData(ResourceLocation.parse("desert"), 2, PaintToolData.BLOCKS).save(held());
        useOn(center, false);
        assertEquals(ResourceLocation.parse("desert"), store.get(center.offset(0, 0, 1)));
        assertEquals(FOREST, store.get(center.offset(1, -1, 0)), "BLOCKS leaves water alone");
    }
}
