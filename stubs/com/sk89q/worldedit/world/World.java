// Stand-in for WorldEdit's World: a world is the innermost extent of an edit.
package com.sk89q.worldedit.world;

import com.sk89q.worldedit.extent.Extent;

public interface World extends Extent {}
