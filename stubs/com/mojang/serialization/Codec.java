// Stand-in for DataFixerUpper's Codec and MapCodec.
package com.mojang.serialization;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

public interface Codec<A> {
  /**
   * Gives a MapCodec that serializes nothing.
   */
  default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
  final class MapCodec<A> {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }
  }
}
