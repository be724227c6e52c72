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
    writeVarInt(b, ByteBufUtil.utf8Bytes(s));
    b.writeCharSequence(s, StandardCharsets.UTF_8);
  }
  /**
   * There is no length limit here, while Minecraft rejects strings over its maximum length.
   */
  public static String readUtf(ByteBuf b) { return b.readCharSequence(readVarInt(b), StandardCharsets.UTF_8).toString(); }
  public FriendlyByteBuf writeBoolean(boolean v) { super.writeBoolean(v); return this; }
  public FriendlyByteBuf writeLong(long v) { super.writeLong(v); return this; }
  public FriendlyByteBuf writeVarInt(int v) { writeVarInt(this, v); return this; }
  public int readVarInt() { return readVarInt(this); }
  public FriendlyByteBuf writeResourceLocation(ResourceLocation id) { writeUtf(this, id.toString()); return this; }
  public ResourceLocation readResourceLocation() { return ResourceLocation.parse(readUtf(this)); }
}
