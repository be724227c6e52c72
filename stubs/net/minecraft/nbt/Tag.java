// Stand-in for Minecraft's NBT Tag.
package net.minecraft.nbt;

public interface Tag {
  byte getId();
  Tag copy();
  byte TAG_COMPOUND = 10;
}
