// Stand-in for Minecraft's CustomData.
package net.minecraft.world.item.component;
import net.minecraft.nbt.*;

public final class CustomData {
  public static final CustomData EMPTY = new CustomData(new CompoundTag());
  CompoundTag tag;
  private CustomData(CompoundTag t) { tag = t; }
  public static CustomData of(CompoundTag t) { return new CustomData(t.copy()); }
  public CompoundTag copyTag() { return tag.copy(); }
  public boolean equals(Object o) { return o instanceof CustomData c && c.tag.equals(tag); }
  public int hashCode() { return tag.hashCode(); }
}
