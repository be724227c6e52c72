// Stand-in for FML's ModConfig.Type.
package net.neoforged.fml.config;

public interface ModConfig {
  enum Type { SERVER }
}
