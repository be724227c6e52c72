package com.torlevik.biomepalette.menu;

import static com.torlevik.biomepalette.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import com.torlevik.biomepalette.client.ClientTintStore;
import com.torlevik.biomepalette.registry.BPBlocks;
import com.torlevik.biomepalette.tint.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

class TintingTableMenuTest {
    static final ResourceLocation PLAINS = ResourceLocation.parse("plains");
    final ServerTintStore store = ServerTintStore.get(HOST.level);

    @Test
    void tableTintsTheInputWithTheBiomePickedOnItsScreen() {
        useOn(set(-5, 60, -5, BPBlocks.TINTING_TABLE.get()), false, ItemStack.EMPTY);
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
    void tintedDoorTintsBothHalvesAndAPlainBlockClearsALingeringTint() {
        BlockPos floor = set(-8, 60, -5, Blocks.STONE);
        useOn(floor, false, TintData.create(Items.OAK_DOOR, PLAINS, 1, 1));
        assertEquals(PLAINS, store.get(floor.above()));
        assertEquals(PLAINS, store.get(floor.above(2)));
        assertEquals(1, store.blendAt(floor.above(2)));
        assertEquals(PLAINS, ClientTintStore.get(floor.above(2)), "the placing client colours it at once");

        BlockPos ground = set(-10, 60, -5, Blocks.STONE);
        store.set(ground.above(), PLAINS);
        useOn(ground, false, new ItemStack(Items.STONE));
        assertTrue(HOST.level.getBlockState(ground.above()).is(Blocks.STONE));
        assertFalse(store.has(ground.above()));
    }

    @Test
    void tintedBucketPlacesWaterCarryingTheTint() {
        BlockPos ground = set(-12, 60, -5, Blocks.STONE);
        useOn(ground, false, TintData.create(Items.WATER_BUCKET, ResourceLocation.parse("swamp"), 1, 2));
        assertTrue(HOST.level.getBlockState(ground.above()).is(Blocks.WATER));
        assertEquals(ResourceLocation.parse("swamp"), store.get(ground.above()));
        assertEquals(2, store.blendAt(ground.above()));
    }
}
