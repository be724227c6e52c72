// Stand-in for Minecraft's client and its MultiPlayerGameMode.
package net.minecraft.client;
import net.minecraft.client.color.block.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.server.*;

public class Minecraft {
  static Minecraft INSTANCE = new Minecraft();
  public Player player;
  public Level level;
  public Screen screen;
  public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
  BlockColors colors = BlockColors.createDefault();
  public static Minecraft getInstance() { return INSTANCE; }
  public BlockColors getBlockColors() { return colors; }
  public MinecraftServer getSingleplayerServer() { return ServerLifecycleHooks.getCurrentServer(); }
  public void setScreen(Screen s) {
    if (screen != null) screen.removed();
    // Always sized 427 by 240, not from the window's scaled size as in Minecraft.
    if ((screen = s) != null) s.init(this, 427, 240);
  }
  // Runs each use on the client's side, then on the server's.
  public class MultiPlayerGameMode {
    /**
     * Calls the server side directly and returns its result; Minecraft's client sends a packet and
     * returns its own result.
     */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
      var server = getSingleplayerServer().getPlayer(player.getUUID());
      server.setShiftKeyDown(player.isShiftKeyDown());
      server.crosshair = player.crosshair = hit;
      server.inventoryMenu.broadcastChanges();
      use(player, level, hand, hit);
      return use(server, server.level(), hand, hit);
    }
    private static InteractionResult use(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
      var stack = player.getItemInHand(hand);
      if (!player.isShiftKeyDown() || stack.isEmpty()) {
        var result = level.getBlockState(hit.getBlockPos()).useWithoutItem(level, player, hit);
        if (result.consumesAction()) return result;
      }
      if (!stack.isEmpty()) {
        var result = stack.useOn(new UseOnContext(player, hand, hit));
        if (result.consumesAction() || result == InteractionResult.FAIL) return result;
      }
      var held = stack.use(level, player, hand);
      player.setItemInHand(hand, held.getObject());
      return held.getResult();
    }
  }
}
