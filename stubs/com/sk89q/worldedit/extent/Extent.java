// Stand-in for WorldEdit's Extent.
package com.sk89q.worldedit.extent;
import com.sk89q.worldedit.math.*;
import com.sk89q.worldedit.world.block.*;
public interface Extent {
  BaseBlock getBlock(BlockVector3 p);
  boolean setBlock(BlockVector3 p, BaseBlock b);
}
