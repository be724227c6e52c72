// Stand-in for Minecraft's integrated server: one plains overworld.
package net.minecraft.server;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.server.*;

public class MinecraftServer {
  ServerLevel overworld;
  public MinecraftServer(Map<String, CompoundTag> d) {
    var plains = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains"));
    // Only one level, the overworld, built on the plains holder; the game also runs the Nether and
    // End.
    overworld = new ServerLevel(this, registryAccess().registryOrThrow(Registries.BIOME).getHolder(plains).orElseThrow(), d);
    ServerLifecycleHooks.currentServer = this;
  }
  public RegistryAccess registryAccess() { return RegistryAccess.BUILTIN; }
  public ServerLevel overworld() { return overworld; }
  public void tickServer() { overworld.tick(); }
  public ServerPlayer getPlayer(UUID id) {
    return overworld.players().stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null);
  }
}
