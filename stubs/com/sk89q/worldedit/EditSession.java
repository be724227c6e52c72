// Stand-in for WorldEdit's EditSession.
package com.sk89q.worldedit;
import com.sk89q.worldedit.event.extent.*;
import com.sk89q.worldedit.function.mask.*;
import com.sk89q.worldedit.function.pattern.*;
import com.sk89q.worldedit.math.*;
import com.sk89q.worldedit.world.*;
public class EditSession {
    public enum Stage { BEFORE_CHANGE }
    private final EditSessionEvent event;
    EditSession(World world) { WorldEdit.getInstance().getEventBus().post(event = new EditSessionEvent(world)); }
    public void replaceBlocks(Iterable<BlockVector3> region, Mask mask, Pattern pattern) { for (BlockVector3 p : region) if (mask.test(p)) event.getExtent().setBlock(p, pattern.applyBlock(p)); }
}
