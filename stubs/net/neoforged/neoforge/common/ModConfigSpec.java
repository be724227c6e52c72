// Stand-in for NeoForge's ModConfigSpec: values with defaults, no file.
package net.neoforged.neoforge.common;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
  public static class Builder {
    /**
     * Min, max, path ignored.
     */
    public IntValue defineInRange(String path, int v, int min, int max) { return new IntValue(v); }
    public BooleanValue define(String path, boolean v) { return new BooleanValue(v); }
    /**
     * Validator ignored.
     */
    public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> v, Supplier<T> e,
        Predicate<Object> ok) { return new ConfigValue<>(v); }
    public ModConfigSpec build() { return new ModConfigSpec(); }
  }
  public static class ConfigValue<T> implements Supplier<T> {
    private T value;
    ConfigValue(T v) { value = v; }
    /**
     * Returns the default unloaded; NeoForge throws.
     */
    public T get() { return value; }
    public void set(T v) { value = v; }
  }
  public static class IntValue extends ConfigValue<Integer> { IntValue(int v) { super(v); } }
  public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean v) { super(v); } }
}
