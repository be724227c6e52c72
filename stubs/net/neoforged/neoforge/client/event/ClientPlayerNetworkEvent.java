// Stand-in for NeoForge's ClientPlayerNetworkEvent.LoggingIn.
package net.neoforged.neoforge.client.event;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public abstract class ClientPlayerNetworkEvent extends Event {
  /**
   * Drops player; NeoForge's keeps it.
   */
  public static class LoggingIn extends ClientPlayerNetworkEvent { public LoggingIn(Player player) {} }
}
