// Stand-in for WorldEdit's Pattern.
package com.sk89q.worldedit.function.pattern;
import com.sk89q.worldedit.math.*;
import com.sk89q.worldedit.world.block.*;
public interface Pattern { BaseBlock applyBlock(BlockVector3 p); }
