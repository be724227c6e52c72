// Stand-in for Minecraft's FeatureFlags and FeatureFlagSet.
package net.minecraft.world.flag;

public interface FeatureFlags {
  FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();
  class FeatureFlagSet {}
}
