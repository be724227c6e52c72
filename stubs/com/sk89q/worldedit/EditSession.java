// Stand-in for WorldEdit's EditSession: sets blocks of a region through an extent chain that BEFORE_CHANGE listeners may wrap.
package com.sk89q.worldedit;

import com.sk89q.worldedit.event.extent.EditSessionEvent;
import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.function.mask.Mask;
import com.sk89q.worldedit.function.pattern.Pattern;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.Region;
import com.sk89q.worldedit.util.eventbus.EventBus;
import com.sk89q.worldedit.world.World;

public class EditSession {
    public enum Stage { BEFORE_CHANGE }
    private final Extent extent;

    EditSession(EventBus bus, World world) {
        EditSessionEvent event = new EditSessionEvent(world, world, Stage.BEFORE_CHANGE);
        bus.post(event);
        extent = event.getExtent();
    }

    public int setBlocks(Region region, Pattern pattern) { return replaceBlocks(region, p -> true, pattern); }

    public int replaceBlocks(Region region, Mask mask, Pattern pattern) {
        int n = 0;
        for (BlockVector3 p : region) {
            if (mask.test(p)) { extent.setBlock(p, pattern.applyBlock(p)); n++; }
        }
        return n;
    }
}
