// Stand-in for Minecraft's Screen (nothing is drawn).
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
  protected Minecraft minecraft;
  public int width, height;
  List<Button> widgets = new ArrayList<>();
  /**
   * Unlike Minecraft's Screen, this stub does not store the title.
   */
  protected Screen(Component title) {}
  public final void init(Minecraft mc, int w, int h) { minecraft = mc; width = w; height = h; rebuildWidgets(); }
  protected void init() {}
  protected void rebuildWidgets() { widgets.clear(); init(); }
  protected <T extends Button> T addRenderableWidget(T b) { widgets.add(b); return b; }
  public List<Button> children() { return widgets; }
  public void onClose() { minecraft.setScreen(null); }
  public void removed() {}
}
