// Stand-in for Minecraft's MenuScreens.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public final class MenuScreens {
  static Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
  public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> t, ScreenConstructor<M, U> c) {
    // Registering a type twice overwrites the entry here, while Minecraft throws on a duplicate.
    SCREENS.put(t, c);
  }
  public static <M extends AbstractContainerMenu> void open(MenuType<?> t, M m, Inventory inv, Component title) {
    var c = (ScreenConstructor<M, ?>) SCREENS.get(t);
    if (c != null) Minecraft.getInstance().setScreen(c.create(m, inv, title));
  }
  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
    U create(T m, Inventory inv, Component title);
  }
}
