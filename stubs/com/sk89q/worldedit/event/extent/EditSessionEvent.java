// Stand-in for WorldEdit's EditSessionEvent.
package com.sk89q.worldedit.event.extent;
import com.sk89q.worldedit.*;
import com.sk89q.worldedit.extent.*;
import com.sk89q.worldedit.world.*;
public class EditSessionEvent {
    private final World world;
    private Extent extent;
    public EditSessionEvent(World world) { this.extent = this.world = world; }
    public World getWorld() { return world; }
    public EditSession.Stage getStage() { return EditSession.Stage.BEFORE_CHANGE; }
    public Extent getExtent() { return extent; }
    public void setExtent(Extent extent) { this.extent = extent; }
}
