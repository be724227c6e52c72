// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
  Level level;
  Player player;
  InteractionHand hand;
  ItemStack stack;
  BlockHitResult hit;
  public UseOnContext(Player p, InteractionHand h, BlockHitResult hit) { this(p.level(), p, h, p.getItemInHand(h), hit); }
  protected UseOnContext(Level l, Player p, InteractionHand h, ItemStack s, BlockHitResult hit) { level = l; player = p; hand = h; stack = s; this.hit = hit; }
  public Level getLevel() { return level; }
  public Player getPlayer() { return player; }
  public InteractionHand getHand() { return hand; }
  public ItemStack getItemInHand() { return stack; }
  public BlockPos getClickedPos() { return hit.getBlockPos(); }
  public Direction getClickedFace() { return hit.getDirection(); }
  public Vec3 getClickLocation() { return hit.getLocation(); }
  public boolean isInside() { return hit.isInside(); }
}
