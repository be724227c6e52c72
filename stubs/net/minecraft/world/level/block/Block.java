// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class Block implements ItemLike {
  BlockState defaultState = new BlockState(this, Map.of());
  /**
   * The properties are dropped in this stub, while Minecraft's blocks take hardness, sound and
   * more from them.
   */
  public Block(Properties p) {}
  protected final void registerDefaultState(BlockState s) { defaultState = s; }
  public final BlockState defaultBlockState() { return defaultState; }
  public Item asItem() { return BlockItem.BY_BLOCK.getOrDefault(this, Items.AIR); }
  public String getDescriptionId() { return BuiltInRegistries.BLOCK.getKey(this).toLanguageKey("block"); }
  public BlockState getStateForPlacement(BlockPlaceContext c) { return defaultBlockState(); }
  public void setPlacedBy(Level l, BlockPos p, BlockState s, Player placer, ItemStack stack) {}
  public FluidState getFluidState(BlockState s) { return Fluids.EMPTY.defaultFluidState(); }
  protected InteractionResult useWithoutItem(BlockState s, Level l, BlockPos p, Player pl, BlockHitResult hit) {
    return InteractionResult.PASS;
  }
  public static InteractionResult useWithoutItem(BlockState s, Level l, Player pl, BlockHitResult hit) {
    return s.getBlock().useWithoutItem(s, l, hit.getBlockPos(), pl, hit);
  }
  public static class Properties {
    public static Properties of() { return new Properties(); }
    public Properties strength(float f) { return this; }
  }
}
