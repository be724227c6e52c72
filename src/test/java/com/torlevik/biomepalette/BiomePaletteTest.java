/*
 * Exercises the mod end to end on the Example host: a server level, a server player and a client
 * whose game mode runs each use on both sides. All tests share that world and tint store, so each
 * builds at its own coordinates. The tests then check the server store, the client store,
 * hand-built packets and saved data.
 */
package com.torlevik.biomepalette;

import static org.junit.jupiter.api.Assertions.*;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.torlevik.biomepalette.client.ClientTintStore;
import com.torlevik.biomepalette.example.Example;
import com.torlevik.biomepalette.item.PaintToolData;
import com.torlevik.biomepalette.menu.TintingTableMenu;
import com.torlevik.biomepalette.net.*;
import com.torlevik.biomepalette.registry.*;
import com.torlevik.biomepalette.tint.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;

class BiomePaletteTest {
    static final Example HOST = Example.boot();
    static final ResourceLocation PLAINS = ResourceLocation.parse("plains"), FOREST = ResourceLocation.parse("forest"),
        DESERT = ResourceLocation.parse("desert");
    final ServerTintStore store = ServerTintStore.get(HOST.level);

    static BlockPos set(int x, int y, int z, Block block) {
        BlockPos pos = new BlockPos(x, y, z);
        HOST.level.setBlock(pos, block.defaultBlockState(), 3);
        return pos;
    }

    /** Puts the stack in the server player's hand, and the client's player uses it on the block's top. */
    static InteractionResult useOn(BlockPos pos, boolean sneaking, ItemStack held) {
        HOST.player.setItemInHand(InteractionHand.MAIN_HAND, held);
        // Sneaking is set on the client player; the game mode copies it to the server player
        // before either side acts.
        HOST.client.player.setShiftKeyDown(sneaking);
        // The hit is the block's centre on its top face, so anything placed lands at pos.above().
        return HOST.client.gameMode.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    static void press(String... labels) {
        for (String label : labels) {
            // The screen is re-read for each label, so a repeated label presses the same button
            // again, and a label with no match throws.
            HOST.client.screen.children().stream().filter(b -> b.getMessage().getString().startsWith(label)).findFirst().orElseThrow().onPress();
        }
    }

    @Test
    void bootRegistersEverythingAndNamesReadAsEnglish() throws Exception {
        assertEquals(List.of("tinting_table", "tinted_block", "tinted_bucket", "biome_brush", "biome_bucket"),
            BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("biomepalette")).map(ResourceLocation::getPath).toList());
        assertSame(BPBlocks.TINTING_TABLE.get(), BuiltInRegistries.BLOCK.get(BiomePalette.id("tinting_table")));
        assertSame(BPDataComponents.TINT.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.get(BiomePalette.id("tint")));
        assertEquals(4, PayloadRegistrar.CHANNELS.size());
        // Shows that boot registered a parser for block@biome input with WorldEdit's block
        // factory.
        assertNotNull(WorldEdit.getInstance().getBlockFactory().parseFromInput("stone@plains", new ParserContext()));
        // Only the brush, bucket and table appear in the tab; the tinted block and tinted bucket
        // are left out.
        assertEquals(List.of(BPItems.TINTING_TABLE.get(), BPItems.BIOME_BRUSH.get(), BPItems.BIOME_BUCKET.get()),
            BuiltInRegistries.CREATIVE_MODE_TAB.get(BiomePalette.id("main")).getDisplayItems().stream().map(ItemStack::getItem).toList());
        ItemStack bucket = new ItemStack(BPItems.BIOME_BUCKET.get());
        new PaintToolData(FOREST, 5, PaintToolData.WATER).save(bucket);
        assertEquals(List.of("Biome Bucket", "Sneak-use to choose the biome", "Forest", "Radius: 5", "Paints water only"),
            bucket.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList());
        assertEquals("Grass Block (Plains)", TintData.create(Items.GRASS_BLOCK, PLAINS).getHoverName().getString());
    }

    @Test
    void paintScreenChoicesAreSavedOnTheServerStack() {
        BPConfig.CONFIG.maxPaintRadius.set(8);
        ItemStack bucket = new ItemStack(BPItems.BIOME_BUCKET.get());
        useOn(set(3, 60, 3, Blocks.STONE), true, bucket);
        // The labels step cycling buttons from a fresh bucket's defaults; they must end at forest,
        // radius 6, blocks only and blend 1, which the assertion below reads back from the
        // server's stack.
        press("Biome", "Biome", "Radius", "Radius", "Radius", "Radius", "Paints", "Blend", "Done");
        assertNull(HOST.client.screen);
        assertEquals(new PaintToolData(FOREST, 6, PaintToolData.BLOCKS, 1), PaintToolData.read(bucket));
        // Settings aimed at the slot after the selected one must be ignored, so the bucket keeps
        // forest.
        PaintToolSettings.apply(HOST.player, false, HOST.player.getInventory().selected + 1, null, 2, 0, 0);
        assertEquals(FOREST, PaintToolData.read(bucket).biome(), "a slot other than the selected one is refused");
    }

