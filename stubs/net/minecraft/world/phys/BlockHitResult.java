// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;
import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    Direction direction;
    BlockPos pos;
    boolean inside, miss;
    public BlockHitResult(Vec3 v, Direction d, BlockPos p, boolean in) { super(v); direction = d; pos = p; inside = in; }
    public static BlockHitResult miss(Vec3 v, Direction d, BlockPos p) {
        var hit = new BlockHitResult(v, d, p, false);
        hit.miss = true;
        return hit;
    }
    public BlockPos getBlockPos() { return pos; }
    public Direction getDirection() { return direction; }
    public boolean isInside() { return inside; }
    public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
