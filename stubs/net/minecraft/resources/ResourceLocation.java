// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;
import com.mojang.serialization.*;
import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public final class ResourceLocation implements Comparable<ResourceLocation> {
    public static final Codec<ResourceLocation> CODEC = new Codec<>() {};
    public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = StreamCodec.of(
        (b, id) -> FriendlyByteBuf.writeUtf(b, id.toString()), b -> parse(FriendlyByteBuf.readUtf(b)));
    String namespace, path;
    private ResourceLocation(String ns, String p) { namespace = ns; path = p; }
    public static ResourceLocation fromNamespaceAndPath(String ns, String p) {
        if (!ns.matches("[a-z0-9_.-]+") || !p.matches("[a-z0-9_./-]+"))
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in id " + ns + ":" + p);
        return new ResourceLocation(ns, p);
    }
    public static ResourceLocation withDefaultNamespace(String p) { return fromNamespaceAndPath("minecraft", p); }
    public static ResourceLocation parse(String id) {
        int c = id.indexOf(':');
        return c < 0 ? withDefaultNamespace(id) : fromNamespaceAndPath(id.substring(0, c), id.substring(c + 1));
    }
    public static ResourceLocation tryParse(String id) {
        try { return parse(id); } catch (IllegalArgumentException e) { return null; }
    }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public String toLanguageKey(String type) { return type + "." + namespace + "." + path.replace('/', '.'); }
    public String toString() { return namespace + ":" + path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.toString().equals(toString()); }
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
