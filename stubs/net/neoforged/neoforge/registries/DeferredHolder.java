// Stand-in for NeoForge's DeferredHolder: bound by its register.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
  ResourceLocation id;
  T value;
  DeferredHolder(ResourceLocation i) { id = i; }
  public ResourceLocation getId() { return id; }
  public T get() {
    if (value == null) throw new IllegalStateException("Registry object not present: " + id);
    return value;
  }
}
