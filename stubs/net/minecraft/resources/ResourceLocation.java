// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;
import com.mojang.serialization.*;
import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record ResourceLocation(String getNamespace, String getPath) implements Comparable<ResourceLocation> {
  public static final Codec<ResourceLocation> CODEC = new Codec<>() {};
  public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = StreamCodec.of(
    (b, id) -> FriendlyByteBuf.writeUtf(b, id.toString()), b -> parse(FriendlyByteBuf.readUtf(b)));
  public ResourceLocation {
    // Minecraft throws ResourceLocationException here, not IllegalArgumentException.
    if (!getNamespace.matches("[a-z0-9_.-]+") || !getPath.matches("[a-z0-9_./-]+"))
      throw new IllegalArgumentException("Non [a-z0-9_.-] character in id " + getNamespace + ":" + getPath);
  }
  public static ResourceLocation fromNamespaceAndPath(String ns, String p) { return new ResourceLocation(ns, p); }
  public static ResourceLocation withDefaultNamespace(String p) { return new ResourceLocation("minecraft", p); }
  public static ResourceLocation parse(String id) {
    int c = id.indexOf(':');
    return c < 0 ? withDefaultNamespace(id) : new ResourceLocation(id.substring(0, c), id.substring(c + 1));
  }
  public static ResourceLocation tryParse(String id) {
    try { return parse(id); } catch (IllegalArgumentException e) { return null; }
  }
  public String toLanguageKey(String type) { return type + "." + getNamespace + "." + getPath.replace('/', '.'); }
  public String toString() { return getNamespace + ":" + getPath; }
  /**
   * Sorts by the full string here, while Minecraft compares the path first and then the namespace.
   */
  public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
