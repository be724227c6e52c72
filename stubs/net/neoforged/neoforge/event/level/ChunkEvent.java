// Stand-in for NeoForge's ChunkEvent.Load.
package net.neoforged.neoforge.event.level;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.neoforged.bus.api.*;

public abstract class ChunkEvent extends Event {
  ChunkAccess chunk;
  Level level;
  public ChunkAccess getChunk() { return chunk; }
  public Level getLevel() { return level; }
  public static class Load extends ChunkEvent { public Load(ChunkAccess c, Level l) { chunk = c; level = l; } }
}
