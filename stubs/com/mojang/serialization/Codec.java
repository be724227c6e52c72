// Stand-in for DataFixerUpper's Codec: values to/from plain Java trees.
package com.mojang.serialization;
import java.util.function.*;

public interface Codec<A> {
    Codec<String> STRING = of(v -> v, t -> (String) t);
    Object encode(A v);
    A decode(Object t);
    static <A> Codec<A> of(Function<A, Object> e, Function<Object, A> d) {
        return new Codec<>() {
            public Object encode(A v) { return e.apply(v); }
            public A decode(Object t) { return d.apply(t); }
        };
    }
    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return of(v -> encode(from.apply(v)), t -> to.apply(decode(t)));
    }
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
