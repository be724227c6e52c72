// Stand-in for Minecraft's CompoundTag: bad reads give 0, "" or empty.
package net.minecraft.nbt;
import java.util.*;

public class CompoundTag implements Tag {
  Map<String, Object> map = new HashMap<>();
  public byte getId() { return 10; }
  public boolean contains(String k) { return map.containsKey(k); }
  public void put(String k, Tag t) { map.put(k, t); }
  public void putLong(String k, long v) { map.put(k, v); }
  public void putInt(String k, int v) { map.put(k, v); }
  public void putByte(String k, byte v) { map.put(k, v); }
  public void putString(String k, String v) { map.put(k, v); }
  public void putBoolean(String k, boolean v) { putByte(k, (byte) (v ? 1 : 0)); }
  private Number num(String k) { return map.get(k) instanceof Number n ? n : 0; }
  public long getLong(String k) { return num(k).longValue(); }
  public int getInt(String k) { return num(k).intValue(); }
  public byte getByte(String k) { return num(k).byteValue(); }
  public boolean getBoolean(String k) { return getByte(k) != 0; }
  public String getString(String k) { return map.get(k) instanceof String s ? s : ""; }
  public CompoundTag getCompound(String k) { return map.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
  public ListTag getList(String k, int type) {
    return map.get(k) instanceof ListTag l && (l.size() == 0 || l.getElementType() == type) ? l : new ListTag();
  }
  public CompoundTag copy() {
    var c = new CompoundTag();
    map.forEach((k, v) -> c.map.put(k, v instanceof Tag t ? t.copy() : v));
    return c;
  }
  public boolean equals(Object o) { return o instanceof CompoundTag c && c.map.equals(map); }
  public int hashCode() { return map.hashCode(); }
}