    @Test
    void brushPaintsOneReportedBlockOrFailsOnAnUnknownBiome() {
        ItemStack brush = new ItemStack(BPItems.BIOME_BRUSH.get());
        new PaintToolData(FOREST, 0, 0, 2).save(brush);
        BlockPos grass = set(6, 60, 3, Blocks.GRASS_BLOCK), stone = set(6, 60, 4, Blocks.STONE);
        useOn(grass, false, brush);
        // Stone is not among the blocks the client reported as taking biome colour, so this use
        // stores nothing.
        useOn(stone, false, brush);
        assertEquals(FOREST, store.get(grass));
        assertEquals(2, store.blendAt(grass));
        assertFalse(store.has(stone));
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
        // With radius 2 the paint is a sphere: (2,0,0) is 2 away and tinted, while (3,0,0) is 3
        // away and (2,0,1) is √5 ≈ 2.24 away, so both stay bare.
        assertTrue(store.has(center.offset(2, 0, 0)));
        assertFalse(store.has(center.offset(3, 0, 0)));
        assertFalse(store.has(center.offset(2, 0, 1)));
        // This water is nine blocks below the centre, far outside the sphere, so its tint comes
        // from BOTH mode painting the water column.
        assertTrue(store.has(new BlockPos(21, 51, 20)));
        // An immediate second use fails on the cooldown; five server ticks end it.
        assertEquals(InteractionResult.FAIL, useOn(center, false, bucket));
        for (int i = 0; i < 5; i++) HOST.server.tickServer();
        new PaintToolData(DESERT, 2, PaintToolData.BLOCKS).save(bucket);
        useOn(center, false, bucket);
        assertEquals(DESERT, store.get(center.offset(0, 0, 1)));
        // (21, 59, 20) is about 1.41 from the centre, inside the radius, but blocks-only mode
        // leaves the water's forest tint alone.
        assertEquals(FOREST, store.get(new BlockPos(21, 59, 20)));
    }

    @Test
    void tableTintsTheInputWithTheBiomePickedOnItsScreen() {
        useOn(set(-5, 60, -5, BPBlocks.TINTING_TABLE.get()), false, ItemStack.EMPTY);
        TintingTableMenu menu = (TintingTableMenu) HOST.player.containerMenu;
        menu.getSlot(TintingTableMenu.INPUT_SLOT).set(new ItemStack(Items.GRASS_BLOCK, 3));
        press("Forest");
        ItemStack output = menu.getSlot(TintingTableMenu.OUTPUT_SLOT).getItem();
        assertEquals(FOREST, TintData.biome(output));
        assertEquals(Blocks.GRASS_BLOCK, TintData.sourceBlock(output));
        // Picking up the output takes all three tinted items and uses up the whole input stack.
        menu.clicked(TintingTableMenu.OUTPUT_SLOT, 0, ClickType.PICKUP, HOST.player);
        assertEquals(3, menu.getCarried().getCount());
        assertTrue(menu.getSlot(TintingTableMenu.INPUT_SLOT).getItem().isEmpty());
        HOST.player.closeContainer();
    }

    @Test
    void tintedDoorTintsBothHalvesAndAPlainBlockClearsALingeringTint() {
        BlockPos floor = set(-8, 60, -5, Blocks.STONE);
        // The door is placed on top of the floor block, so its halves sit one and two blocks above
        // it.
        useOn(floor, false, TintData.create(Items.OAK_DOOR, PLAINS, 1, 1));
        assertEquals(PLAINS, store.get(floor.above()));
        assertEquals(PLAINS, store.get(floor.above(2)));
        assertEquals(PLAINS, ClientTintStore.get(floor.above(2)), "the placing client colours it at once");
        BlockPos ground = set(-10, 60, -5, Blocks.STONE);
        store.set(ground.above(), PLAINS);
        // Nothing marked this position, so placing plain stone clears the tint stored there
        // beforehand.
        useOn(ground, false, new ItemStack(Items.STONE));
        assertTrue(HOST.level.getBlockState(ground.above()).is(Blocks.STONE));
        assertFalse(store.has(ground.above()));
    }

