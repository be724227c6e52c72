// Stand-in for Minecraft's SavedData.
package net.minecraft.world.level.saveddata;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

public abstract class SavedData {
  boolean dirty;
  public abstract CompoundTag save(CompoundTag t, HolderLookup.Provider r);
  public void setDirty() { setDirty(true); }
  public void setDirty(boolean b) { dirty = b; }
  public boolean isDirty() { return dirty; }
  public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer) {}
}
