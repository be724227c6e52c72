// Stand-in for WorldEdit's InputParser.
package com.sk89q.worldedit.internal.registry;
import com.sk89q.worldedit.*;
public abstract class InputParser<E> implements AbstractFactory.Parser<E> {
  protected WorldEdit worldEdit;
  protected InputParser(WorldEdit w) { worldEdit = w; }
}
