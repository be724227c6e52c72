// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;
import io.netty.buffer.*;
import java.nio.charset.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
    public static void writeVarInt(ByteBuf b, int v) {
        for (; (v & ~0x7F) != 0; v >>>= 7) b.writeByte(v & 0x7F | 0x80);
        b.writeByte(v);
    }
    public static int readVarInt(ByteBuf b) {
        int v = 0;
        for (int s = 0; s < 35; s += 7) {
            byte x = b.readByte();
            v |= (x & 0x7F) << s;
            if (x >= 0) return v;
        }
        throw new IllegalArgumentException("VarInt too big");
    }
    public static void writeUtf(ByteBuf b, String s) {
        byte[] a = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(b, a.length);
        b.writeBytes(a);
    }
    public static String readUtf(ByteBuf b) {
        int n = readVarInt(b);
        if (n < 0 || n > b.readableBytes()) throw new IllegalArgumentException("Bad string length " + n);
        return b.readCharSequence(n, StandardCharsets.UTF_8).toString();
    }
    public FriendlyByteBuf writeBoolean(boolean v) { super.writeBoolean(v); return this; }
    public FriendlyByteBuf writeLong(long v) { super.writeLong(v); return this; }
    public FriendlyByteBuf writeVarInt(int v) { writeVarInt(this, v); return this; }
    public int readVarInt() { return readVarInt(this); }
    public FriendlyByteBuf writeUtf(String s) { writeUtf(this, s); return this; }
    public String readUtf() { return readUtf(this); }
    public FriendlyByteBuf writeResourceLocation(ResourceLocation id) { return writeUtf(id.toString()); }
    public ResourceLocation readResourceLocation() { return ResourceLocation.parse(readUtf()); }
}
