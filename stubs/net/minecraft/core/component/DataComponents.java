// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;
import net.minecraft.world.item.component.*;

public interface DataComponents {
  DataComponentType<CustomData> CUSTOM_DATA = DataComponentType.<CustomData>builder().build();
}
