package com.torlevik.biomepalette;


import com.torlevik.biomepalette.example.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;


/** What a player does in the tests, through the example's host. */
public final class Play {
    public static final Example HOST = Example.boot();

    private Play() {}

    /** Stands the client's player on the block, looking down at it, and uses the main hand there. */
    public static InteractionResult useOn(BlockPos pos, boolean sneaking) {
        HOST.client.player.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
        HOST.client.player.setXRot(90);
        HOST.client.player.setShiftKeyDown(sneaking);
        return HOST.client.gameMode.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    /** Puts the stack in the server player's main hand; the client's copy follows. */
    public static ItemStack hold(ItemStack stack) {
        HOST.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        HOST.player.inventoryMenu.broadcastChanges();
        return stack;
    }

    public static ItemStack held() {
        return HOST.player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    public static void fill(BlockPos from, BlockPos to, Block block) {
        BlockPos.betweenClosed(from, to).forEach(p -> HOST.level.setBlock(p.immutable(), block.defaultBlockState(), 3));
    }

    /** Presses the open screen's button that reads the label. */
    public static void press(String label) {
        button(label).onPress();
    }

    /** Presses the button whose label starts like this one until it reads the label. */
    public static void pressUntil(String label) {
        String start = label.substring(0, label.indexOf(':'));
        for (int i = 0; i < 20 && !HOST.client.screen.children().stream().anyMatch(b -> b.getMessage().getString().equals(label)); i++) {
            button(start).onPress();
        }
    }

    private static Button button(String start) {
        return HOST.client.screen.children().stream().filter(b -> b.getMessage().getString().startsWith(start)).findFirst().orElseThrow();
    }
}
