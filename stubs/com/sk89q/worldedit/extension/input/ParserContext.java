// Stand-in for WorldEdit's ParserContext: the world a parsed pattern or mask is for.
package com.sk89q.worldedit.extension.input;

import com.sk89q.worldedit.world.World;

public class ParserContext {
    private World world;

    public World getWorld() { return world; }
    public void setWorld(World world) { this.world = world; }
}
