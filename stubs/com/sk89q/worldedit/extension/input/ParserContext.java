// Stand-in for WorldEdit's ParserContext.
package com.sk89q.worldedit.extension.input;
import com.sk89q.worldedit.world.*;
public class ParserContext {
  World world;
  public World getWorld() { return world; }
  public void setWorld(World w) { world = w; }
}
