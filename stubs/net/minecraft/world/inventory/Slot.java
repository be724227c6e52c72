// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
  public final SimpleContainer container;
  int index;
  /**
   * The x and y positions are dropped in this stub, while Minecraft's Slot keeps them.
   */
  public Slot(SimpleContainer c, int i, int x, int y) { container = c; index = i; }
  public ItemStack getItem() { return container.getItem(index); }
  public boolean hasItem() { return !getItem().isEmpty(); }
  public void set(ItemStack s) { container.setItem(index, s); }
  public ItemStack remove(int n) { return container.removeItem(index, n); }
  public boolean mayPlace(ItemStack s) { return true; }
  public boolean mayPickup(Player p) { return true; }
  public void onTake(Player p, ItemStack s) { container.setChanged(); }
}
