package com.torlevik.biomepalette.item;

import static com.torlevik.biomepalette.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import com.torlevik.biomepalette.BPConfig;
import com.torlevik.biomepalette.net.PaintToolSettings;
import com.torlevik.biomepalette.registry.BPItems;
import com.torlevik.biomepalette.tint.ServerTintStore;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

class BiomePaintItemTest {
    static final ResourceLocation FOREST = ResourceLocation.parse("forest"), DESERT = ResourceLocation.parse("desert");
    final ServerTintStore store = ServerTintStore.get(HOST.level);

    @Test
    void screenChoicesAreSavedOnTheServerStack() {
        BPConfig.CONFIG.maxPaintRadius.set(8);
        ItemStack bucket = new ItemStack(BPItems.BIOME_BUCKET.get());
        useOn(set(3, 60, 3, Blocks.STONE), true, bucket);
        press("Biome");
        press("Biome");
        for (int i = 0; i < 4; i++) press("Radius");
        press("Paints");
        press("Blend");
        press("Done");
        assertNull(HOST.client.screen);
        assertEquals(new PaintToolData(FOREST, 6, PaintToolData.BLOCKS, 1), PaintToolData.read(bucket));
        PaintToolSettings.apply(HOST.player, false, HOST.player.getInventory().selected + 1, null, 2, 0, 0);
        assertEquals(FOREST, PaintToolData.read(bucket).biome(), "a slot other than the selected one is refused");
    }

    @Test
    void brushPaintsOneReportedBlockOrFailsOnAnUnknownBiome() {
        ItemStack brush = new ItemStack(BPItems.BIOME_BRUSH.get());
        new PaintToolData(FOREST, 0, 0, 2).save(brush);
        BlockPos grass = set(6, 60, 3, Blocks.GRASS_BLOCK), stone = set(6, 60, 4, Blocks.STONE);
        useOn(grass, false, brush);
        useOn(stone, false, brush);
        assertEquals(FOREST, store.get(grass));
        assertEquals(2, store.blendAt(grass));
        assertFalse(store.has(stone), "the client did not report stone");

        new PaintToolData(ResourceLocation.parse("nowhere:land"), 0, 0).save(brush);
        assertEquals(InteractionResult.FAIL, useOn(grass, false, brush));
        assertEquals("That biome is not in this world", HOST.player.lastMessage.getString());
    }

    @Test
    void bucketPaintsClampedSphereAndWaterColumnsThenCoolsDown() {
        BPConfig.CONFIG.maxPaintRadius.set(2);
        ItemStack bucket = new ItemStack(BPItems.BIOME_BUCKET.get());
        new PaintToolData(FOREST, 8, PaintToolData.BOTH).save(bucket);
        for (int x = 16; x <= 24; x++) for (int z = 16; z <= 24; z++) set(x, 60, z, Blocks.GRASS_BLOCK);
        for (int y = 51; y < 60; y++) set(21, y, 20, Blocks.WATER);
        BlockPos center = new BlockPos(20, 60, 20);
        useOn(center, false, bucket);
        assertTrue(store.has(center.offset(2, 0, 0)));
        assertFalse(store.has(center.offset(3, 0, 0)));
        assertFalse(store.has(center.offset(2, 0, 1)));
        assertTrue(store.has(new BlockPos(21, 51, 20)), "the whole water column");
        assertEquals(InteractionResult.FAIL, useOn(center, false, bucket), "cooling down");

        for (int i = 0; i < 5; i++) HOST.server.tickServer();
        new PaintToolData(DESERT, 2, PaintToolData.BLOCKS).save(bucket);
        useOn(center, false, bucket);
        assertEquals(DESERT, store.get(center.offset(0, 0, 1)));
        assertEquals(FOREST, store.get(new BlockPos(21, 59, 20)), "BLOCKS leaves water alone");
    }
}
