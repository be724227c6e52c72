// Stand-in for Minecraft's MutableComponent: en_us lang files.
package net.minecraft.network.chat;
import com.google.gson.*;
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
  MutableComponent(String t, Object[] a) { text = t; args = a; }
  /**
   * The formatting is ignored and not stored.
   */
  public MutableComponent withStyle(ChatFormatting f) { return this; }
  public String getString() {
    if (args == null) return text;
    var v = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
    var p = lang().getOrDefault(text, text);
    try { return String.format(p, v); } catch (IllegalFormatException e) { return p; }
  }
  private static synchronized Map<String, String> lang() {
    if (lang == null) {
      lang = new HashMap<>();
      try {
        for (String ns : ModList.get().namespaces())
          for (URL u : Collections.list(MutableComponent.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json")))
            try (var r = new InputStreamReader(u.openStream(), StandardCharsets.UTF_8)) { lang.putAll(new Gson().fromJson(r, Map.class)); }
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return lang;
  }
}
