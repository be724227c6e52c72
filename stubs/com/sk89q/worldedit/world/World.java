// Stand-in for WorldEdit's World.
package com.sk89q.worldedit.world;
import com.sk89q.worldedit.extent.*;
public interface World extends Extent {}
