// Stand-in for WorldEdit's CuboidRegion.
package com.sk89q.worldedit.regions;
import com.sk89q.worldedit.math.*;
import java.util.*;
public record CuboidRegion(BlockVector3 min, BlockVector3 max) implements Iterable<BlockVector3> {
    public Iterator<BlockVector3> iterator() { List<BlockVector3> l = new ArrayList<>(); for (int x = min.x(); x <= max.x(); x++) for (int y = min.y(); y <= max.y(); y++) for (int z = min.z(); z <= max.z(); z++) l.add(BlockVector3.at(x, y, z)); return l.iterator(); }
}
