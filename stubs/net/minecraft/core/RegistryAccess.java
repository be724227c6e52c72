// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class RegistryAccess implements HolderLookup.Provider {
  public static final RegistryAccess BUILTIN = new RegistryAccess();
  public <T> Optional<Registry<T>> registry(ResourceKey<? extends Registry<? extends T>> k) {
    return Optional.ofNullable((Registry<T>) BuiltInRegistries.REGISTRIES.get(k));
  }
  /**
   * A missing registry throws NoSuchElementException here; Minecraft throws IllegalStateException.
   */
  public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> k) { return registry(k).orElseThrow(); }
}
