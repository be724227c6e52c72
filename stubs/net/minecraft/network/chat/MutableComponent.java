// Stand-in for Minecraft's MutableComponent: en_us lang files.
package net.minecraft.network.chat;
import com.google.gson.*;
import com.google.gson.reflect.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.*;
import net.neoforged.fml.*;

public class MutableComponent implements Component {
    static Map<String, String> lang;
    String text;
    Object[] args;
    boolean translated;
    MutableComponent(String t, Object[] a, boolean tr) { text = t; args = a; translated = tr; }
    public MutableComponent withStyle(ChatFormatting f) { return this; }
    public String getString() {
        if (!translated) return text;
        var v = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        var p = lang().getOrDefault(text, text);
        try { return String.format(p, v); } catch (IllegalFormatException e) { return p; }
    }
    private static synchronized Map<String, String> lang() {
        if (lang != null) return lang;
        lang = new HashMap<>();
        var type = new TypeToken<Map<String, String>>() {}.getType();
        try {
            for (String ns : ModList.get().namespaces()) {
                var urls = MutableComponent.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json");
                for (URL u : Collections.list(urls))
                    try (var r = new InputStreamReader(u.openStream(), StandardCharsets.UTF_8)) {
                        lang.putAll(new Gson().fromJson(r, type));
                    }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lang;
    }
}
