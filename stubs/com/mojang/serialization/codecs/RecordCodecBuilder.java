// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
  public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
  public static final class Instance<O> {
    public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(); }
  }
  public static final class P2<O, A, B> {
    /**
     * Ignores the constructor; returns a codec that does nothing.
     */
    public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) { return new Codec<>() {}; }
  }
}
