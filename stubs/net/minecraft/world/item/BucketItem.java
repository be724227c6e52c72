// Stand-in for Minecraft's BucketItem: empties only, no pick-up.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item {
  Fluid content;
  public BucketItem(Fluid f, Properties p) { super(p); content = f; }
  public InteractionResultHolder<ItemStack> use(Level l, Player p, InteractionHand h) {
    var s = p.getItemInHand(h);
    var hit = getPlayerPOVHitResult(l, p, ClipContext.Fluid.NONE);
    if (content == Fluids.EMPTY) return InteractionResultHolder.pass(s);
    var pos = hit.getBlockPos();
    if (!l.getBlockState(pos).canBeReplaced()) pos = pos.relative(hit.getDirection());
    if (!emptyContents(p, l, pos, hit, s)) return InteractionResultHolder.pass(s);
    return InteractionResultHolder.sidedSuccess(p.getAbilities().instabuild ? s : new ItemStack(Items.BUCKET), l.isClientSide);
  }
  public boolean emptyContents(Player p, Level l, BlockPos pos, BlockHitResult hit, ItemStack s) {
    // Only fills a replaceable block: there is no waterlogging and no evaporation in hot
    // dimensions, both of which Minecraft's bucket does.
    return l.getBlockState(pos).canBeReplaced() && l.setBlock(pos, content.defaultFluidState().createLegacyBlock(), 11);
  }
}