    @Test
    void tintedBucketPlacesWaterCarryingTheTint() {
        BlockPos ground = set(-12, 60, -5, Blocks.STONE);
        useOn(ground, false, TintData.create(Items.WATER_BUCKET, DESERT, 1, 2));
        assertTrue(HOST.level.getBlockState(ground.above()).is(Blocks.WATER));
        assertEquals(DESERT, store.get(ground.above()));
        assertEquals(2, store.blendAt(ground.above()));
    }

    @Test
    void changesReachWatchersAfterATickAndNewWatchersGetTheSnapshot() {
        BlockPos near = new BlockPos(5, 70, 5), far = set(200, 70, 200, Blocks.STONE);
        store.set(near, FOREST, 2);
        store.set(far, DESERT);
        // After one tick the change near the origin reaches the client, while the far chunk, not
        // yet watched, sends nothing.
        HOST.server.tickServer();
        assertEquals(FOREST, ClientTintStore.get(near));
        assertEquals(2, ClientTintStore.blendAt(near));
        assertNull(ClientTintStore.get(far));
        // Starting to watch the far chunk sends its snapshot at once, without a tick.
        HOST.level.watch(HOST.player, new ChunkPos(far));
        assertEquals(DESERT, ClientTintStore.get(far));
    }

    @Test
    void snapshotsWithARunOutsideTheChunkABlendOver2OrARunPastY2047AreRefused() {
        assertEquals(3, decode(new BlockPos(1, 5, 1), 3, 2).entries().size());
        // x 16 lies in the next chunk, outside the chunk at key 0, which spans x 0 to 15.
        assertThrows(IllegalArgumentException.class, () -> decode(new BlockPos(16, 5, 1), 1, 0));
        assertThrows(IllegalArgumentException.class, () -> decode(new BlockPos(1, 5, 1), 1, 3));
        // A run of 49 starting at y 2000 ends at y 2048, one past 2047.
        assertThrows(IllegalArgumentException.class, () -> decode(new BlockPos(1, 2000, 1), 49, 0));
    }

    static ChunkTintPacket decode(BlockPos start, int length, int blend) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // Writes fields in the order the codec reads them: chunk key 0 for chunk (0, 0), a run
        // count of 1, then start, length, biome and blend byte.
        buf.writeLong(0).writeVarInt(1).writeLong(start.asLong()).writeVarInt(length).writeResourceLocation(FOREST).writeByte(blend);
        return ChunkTintPacket.STREAM_CODEC.decode(buf);
    }

    @Test
    void storeKeepsBlendsThroughSaveAndReloadAndALoadingChunkPrunesTintsOnAir() {
        Map<String, CompoundTag> saved = new HashMap<>();
        var plains = HOST.level.getBiome(BlockPos.ZERO);
        // Saved data goes into and comes back from this map, so a second level built on it reads
        // what the first saved.
        ServerLevel level = new ServerLevel(HOST.server, plains, saved);
        BlockPos onStone = new BlockPos(1, 64, 1), onAir = new BlockPos(2, 64, 1);
        ServerTintStore.get(level).set(onStone, FOREST, 1);
        ServerTintStore.get(level).set(onAir, DESERT, 2);
        level.save();
        ServerLevel reloaded = new ServerLevel(HOST.server, plains, saved);
        ServerTintStore store = ServerTintStore.get(reloaded);
        assertEquals(FOREST, store.get(onStone));
        assertEquals(1, store.blendAt(onStone));
        reloaded.setBlock(onStone, Blocks.STONE.defaultBlockState(), 3);
        // Loading chunk (0, 0) prunes it: the tint on the stone stays and the one on air, where no
        // block was set, is dropped.
        reloaded.getChunk(0, 0);
        assertTrue(store.has(onStone));
        assertFalse(store.has(onAir));
    }

    @Test
    void tintedGrassTakesTheStoredBiomesColourFlatOrBlendedButNotAnUnknownBiomes() {
        BlockPos grass = set(7, 62, 7, Blocks.GRASS_BLOCK);
        var colors = HOST.client.getBlockColors();
        var state = HOST.client.level.getBlockState(grass);
        // The untinted colour from the grass handler, used as the fallback in each call below.
        int plains = colors.getColor(state, HOST.client.level, grass, 0);
        ClientTintStore.put(grass, FOREST, 1);
        assertEquals(0x79C05A, ClientTintStore.color(colors, state, HOST.client.level, grass, 0, plains));
        ClientTintStore.put(grass, FOREST, 2);
        assertEquals(0x85BE59, ClientTintStore.color(colors, state, HOST.client.level, grass, 0, plains), "averaged with plains");
        ClientTintStore.put(grass, ResourceLocation.parse("nowhere:land"), 1);
        // An unknown biome id falls back to the colour passed in.
        assertEquals(plains, ClientTintStore.color(colors, state, HOST.client.level, grass, 0, plains));
    }
}
