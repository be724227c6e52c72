// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.event.*;

public class CreativeModeTab {
  Component title = Component.literal("");
  DisplayItemsGenerator generator = (p, o) -> {};
  List<ItemStack> displayItems = List.of();
  public static Builder builder() { return new Builder(); }
  public Component getDisplayName() { return title; }
  public List<ItemStack> getDisplayItems() { return displayItems; }
  public void buildContents(ResourceKey<CreativeModeTab> key) {
    List<ItemStack> items = new ArrayList<>();
    // Visibility is ignored and no separate search-tab list is built, unlike Minecraft's tab.
    generator.accept(new ItemDisplayParameters(), (s, v) -> items.add(s));
    ModLoader.postEvent(new BuildCreativeModeTabContentsEvent(key, items));
    displayItems = items;
  }
  public static class Builder {
    CreativeModeTab tab = new CreativeModeTab();
    public Builder title(Component t) { tab.title = t; return this; }
    /**
     * The icon supplier is discarded in this stub, while Minecraft's builder keeps it.
     */
    public Builder icon(Supplier<ItemStack> icon) { return this; }
    public Builder displayItems(DisplayItemsGenerator g) { tab.generator = g; return this; }
    public CreativeModeTab build() { return tab; }
  }
  public interface DisplayItemsGenerator { void accept(ItemDisplayParameters p, Output o); }
  public record ItemDisplayParameters() {}
  public interface Output {
    void accept(ItemStack s, TabVisibility v);
    default void accept(ItemStack s) { accept(s, TabVisibility.PARENT_AND_SEARCH_TABS); }
    default void accept(ItemLike i) { accept(new ItemStack(i)); }
  }
  public enum TabVisibility { PARENT_AND_SEARCH_TABS }
}
