// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class BlockPlaceContext extends UseOnContext {
  boolean replaceClicked;
  public BlockPlaceContext(Level l, Player p, InteractionHand h, ItemStack s, BlockHitResult hit) {
    super(l, p, h, s, hit);
    // Replaceability ignores the held item in this stub, while Minecraft passes this context to
    // the check.
    replaceClicked = l.getBlockState(hit.getBlockPos()).canBeReplaced();
  }
  public BlockPlaceContext(UseOnContext c) { this(c.level, c.player, c.hand, c.stack, c.hit); }
  public BlockPos getClickedPos() { var p = super.getClickedPos(); return replaceClicked ? p : p.relative(getClickedFace()); }
  public boolean canPlace() { return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced(); }
}
