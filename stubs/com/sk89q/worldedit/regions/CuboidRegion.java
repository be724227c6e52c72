// Stand-in for WorldEdit's CuboidRegion: every position of the box between two corners.
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.math.BlockVector3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CuboidRegion implements Region {
    private final List<BlockVector3> points = new ArrayList<>();

    public CuboidRegion(BlockVector3 a, BlockVector3 b) {
        for (int x = Math.min(a.x(), b.x()); x <= Math.max(a.x(), b.x()); x++)
            for (int y = Math.min(a.y(), b.y()); y <= Math.max(a.y(), b.y()); y++)
                for (int z = Math.min(a.z(), b.z()); z <= Math.max(a.z(), b.z()); z++) points.add(BlockVector3.at(x, y, z));
    }

    public Iterator<BlockVector3> iterator() { return points.iterator(); }
}
