// Stand-in for Minecraft's DoorBlock: two blocks tall.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DoorBlock extends Block {
    public DoorBlock(Properties p) {
        super(p);
        registerDefaultState(new BlockState(this, Map.of(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.LOWER)));
    }
    public BlockState getStateForPlacement(BlockPlaceContext c) {
        var p = c.getClickedPos();
        return p.getY() < 319 && c.getLevel().getBlockState(p.above()).canBeReplaced() ? defaultBlockState() : null;
    }
    public void setPlacedBy(Level l, BlockPos p, BlockState s, Player placer, ItemStack stack) {
        l.setBlock(p.above(), s.setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.UPPER), 3);
    }
}
