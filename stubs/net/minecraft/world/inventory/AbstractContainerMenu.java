// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
  public final List<Slot> slots = new ArrayList<>();
  MenuType<?> menuType;
  public AbstractContainerMenu remote;
  ItemStack carried = ItemStack.EMPTY;
  protected AbstractContainerMenu(MenuType<?> t, int containerId) { menuType = t; }
  public abstract boolean stillValid(Player p);
  public abstract ItemStack quickMoveStack(Player p, int i);
  public MenuType<?> getType() { return menuType; }
  protected Slot addSlot(Slot s) { slots.add(s); return s; }
  public Slot getSlot(int i) { return slots.get(i); }
  public ItemStack getCarried() { return carried; }
  public void broadcastChanges() {
    if (remote != null) for (int i = 0; i < slots.size(); i++) remote.slots.get(i).set(slots.get(i).getItem().copy());
  }
  /**
   * Button and click type are ignored here, so only whole stacks move, and only into empty slots.
   */
  public void clicked(int slotId, int button, ClickType type, Player p) {
    var s = slots.get(slotId);
    if (carried.isEmpty() && s.hasItem() && s.mayPickup(p)) {
      var taken = s.remove(s.getItem().getCount());
      s.onTake(p, taken);
      carried = taken;
    } else if (!carried.isEmpty() && !s.hasItem() && s.mayPlace(carried)) {
      s.set(carried);
      carried = ItemStack.EMPTY;
    }
  }
  public void removed(Player p) {
    // If the inventory is full the stack is lost here, while Minecraft drops it.
    if (!carried.isEmpty()) p.getInventory().add(carried);
    carried = ItemStack.EMPTY;
  }
  protected void clearContainer(Player p, SimpleContainer c) {
    for (int i = 0; i < c.getContainerSize(); i++) {
      var s = c.removeItemNoUpdate(i);
      if (!s.isEmpty()) p.getInventory().add(s);
    }
  }
}
