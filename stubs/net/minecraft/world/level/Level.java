// Stand-in for Minecraft's Level: blocks in a map, one biome.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.lighting.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class Level implements BlockAndTintGetter {
    static final LevelLightEngine LIGHT = new LevelLightEngine();
    public final boolean isClientSide;
    Map<Long, BlockState> blocks = new HashMap<>();
    Holder<Biome> biome;
    List<BlockPos> captured;
    public Level(boolean client, Holder<Biome> b) { isClientSide = client; biome = b; }
    public RegistryAccess registryAccess() { return RegistryAccess.BUILTIN; }
    public Holder<Biome> getBiome(BlockPos p) { return biome; }
    public BlockState getBlockState(BlockPos p) { return blocks.getOrDefault(p.asLong(), Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos p) { return getBlockState(p).getFluidState(); }
    public BlockEntity getBlockEntity(BlockPos p) { return null; }
    public float getShade(Direction d, boolean shade) { return 1.0F; }
    public LevelLightEngine getLightEngine() { return LIGHT; }
    public int getHeight() { return 384; }
    public int getMinBuildHeight() { return -64; }
    public int getBlockTint(BlockPos p, ColorResolver r) { return r.getColor(getBiome(p).value(), p.getX(), p.getZ()); }
    public boolean isOutsideBuildHeight(BlockPos p) {
        return p.getY() < getMinBuildHeight() || p.getY() >= getMinBuildHeight() + getHeight();
    }
    public boolean hasChunkAt(BlockPos p) { return true; }
    public WorldBorder getWorldBorder() { return new WorldBorder(); }
    public boolean mayInteract(Player pl, BlockPos p) { return true; }
    public boolean setBlock(BlockPos p, BlockState s, int flags) {
        if (isOutsideBuildHeight(p)) return false;
        if (s.isAir()) blocks.remove(p.asLong()); else blocks.put(p.asLong(), s);
        if (captured != null) captured.add(p.immutable());
        return true;
    }
    public List<BlockPos> startCapture() { return captured = new ArrayList<>(); }
    public void stopCapture() { captured = null; }
    // Steps along the ray 20 times a block; the face is the side it came in from.
    public BlockHitResult clip(ClipContext c) {
        Vec3 from = c.from(), delta = c.to().subtract(from);
        int steps = (int) Math.ceil(delta.length() * 20);
        var last = at(from);
        for (int i = 0; i <= steps; i++) {
            var v = from.add(delta.scale((double) i / steps));
            var p = at(v);
            var s = getBlockState(p);
            if (!s.isAir() && (s.getFluidState().isEmpty() || c.fluid() == ClipContext.Fluid.ANY)) {
                int dx = last.getX() - p.getX(), dy = last.getY() - p.getY(), dz = last.getZ() - p.getZ();
                var d = Direction.fromDelta(Integer.signum(dx), Integer.signum(dy), Integer.signum(dz));
                return new BlockHitResult(v, d, p, false);
            }
            last = p;
        }
        return BlockHitResult.miss(c.to(), Direction.UP, at(c.to()));
    }
    private static BlockPos at(Vec3 v) { return new BlockPos((int) Math.floor(v.x), (int) Math.floor(v.y), (int) Math.floor(v.z)); }
    public static class WorldBorder {
        public boolean isWithinBounds(BlockPos p) { return Math.abs(p.getX()) < 29999984 && Math.abs(p.getZ()) < 29999984; }
    }
}
