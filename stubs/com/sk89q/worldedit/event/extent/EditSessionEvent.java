// Stand-in for WorldEdit's EditSessionEvent: posted while an edit session is built so listeners can wrap its extent.
package com.sk89q.worldedit.event.extent;

import com.sk89q.worldedit.EditSession.Stage;
import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.world.World;

public class EditSessionEvent {
    private final World world;
    private final Stage stage;
    private Extent extent;

    public EditSessionEvent(World world, Extent extent, Stage stage) { this.world = world; this.extent = extent; this.stage = stage; }
    public World getWorld() { return world; }
    public Stage getStage() { return stage; }
    public Extent getExtent() { return extent; }
    public void setExtent(Extent extent) { this.extent = extent; }
}
