// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    Map<String, SavedData> cache = new HashMap<>();
    Map<String, CompoundTag> files;
    public DimensionDataStorage(Map<String, CompoundTag> f) { files = f; }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> f, String name) {
        return (T) cache.computeIfAbsent(name, n -> files.containsKey(n)
            ? f.deserializer().apply(files.get(n).copy(), RegistryAccess.BUILTIN) : f.constructor().get());
    }
    public void save() {
        cache.forEach((n, d) -> {
            if (d.isDirty()) { files.put(n, d.save(new CompoundTag(), RegistryAccess.BUILTIN)); d.setDirty(false); }
        });
    }
}
