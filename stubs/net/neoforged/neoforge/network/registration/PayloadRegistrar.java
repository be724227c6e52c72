// Stand-in for NeoForge's PayloadRegistrar and IPayloadHandler.
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.network.handling.*;

/**
 * Registration here only records the codec and handler in a static map keyed by payload id, and
 * nothing reaches a network, unlike NeoForge.
 */
public class PayloadRegistrar {
  public static final Map<ResourceLocation, Channel<?>> CHANNELS = new HashMap<>();
  public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> t,
      StreamCodec<? super FriendlyByteBuf, T> c, IPayloadHandler<T> h) { CHANNELS.put(t.id(), new Channel<>(true, c, h)); return this; }
  public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> t,
      StreamCodec<? super FriendlyByteBuf, T> c, IPayloadHandler<T> h) { CHANNELS.put(t.id(), new Channel<>(false, c, h)); return this; }
  public record Channel<T>(boolean toServer, StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
  public interface IPayloadHandler<T> { void handle(T payload, IPayloadContext context); }
}
