// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
  /**
   * Ignores the menu and inventory, unlike Minecraft.
   */
  public AbstractContainerScreen(T menu, Inventory inv, Component title) { super(title); }
}
