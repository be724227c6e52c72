package com.torlevik.biomepalette.menu;

import static com.torlevik.biomepalette.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import com.torlevik.biomepalette.client.*;
import com.torlevik.biomepalette.registry.*;
import com.torlevik.biomepalette.tint.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;




class TintingTableMenuTest {
    static final ResourceLocation PLAINS = ResourceLocation.parse("plains");
    final ServerTintStore store = ServerTintStore.get(HOST.level);

    @Test
    void tableTintsTheInputWithTheBiomePickedOnItsScreen() {
        BlockPos table = new BlockPos(-5, 60, -5);
        HOST.level.setBlock(table, BPBlocks.TINTING_TABLE.get().defaultBlockState(), 3);
        hold(ItemStack.EMPTY);
        useOn(table, false);
        TintingTableMenu menu = (TintingTableMenu) HOST.player.containerMenu;
        menu.getSlot(TintingTableMenu.INPUT_SLOT).set(new ItemStack(Items.GRASS_BLOCK, 3));
        press("Forest");
        ItemStack output = menu.getSlot(TintingTableMenu.OUTPUT_SLOT).getItem();
        assertEquals(ResourceLocation.parse("forest"), TintData.biome(output));
        assertEquals(Blocks.GRASS_BLOCK, TintData.sourceBlock(output));
        menu.clicked(TintingTableMenu.OUTPUT_SLOT, 0, ClickType.PICKUP, HOST.player);
        assertEquals(3, menu.getCarried().getCount());
        assertTrue(menu.getSlot(TintingTableMenu.INPUT_SLOT).getItem().isEmpty());
        HOST.player.closeContainer();
    }

    @Test
    void tintedDoorStoresBothHalvesAndPlainBlocksClearLingeringTints() {
        BlockPos floor = new BlockPos(-8, 60, -5);
        HOST.level.setBlock(floor, Blocks.STONE.defaultBlockState(), 3);
        hold(TintData.create(Items.OAK_DOOR, PLAINS, 2, 1));
        useOn(floor, false);
        assertEquals(PLAINS, store.get(floor.above()));
        assertEquals(PLAINS, store.get(floor.above(2)));
        assertEquals(1, store.blendAt(floor.above(2)));
        assertEquals(PLAINS, ClientTintStore.get(floor.above(2)), "the placing client colours it at once");

        BlockPos ground = new BlockPos(-10, 60, -5);
        HOST.level.setBlock(ground, Blocks.STONE.defaultBlockState(), 3);
        store.set(ground.above(), PLAINS);
        hold(new ItemStack(Items.STONE));
        useOn(ground, false);
        assertTrue(HOST.level.getBlockState(ground.above()).is(Blocks.STONE));
        assertFalse(store.has(ground.above()));
    }

    @Test
    void tintedBucketPlacesWaterCarryingTheTint() {
        BlockPos ground = new BlockPos(-12, 60, -5);
        HOST.level.setBlock(ground, Blocks.STONE.defaultBlockState(), 3);
        hold(TintData.create(Items.WATER_BUCKET, ResourceLocation.parse("swamp"), 1, 2));
        useOn(ground, false);
        assertTrue(HOST.level.getBlockState(ground.above()).is(Blocks.WATER));
        assertEquals(ResourceLocation.parse("swamp"), store.get(ground.above()));
        assertEquals(2, store.blendAt(ground.above()));
    }
}
