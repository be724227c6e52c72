// Stand-in for NeoForge's PacketDistributor: encode, decode, handle.
package net.neoforged.neoforge.network;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
  public static void sendToServer(CustomPacketPayload p) {
    var mc = Minecraft.getInstance();
    // Only reaches an integrated server.
    deliver(p, true, mc.getSingleplayerServer().getPlayer(mc.player.getUUID()));
  }
  public static void sendToPlayer(ServerPlayer to, CustomPacketPayload p) {
    if (to.client() != null) deliver(p, false, to.client());
  }
  public static void sendToPlayersTrackingChunk(ServerLevel level, ChunkPos chunk, CustomPacketPayload p) {
    for (ServerPlayer to : level.players()) if (to.watchedChunks.contains(chunk.toLong())) sendToPlayer(to, p);
  }
  /**
   * Encodes, decodes and handles at once on the calling thread; NeoForge sends bytes over the
   * connection.
   */
  static void deliver(CustomPacketPayload p, boolean toServer, Player to) {
    var id = p.type().id();
    var c = (PayloadRegistrar.Channel<Object>) PayloadRegistrar.CHANNELS.get(id);
    if (c == null || c.toServer() != toServer) throw new IllegalStateException("No channel " + id);
    var buf = new FriendlyByteBuf();
    c.codec().encode(buf, p);
    var t = c.codec().decode(buf);
    if (buf.isReadable()) throw new IllegalStateException(buf.readableBytes() + " bytes left after " + id);
    c.handler().handle(t, () -> to);
  }
}
