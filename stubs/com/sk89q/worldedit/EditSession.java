// Stand-in for WorldEdit's EditSession.
package com.sk89q.worldedit;
import com.sk89q.worldedit.function.mask.*;
import com.sk89q.worldedit.function.pattern.*;
import com.sk89q.worldedit.regions.*;
public interface EditSession {
  enum Stage { BEFORE_CHANGE }
  void replaceBlocks(CuboidRegion r, Mask m, Pattern p);
}
