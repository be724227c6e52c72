// Stand-in for NeoForge's DeferredRegister and RegisterEvent.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
  ResourceKey<? extends Registry<T>> key;
  String namespace;
  List<Consumer<Registry<T>>> entries = new ArrayList<>();
  DeferredRegister(ResourceKey<? extends Registry<T>> k, String n) { key = k; namespace = n; }
  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> k, String n) { return new DeferredRegister<>(k, n); }
  /**
   * No duplicate-name check; NeoForge throws on a repeated name.
   */
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> s) {
    DeferredHolder<T, I> h = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
    entries.add(r -> h.value = r.register(h.id, s.get()));
    return h;
  }
  /**
   * Can be called twice, adding listeners twice; NeoForge refuses.
   */
  public void register(IEventBus bus) {
    bus.addListener(RegisterEvent.class, e -> { var r = e.getRegistry(key); if (r != null) entries.forEach(a -> a.accept(r)); });
  }
  public static class RegisterEvent extends Event {
    ResourceKey<? extends Registry<?>> key;
    public RegisterEvent(ResourceKey<? extends Registry<?>> k) { key = k; }
    public <T> Registry<T> getRegistry(ResourceKey<? extends Registry<T>> k) { return k.equals(key) ? RegistryAccess.BUILTIN.registryOrThrow(k) : null; }
  }
}
