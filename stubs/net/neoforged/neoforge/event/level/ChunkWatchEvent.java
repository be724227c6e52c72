// Stand-in for NeoForge's ChunkWatchEvent.Watch.
package net.neoforged.neoforge.event.level;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.neoforged.bus.api.*;

public abstract class ChunkWatchEvent extends Event {
  ServerPlayer player;
  ChunkAccess chunk;
  ServerLevel level;
  public ServerPlayer getPlayer() { return player; }
  public ChunkPos getPos() { return chunk.getPos(); }
  public ServerLevel getLevel() { return level; }
  public static class Watch extends ChunkWatchEvent { public Watch(ServerPlayer p, ChunkAccess c, ServerLevel l) { player = p; chunk = c; level = l; } }
}
