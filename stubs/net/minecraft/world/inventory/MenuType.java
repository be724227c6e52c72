// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;

public class MenuType<T extends AbstractContainerMenu> {
  MenuSupplier<T> constructor;
  /**
   * The feature flags are ignored in this stub, unlike Minecraft, which stores them.
   */
  public MenuType(MenuSupplier<T> c, FeatureFlags.FeatureFlagSet flags) { constructor = c; }
  public T create(int id, Inventory inv) { return constructor.create(id, inv); }
  public interface MenuSupplier<T extends AbstractContainerMenu> { T create(int id, Inventory inv); }
}
