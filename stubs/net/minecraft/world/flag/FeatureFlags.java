// Stand-in for Minecraft's FeatureFlags and FeatureFlagSet.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();
    public static final class FeatureFlagSet {}
}
