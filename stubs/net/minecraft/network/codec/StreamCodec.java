// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;
import java.util.function.*;

public interface StreamCodec<B, V> {
  V decode(B b);
  void encode(B b, V v);
  static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> e, Function<B, V> d) {
    return new StreamCodec<>() {
      public V decode(B b) { return d.apply(b); }
      public void encode(B b, V v) { e.accept(b, v); }
    };
  }
  static <B, V> StreamCodec<B, V> ofMember(BiConsumer<V, B> e, Function<B, V> d) { return of((b, v) -> e.accept(v, b), d); }
  static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> f) {
    return of((b, v) -> c1.encode(b, g1.apply(v)), b -> f.apply(c1.decode(b)));
  }
  static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
      StreamCodec<? super B, T2> c2, Function<C, T2> g2, BiFunction<T1, T2, C> f) {
    return of((b, v) -> { c1.encode(b, g1.apply(v)); c2.encode(b, g2.apply(v)); }, b -> f.apply(c1.decode(b), c2.decode(b)));
  }
}
