// Stand-in for Minecraft's Inventory: slots 0-35, off hand in 36.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;

public class Inventory extends SimpleContainer {
  public static final int OFFHAND = 36;
  public int selected;
  public Inventory() { super(37); }
}
