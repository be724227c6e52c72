// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  Block block;
  public BlockItem(Block b, Properties p) { super(p); block = b; BY_BLOCK.put(b, this); }
  public Block getBlock() { return block; }
  public String getDescriptionId() { return block.getDescriptionId(); }
  public InteractionResult useOn(UseOnContext c) { return place(new BlockPlaceContext(c)); }
  /**
   * Places the block without survival or collision checks and plays no sound, unlike Minecraft's
   * BlockItem.
   */
  public InteractionResult place(BlockPlaceContext c) {
    if (!c.canPlace()) return InteractionResult.FAIL;
    var s = block.getStateForPlacement(c);
    var l = c.getLevel();
    if (s == null || !l.setBlock(c.getClickedPos(), s, 11)) return InteractionResult.FAIL;
    var p = c.getPlayer();
    block.setPlacedBy(l, c.getClickedPos(), s, p, c.getItemInHand());
    if (p == null || !p.getAbilities().instabuild) c.getItemInHand().shrink(1);
    return InteractionResult.sidedSuccess(l.isClientSide);
  }
}
