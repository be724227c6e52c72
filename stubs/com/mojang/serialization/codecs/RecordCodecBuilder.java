// Stand-in for DataFixerUpper's RecordCodecBuilder: records as field maps.
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> b) { return b.apply(new Instance<>()); }
    private F read(Object t) {
        var v = ((Map<?, ?>) t).get(field.name());
        if (v == null) throw new IllegalArgumentException("No key " + field.name());
        return field.codec().decode(v);
    }
    private void put(Map<String, Object> t, O v) { t.put(field.name(), field.codec().encode(getter.apply(v))); }
    public static final class Instance<O> {
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
    }
    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public Codec<O> apply(Instance<O> i, BiFunction<A, B, O> f) {
            return Codec.of(v -> { var t = new LinkedHashMap<String, Object>(); a.put(t, v); b.put(t, v); return t; },
                t -> f.apply(a.read(t), b.read(t)));
        }
    }
}
