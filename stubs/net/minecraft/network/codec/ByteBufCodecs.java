// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;
import io.netty.buffer.*;
import java.util.*;

public final class ByteBufCodecs {
  public static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> c) {
    return StreamCodec.of((b, v) -> { b.writeBoolean(v.isPresent()); v.ifPresent(x -> c.encode(b, x)); },
      b -> b.readBoolean() ? Optional.of(c.decode(b)) : Optional.empty());
  }
}
