// Stand-in for FML's ModList.
package net.neoforged.fml;
import java.util.*;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    public static ModList get() { return INSTANCE; }
    public void add(ModContainer c) { mods.put(c.getModId(), c); }
    public boolean isLoaded(String id) { return mods.containsKey(id); }
    public Optional<? extends ModContainer> getModContainerById(String id) { return Optional.ofNullable(mods.get(id)); }
    public List<ModContainer> containers() { return new ArrayList<>(mods.values()); }
    public List<String> namespaces() {
        List<String> ids = new ArrayList<>(mods.keySet());
        ids.add(0, "minecraft");
        return ids;
    }
}
