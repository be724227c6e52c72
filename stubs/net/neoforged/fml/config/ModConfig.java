// Stand-in for FML's ModConfig.Type.
package net.neoforged.fml.config;

public final class ModConfig {
    public enum Type { SERVER }
}
