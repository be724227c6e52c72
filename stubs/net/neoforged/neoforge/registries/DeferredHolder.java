// Stand-in for NeoForge's DeferredHolder: bound by its register.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;
    DeferredHolder(ResourceLocation i) { id = i; }
    void bind(T v) { value = v; }
    public ResourceLocation getId() { return id; }
    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return value;
    }
}
