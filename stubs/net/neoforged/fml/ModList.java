// Stand-in for FML's ModList.
package net.neoforged.fml;
import java.util.*;
import java.util.stream.*;

public final class ModList {
  static final ModList INSTANCE = new ModList();
  final Map<String, ModContainer> mods = new LinkedHashMap<>();
  public static ModList get() { return INSTANCE; }
  public void add(ModContainer c) { mods.put(c.getModId(), c); }
  public boolean isLoaded(String id) { return mods.containsKey(id); }
  public Optional<? extends ModContainer> getModContainerById(String id) { return Optional.ofNullable(mods.get(id)); }
  public List<String> namespaces() { return Stream.concat(Stream.of("minecraft"), mods.keySet().stream()).toList(); }
}
