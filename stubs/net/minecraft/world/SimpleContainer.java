// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;
import java.util.*;
import net.minecraft.world.item.*;

public class SimpleContainer {
  ItemStack[] items;
  public SimpleContainer(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.EMPTY); }
  public int getContainerSize() { return items.length; }
  public ItemStack getItem(int i) { return items[i]; }
  public void setChanged() {}
  public void setItem(int i, ItemStack s) { items[i] = s; setChanged(); }
  public ItemStack removeItem(int i, int n) {
    var s = items[i].split(n);
    if (!s.isEmpty()) setChanged();
    return s;
  }
  public ItemStack removeItemNoUpdate(int i) { var s = items[i]; items[i] = ItemStack.EMPTY; return s; }
  /**
   * Only empty slots are filled here, while Minecraft merges into matching stacks first.
   */
  public boolean add(ItemStack s) {
    for (int i = 0; i < items.length; i++) if (items[i].isEmpty()) { setItem(i, s); return true; }
    return false;
  }
}
