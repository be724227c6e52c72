// Stand-in for Minecraft's ServerLevel and its DimensionDataStorage.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.saveddata.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.tick.*;

public class ServerLevel extends Level {
  DimensionDataStorage storage;
  List<ServerPlayer> players = new ArrayList<>();
  Map<Long, ChunkAccess> chunks = new HashMap<>();
  public Level clientView;
  public ServerLevel(MinecraftServer server, Holder<Biome> biome, Map<String, CompoundTag> data) {
    super(false, biome);
    storage = new DimensionDataStorage(data);
  }
  public DimensionDataStorage getDataStorage() { return storage; }
  public List<ServerPlayer> players() { return players; }
  public boolean hasChunkAt(BlockPos p) { return chunks.containsKey(ChunkPos.asLong(p)); }
  public boolean setBlock(BlockPos p, BlockState s, int flags) {
    boolean set = super.setBlock(p, s, flags);
    // Each change is copied straight to the client level, while Minecraft syncs through packets
    // instead.
    if (set && clientView != null) clientView.setBlock(p, s, flags);
    return set;
  }
  public ChunkAccess getChunk(int x, int z) {
    var c = chunks.get(ChunkPos.asLong(x, z));
    if (c == null) {
      // New chunks start empty here, while Minecraft loads or generates them first.
      chunks.put(ChunkPos.asLong(x, z), c = new ChunkAccess(new ChunkPos(x, z), this));
      NeoForge.EVENT_BUS.post(new ChunkEvent.Load(c, this));
    }
    return c;
  }
  public void addPlayer(ServerPlayer p) { players.add(p); }
  public void watchAround(ServerPlayer p, BlockPos at) {
    for (int x = -2; x <= 2; x++)
      for (int z = -2; z <= 2; z++) watch(p, new ChunkPos((at.getX() >> 4) + x, (at.getZ() >> 4) + z));
  }
  public void watch(ServerPlayer p, ChunkPos pos) {
    var c = getChunk(pos.x, pos.z);
    if (p.watchedChunks.add(pos.toLong())) NeoForge.EVENT_BUS.post(new ChunkWatchEvent.Watch(p, c, this));
  }
  public void tick() { players.forEach(ServerPlayer::tick); NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this)); }
  public void save() { storage.save(); }
  public static class DimensionDataStorage {
    Map<String, SavedData> cache = new HashMap<>();
    Map<String, CompoundTag> files;
    public DimensionDataStorage(Map<String, CompoundTag> f) { files = f; }
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> f, String name) {
      return (T) cache.computeIfAbsent(name, n -> files.containsKey(n)
        ? f.deserializer().apply(files.get(n).copy(), RegistryAccess.BUILTIN) : f.constructor().get());
    }
    public void save() {
      cache.forEach((n, d) -> {
        if (d.isDirty()) { files.put(n, d.save(new CompoundTag(), RegistryAccess.BUILTIN)); d.setDirty(false); }
      });
    }
  }
}
