// Stand-in for Minecraft's Item.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Item implements ItemLike {
  public Item(Properties p) {}
  public Item asItem() { return this; }
  public String getDescriptionId() { return BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item"); }
  public Component getDescription() { return Component.translatable(getDescriptionId()); }
  public Component getName(ItemStack s) { return getDescription(); }
  public void appendHoverText(ItemStack s, TooltipContext c, List<Component> tooltip, TooltipFlag f) {}
  public InteractionResult useOn(UseOnContext c) { return InteractionResult.PASS; }
  public InteractionResultHolder<ItemStack> use(Level l, Player p, InteractionHand h) {
    return InteractionResultHolder.pass(p.getItemInHand(h));
  }
  /**
   * Returns the player's stored crosshair hit and ignores the fluid mode, while Minecraft
   * ray-traces from the player's eyes.
   */
  protected static BlockHitResult getPlayerPOVHitResult(Level l, Player p, ClipContext.Fluid f) { return p.crosshair; }
  public static class Properties {
    /**
     * These properties store nothing in this stub, unlike Minecraft's.
     */
    public Properties stacksTo(int n) { return this; }
    public Properties craftRemainder(Item i) { return this; }
  }
  public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
}
