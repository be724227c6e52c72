// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;
import net.minecraft.world.item.component.*;

public final class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = DataComponentType.<CustomData>builder().build();
}
