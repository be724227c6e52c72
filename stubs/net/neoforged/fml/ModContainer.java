// Stand-in for FML's ModContainer: a mod, its bus and configs.
package net.neoforged.fml;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforgespi.language.*;

public class ModContainer {
  IModInfo info;
  IEventBus bus;
  public ModContainer(IModInfo i, IEventBus b) { info = i; bus = b; }
  public IModInfo getModInfo() { return info; }
  public String getModId() { return info.getModId(); }
  public IEventBus getEventBus() { return bus; }
  /**
   * Does nothing in this stub, while FML's container registers the config with the mod.
   */
  public void registerConfig(ModConfig.Type t, ModConfigSpec s) {}
}
