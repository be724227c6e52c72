// Stand-in for Minecraft's Registry, with an optional default.
package net.minecraft.core;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Registry<T> {
  Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
  ResourceLocation defaultId;
  public Registry(ResourceKey<? extends Registry<T>> k, String defaultPath) {
    if (defaultPath != null) defaultId = ResourceLocation.withDefaultNamespace(defaultPath);
    BuiltInRegistries.REGISTRIES.put(k, this);
  }
  /**
   * This stub never freezes, so it accepts registrations at any time, while Minecraft rejects them
   * once a registry is frozen.
   */
  public <V extends T> V register(ResourceLocation id, V v) {
    if (byId.putIfAbsent(id, v) != null) throw new IllegalStateException("Duplicate id " + id);
    byValue.put(v, id);
    return v;
  }
  public T get(ResourceLocation id) { return byId.getOrDefault(id, byId.get(defaultId)); }
  public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
  public ResourceLocation getKey(T v) { return byValue.getOrDefault(v, defaultId); }
  public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
  public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
  public Optional<Holder<T>> getHolder(ResourceKey<T> k) { return getOptional(k.location()).map(v -> () -> v); }
}
