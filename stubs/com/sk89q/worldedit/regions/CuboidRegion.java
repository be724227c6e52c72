// Stand-in for WorldEdit's CuboidRegion.
package com.sk89q.worldedit.regions;
import com.sk89q.worldedit.math.*;
import java.util.*;
/**
 * Needs a as the minimum corner.
 */
public class CuboidRegion extends ArrayList<BlockVector3> { public CuboidRegion(BlockVector3 a, BlockVector3 b) { for (int x = a.x(); x <= b.x(); x++) for (int y = a.y(); y <= b.y(); y++) for (int z = a.z(); z <= b.z(); z++) add(new BlockVector3(x, y, z)); } }
