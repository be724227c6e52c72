// Stand-in for NeoForge's ServerLifecycleHooks.
package net.neoforged.neoforge.server;
import net.minecraft.server.*;

public final class ServerLifecycleHooks {
  /**
   * Stays null unless assigned.
   */
  public static MinecraftServer currentServer;
  public static MinecraftServer getCurrentServer() { return currentServer; }
}
