// Stand-in for Minecraft's Blocks, with water and a door.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public interface Blocks {
  Block AIR = register("air", new Block(Block.Properties.of()));
  Block STONE = register("stone", new Block(Block.Properties.of()));
  Block GRASS_BLOCK = register("grass_block", new Block(Block.Properties.of()));
  Block WATER = register("water", new Block(Block.Properties.of()) {
    public FluidState getFluidState(BlockState s) { return Fluids.WATER.defaultFluidState(); }
  });
  // Two blocks tall.
  Block OAK_DOOR = register("oak_door", new Block(Block.Properties.of()) {
    { registerDefaultState(new BlockState(this, Map.of(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.LOWER))); }
    // Only the half is set in this stub, while Minecraft's door also sets facing, hinge and open
    // state.
    public BlockState getStateForPlacement(BlockPlaceContext c) {
      var p = c.getClickedPos();
      return p.getY() < 319 && c.getLevel().getBlockState(p.above()).canBeReplaced() ? defaultBlockState() : null;
    }
    public void setPlacedBy(Level l, BlockPos p, BlockState s, Player placer, ItemStack stack) {
      l.setBlock(p.above(), s.setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.UPPER), 3);
    }
  });
  private static Block register(String path, Block b) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(path), b); }
}
