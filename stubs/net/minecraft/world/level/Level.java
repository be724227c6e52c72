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

public class Level implements BlockAndTintGetter {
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
  /**
   * Every face gets full shade here, while Minecraft's client level darkens faces by direction.
   */
  public float getShade(Direction d, boolean shade) { return 1.0F; }
  public LevelLightEngine getLightEngine() { return new LevelLightEngine(); }
  public int getHeight() { return 384; }
  public int getMinBuildHeight() { return -64; }
  public int getBlockTint(BlockPos p, ColorResolver r) { return r.getColor(biome.value(), p.getX(), p.getZ()); }
  public boolean isOutsideBuildHeight(BlockPos p) { return p.getY() < -64 || p.getY() >= 320; }
  public boolean hasChunkAt(BlockPos p) { return true; }
  public WorldBorder getWorldBorder() { return new WorldBorder(); }
  public boolean mayInteract(Player pl, BlockPos p) { return true; }
  /**
   * The flags are ignored, so there are no neighbour updates or client sync, unlike Minecraft.
   */
  public boolean setBlock(BlockPos p, BlockState s, int flags) {
    if (isOutsideBuildHeight(p)) return false;
    if (s.isAir()) blocks.remove(p.asLong()); else blocks.put(p.asLong(), s);
    if (captured != null) captured.add(p.immutable());
    return true;
  }
  public List<BlockPos> startCapture() { return captured = new ArrayList<>(); }
  public void stopCapture() { captured = null; }
  public static class WorldBorder {
    public boolean isWithinBounds(BlockPos p) { return Math.abs(p.getX()) < 29999984 && Math.abs(p.getZ()) < 29999984; }
  }
}
