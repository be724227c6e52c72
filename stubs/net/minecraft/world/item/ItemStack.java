// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
  Item item;
  int count;
  /**
   * Starts empty, so the item's default components are absent, unlike Minecraft's stacks.
   */
  Map<DataComponentType<?>, Object> components = new HashMap<>();
  public ItemStack(ItemLike i) { this(i, 1); }
  public ItemStack(ItemLike i, int n) { item = i == null ? null : i.asItem(); count = n; }
  public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean is(Item i) { return getItem() == i; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void shrink(int n) { count -= n; }
  public <T> T get(DataComponentType<? extends T> t) { return (T) components.get(t); }
  public <T> T getOrDefault(DataComponentType<? extends T> t, T fallback) { T v = get(t); return v == null ? fallback : v; }
  public <T> T set(DataComponentType<? super T> t, T v) { return (T) (v == null ? components.remove(t) : components.put(t, v)); }
  public ItemStack copy() { return copyWithCount(count); }
  public ItemStack copyWithCount(int n) {
    if (isEmpty()) return EMPTY;
    var s = new ItemStack(item, n);
    s.components.putAll(components);
    return s;
  }
  public ItemStack split(int n) {
    var s = copyWithCount(Math.min(n, getCount()));
    shrink(s.getCount());
    return s;
  }
  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
    return a.getItem() == b.getItem() && (a.isEmpty() && b.isEmpty() || a.components.equals(b.components));
  }
  public Component getHoverName() { return getItem().getName(this); }
  /**
   * Lists only the name and the item's own hover text, while Minecraft also adds component lines
   * and advanced details.
   */
  public List<Component> getTooltipLines(Item.TooltipContext c, Player p, TooltipFlag f) {
    List<Component> lines = new ArrayList<>(List.of(getHoverName()));
    getItem().appendHoverText(this, c, lines, f);
    return lines;
  }
  // Posts an EntityPlaceEvent on the server for each block the use placed.
  public InteractionResult useOn(UseOnContext c) {
    var l = c.getLevel();
    var placed = l.startCapture();
    var r = getItem().useOn(c);
    l.stopCapture();
    if (!l.isClientSide) placed.forEach(p -> NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(l, p)));
    return r;
  }
  public InteractionResultHolder<ItemStack> use(Level l, Player p, InteractionHand h) { return getItem().use(l, p, h); }
}
