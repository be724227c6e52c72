// Stand-in for WorldEdit's NeoForgeWorld.
package com.sk89q.worldedit.neoforge;
import com.sk89q.worldedit.math.*;
import com.sk89q.worldedit.world.*;
import com.sk89q.worldedit.world.block.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
public record NeoForgeWorld(ServerLevel level) implements World {
  public ServerLevel getWorld() { return level; }
  public BaseBlock getBlock(BlockVector3 p) { return new BaseBlock(level.getBlockState(new BlockPos(p.x(), p.y(), p.z())).getBlock()); }
  /**
   * Places the default state, dropping properties, unlike WorldEdit.
   */
  public boolean setBlock(BlockVector3 p, BaseBlock b) { return level.setBlock(new BlockPos(p.x(), p.y(), p.z()), b.block().defaultBlockState(), 3); }
}
