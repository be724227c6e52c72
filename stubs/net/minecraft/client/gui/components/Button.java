// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;

public class Button {
  Component message;
  OnPress onPress;
  private Button(Component m, OnPress p) { message = m; onPress = p; }
  public static Builder builder(Component m, OnPress p) { return new Builder(m, p); }
  public void onPress() { onPress.onPress(this); }
  public Component getMessage() { return message; }
  public void setMessage(Component m) { message = m; }
  public interface OnPress { void onPress(Button b); }
  public static class Builder {
    Component message;
    OnPress onPress;
    Builder(Component m, OnPress p) { message = m; onPress = p; }
    /**
     * Ignores position and size; Minecraft's builder keeps them.
     */
    public Builder bounds(int x, int y, int w, int h) { return this; }
    public Button build() { return new Button(message, onPress); }
  }
}
