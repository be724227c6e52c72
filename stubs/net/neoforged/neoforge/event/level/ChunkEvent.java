// Stand-in for NeoForge's ChunkEvent.Load.
package net.neoforged.neoforge.event.level;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.neoforged.bus.api.*;

public abstract class ChunkEvent extends Event {
    private final ChunkAccess chunk;
    private final Level level;
    protected ChunkEvent(ChunkAccess c, Level l) { chunk = c; level = l; }
    public ChunkAccess getChunk() { return chunk; }
    public Level getLevel() { return level; }
    public static class Load extends ChunkEvent { public Load(ChunkAccess c, Level l) { super(c, l); } }
}
