// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
  ResourceKey<CreativeModeTab> key;
  List<ItemStack> items;
  public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> k, List<ItemStack> l) { key = k; items = l; }
  public ResourceKey<CreativeModeTab> getTabKey() { return key; }
  /**
   * Also includes search-only stacks, since no visibility is tracked.
   */
  public Collection<ItemStack> getParentEntries() {
    return new AbstractCollection<>() {
      public Iterator<ItemStack> iterator() { return items.iterator(); }
      public int size() { return items.size(); }
      public boolean contains(Object o) { return indexOf(o) >= 0; }
    };
  }
  /**
   * Visibility ignored: parent and search entries share one list.
   */
  public void accept(ItemStack stack, CreativeModeTab.TabVisibility v) {
    if (indexOf(stack) >= 0) throw new IllegalArgumentException("Stack already in the tab: " + stack);
    items.add(stack);
  }
  public void insertAfter(ItemStack after, ItemStack stack, CreativeModeTab.TabVisibility v) {
    int i = indexOf(after);
    if (i < 0) throw new IllegalArgumentException("Stack not in the tab: " + after);
    items.add(i + 1, stack);
  }
  int indexOf(Object o) {
    for (int i = 0; i < items.size(); i++) if (o instanceof ItemStack s && ItemStack.isSameItemSameComponents(items.get(i), s)) return i;
    return -1;
  }
}
