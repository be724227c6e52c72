/*
 * A stateless block that is its own menu provider: using it with an empty hand opens a
 * TintingTableMenu titled by the table's translation key. Each opening builds a fresh menu with
 * its own containers.
 */
package com.torlevik.biomepalette.block;

import com.torlevik.biomepalette.menu.TintingTableMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** Opens the tinting table menu when used. */
public class TintingTableBlock extends Block implements MenuProvider {

    public TintingTableBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The menu is opened only on the logical server, which syncs the container to the client.
        if (!level.isClientSide) {
            player.openMenu(this);
        }
        // The client gets SUCCESS, so the hand swings; the server gets CONSUME.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.biomepalette.tinting_table");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // A new menu is made for each opening, so items placed in one player's table are never
        // shared with another player's.
        return new TintingTableMenu(containerId, inventory);
    }
}
