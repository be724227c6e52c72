// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public final class BlockState {
  Block block;
  Map<Property<?>, Object> values;
  public BlockState(Block b, Map<Property<?>, Object> v) { block = b; values = v; }
  public Block getBlock() { return block; }
  public boolean is(Block b) { return block == b; }
  public boolean isAir() { return block == Blocks.AIR; }
  public FluidState getFluidState() { return block.getFluidState(this); }
  /**
   * Only air and fluid blocks count as replaceable here, while Minecraft reads a replaceable flag
   * that plants also set.
   */
  public boolean canBeReplaced() { return isAir() || !getFluidState().isEmpty(); }
  public boolean hasProperty(Property<?> p) { return values.containsKey(p); }
  public <T> T getValue(Property<T> p) {
    if (!values.containsKey(p)) throw new IllegalArgumentException("No property " + p.name());
    return (T) values.get(p);
  }
  /**
   * A property the state lacks is added here, while Minecraft throws IllegalArgumentException.
   */
  public <T> BlockState setValue(Property<T> p, T v) {
    var m = new HashMap<>(values);
    m.put(p, v);
    return new BlockState(block, m);
  }
  public InteractionResult useWithoutItem(Level l, Player p, BlockHitResult hit) { return Block.useWithoutItem(this, l, p, hit); }
}
