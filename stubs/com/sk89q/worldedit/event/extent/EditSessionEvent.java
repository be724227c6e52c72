// Stand-in for WorldEdit's EditSessionEvent.
package com.sk89q.worldedit.event.extent;
import com.sk89q.worldedit.EditSession.*;
import com.sk89q.worldedit.extent.*;
import com.sk89q.worldedit.world.*;
public class EditSessionEvent {
  World world; Extent extent;
  public EditSessionEvent(World w) { extent = world = w; }
  public World getWorld() { return world; }
  /**
   * Always BEFORE_CHANGE here; WorldEdit reports each stage.
   */
  public Stage getStage() { return Stage.BEFORE_CHANGE; }
  public Extent getExtent() { return extent; }
  public void setExtent(Extent e) { extent = e; }
}
