package com.torlevik.biomepalette;

import com.torlevik.biomepalette.example.Example;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;

/** What a player does in the tests, through the example's host. */
public final class Play {
    public static final Example HOST = Example.boot();

    /** Puts the stack in the server player's hand, stands the client's player on the block looking down, and uses it. */
    public static InteractionResult useOn(BlockPos pos, boolean sneaking, ItemStack held) {
        HOST.player.setItemInHand(InteractionHand.MAIN_HAND, held);
        HOST.client.player.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
        HOST.client.player.setXRot(90);
        HOST.client.player.setShiftKeyDown(sneaking);
        return HOST.client.gameMode.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    public static BlockPos set(int x, int y, int z, Block block) {
        BlockPos pos = new BlockPos(x, y, z);
        HOST.level.setBlock(pos, block.defaultBlockState(), 3);
        return pos;
    }

    /** Presses the open screen's first button whose text starts so. */
    public static void press(String label) {
        HOST.client.screen.children().stream().filter(b -> b.getMessage().getString().startsWith(label)).findFirst().orElseThrow().onPress();
    }
}
