// Stand-in for NeoForge's RegisterEvent: posted once per registry.
package net.neoforged.neoforge.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> key;
    public RegisterEvent(ResourceKey<? extends Registry<?>> k) { key = k; }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return key; }
    public <T> Registry<T> getRegistry(ResourceKey<? extends Registry<T>> k) {
        return k.equals(key) ? RegistryAccess.BUILTIN.registryOrThrow(k) : null;
    }
}
