// Stand-in for WorldEdit's Mask.
package com.sk89q.worldedit.function.mask;
import com.sk89q.worldedit.math.*;
public interface Mask { boolean test(BlockVector3 p); }
