// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Player {
  Level level;
  UUID uuid;
  Inventory inventory = new Inventory();
  Abilities abilities = new Abilities();
  ItemCooldowns cooldowns = new ItemCooldowns();
  public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
    { for (int i = 0; i < inventory.getContainerSize(); i++) addSlot(new Slot(inventory, i, 0, 0)); }
    public boolean stillValid(Player p) { return true; }
    public ItemStack quickMoveStack(Player p, int i) { return ItemStack.EMPTY; }
  };
  public AbstractContainerMenu containerMenu = inventoryMenu;
  public Component lastMessage;
  boolean shiftKeyDown;
  /** The block the player aims at, as the host's crosshair finds it. */
  public BlockHitResult crosshair;
  public Player(Level l, UUID id) { level = l; uuid = id; }
  public Level level() { return level; }
  public UUID getUUID() { return uuid; }
  public Inventory getInventory() { return inventory; }
  public Abilities getAbilities() { return abilities; }
  public ItemCooldowns getCooldowns() { return cooldowns; }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean b) { shiftKeyDown = b; }
  /**
   * Always false here, while Minecraft reads the game mode.
   */
  public boolean isSpectator() { return false; }
  /**
   * Position, side and stack are ignored here, while Minecraft also lets some adventure-mode
   * stacks through.
   */
  public boolean mayUseItemAt(BlockPos p, Direction d, ItemStack s) { return abilities.mayBuild; }
  /**
   * Only the latest message is kept, and actionBar is ignored.
   */
  public void displayClientMessage(Component c, boolean actionBar) { lastMessage = c; }
  public OptionalInt openMenu(MenuProvider m) { return OptionalInt.empty(); }
  public ItemStack getItemInHand(InteractionHand h) { return inventory.getItem(slot(h)); }
  public void setItemInHand(InteractionHand h, ItemStack s) { inventory.setItem(slot(h), s); }
  private int slot(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.OFFHAND; }
  public void closeContainer() { containerMenu.removed(this); containerMenu = inventoryMenu; }
  public static class Abilities { public boolean mayBuild = true, instabuild; }
  public static class ItemCooldowns {
    Map<Item, Integer> ticksLeft = new HashMap<>();
    public boolean isOnCooldown(Item i) { return ticksLeft.getOrDefault(i, 0) > 0; }
    public void addCooldown(Item i, int ticks) { ticksLeft.put(i, ticks); }
    public void tick() { ticksLeft.replaceAll((i, t) -> t - 1); }
  }
}
