// Stand-in for Minecraft's ServerPlayer, linked to the client's player.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
  public final Set<Long> watchedChunks = new HashSet<>();
  Player client;
  int counter;
  public ServerPlayer(ServerLevel l, UUID id) { super(l, id); }
  public ServerLevel serverLevel() { return (ServerLevel) level(); }
  public Player client() { return client; }
  public void connect(Player c) { client = c; inventoryMenu.remote = c.inventoryMenu; }
  public OptionalInt openMenu(MenuProvider p) {
    if (containerMenu != inventoryMenu) closeContainer();
    // Ids rise without limit here, while Minecraft cycles them from 1 to 100.
    int id = ++counter;
    // A null menu is not handled here, while Minecraft returns an empty result for it.
    var m = containerMenu = p.createMenu(id, getInventory(), this);
    if (client != null) {
      m.remote = m.getType().create(id, client.getInventory());
      client.containerMenu = m.remote;
      MenuScreens.open(m.getType(), m.remote, client.getInventory(), p.getDisplayName());
    }
    m.broadcastChanges();
    return OptionalInt.of(id);
  }
  public void closeContainer() {
    super.closeContainer();
    if (client != null && client.containerMenu != client.inventoryMenu) {
      client.containerMenu = client.inventoryMenu;
      Minecraft.getInstance().setScreen(null);
    }
    inventoryMenu.broadcastChanges();
  }
  public void tick() { getCooldowns().tick(); containerMenu.broadcastChanges(); inventoryMenu.broadcastChanges(); }
}
