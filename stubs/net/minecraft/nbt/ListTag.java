// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;
import java.util.*;

public class ListTag implements Tag {
  List<Tag> tags = new ArrayList<>();
  public byte getId() { return 9; }
  public int size() { return tags.size(); }
  public int getElementType() { return tags.isEmpty() ? 0 : tags.get(0).getId(); }
  /**
   * An index out of range throws here; Minecraft returns an empty compound instead.
   */
  public CompoundTag getCompound(int i) { return tags.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
  public boolean add(Tag t) {
    if (!tags.isEmpty() && t.getId() != getElementType()) throw new UnsupportedOperationException("Mixed list types");
    return tags.add(t);
  }
  public ListTag copy() { ListTag c = new ListTag(); tags.forEach(t -> c.tags.add(t.copy())); return c; }
  public boolean equals(Object o) { return o instanceof ListTag l && l.tags.equals(tags); }
  public int hashCode() { return tags.hashCode(); }
}
