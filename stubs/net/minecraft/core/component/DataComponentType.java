// Stand-in for Minecraft's DataComponentType.
package net.minecraft.core.component;
import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public final class DataComponentType<T> {
    Codec<T> codec;
    StreamCodec<? super FriendlyByteBuf, T> streamCodec;
    private DataComponentType(Codec<T> c, StreamCodec<? super FriendlyByteBuf, T> s) { codec = c; streamCodec = s; }
    public static <T> Builder<T> builder() { return new Builder<>(); }
    public Codec<T> codec() { return codec; }
    public StreamCodec<? super FriendlyByteBuf, T> streamCodec() { return streamCodec; }
    public static final class Builder<T> {
        Codec<T> codec;
        StreamCodec<? super FriendlyByteBuf, T> streamCodec;
        public Builder<T> persistent(Codec<T> c) { codec = c; return this; }
        public Builder<T> networkSynchronized(StreamCodec<? super FriendlyByteBuf, T> s) { streamCodec = s; return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(codec, streamCodec); }
    }
}
