// Stand-in for FML's loader: builds a mod, posts the loading events.
package net.neoforged.fml;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
  public static Object construct(ModContainer c, Class<?> mod) throws ReflectiveOperationException {
    ModList.get().add(c);
    var ctor = mod.getConstructors()[0];
    // Any parameter that is not IEventBus gets the container here, while FML also accepts Dist and
    // rejects other types.
    var o = ctor.newInstance(Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? c.getEventBus() : c).toArray());
    try {
      var root = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
      for (var p : Files.walk(root.resolve(mod.getPackageName().replace('.', '/'))).toList()) {
        var name = root.relativize(p).toString().replace('/', '.');
        if (!name.endsWith(".class")) continue;
        var k = Class.forName(name.substring(0, name.length() - 6), false, mod.getClassLoader());
        var s = k.getAnnotation(EventBusSubscriber.class);
        // The subscriber's modid is not checked here, while FML registers a class only for the mod
        // it names.
        if (s != null && List.of(s.value()).contains(FMLEnvironment.dist))
          (s.bus() == EventBusSubscriber.Bus.MOD ? c.getEventBus() : NeoForge.EVENT_BUS).register(k);
      }
    } catch (IOException | URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    return o;
  }
  public static void finishLoading() {
    List.of(Registries.BLOCK, Registries.ITEM, Registries.DATA_COMPONENT_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB)
      .forEach(k -> postEvent(new DeferredRegister.RegisterEvent(k)));
    postEvent(new RegisterPayloadHandlersEvent());
    if (FMLEnvironment.dist == Dist.CLIENT) postEvent(new RegisterMenuScreensEvent());
    var tabs = BuiltInRegistries.CREATIVE_MODE_TAB;
    tabs.keySet().forEach(id -> tabs.get(id).buildContents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
  }
  public static void postEvent(Event e) { ModList.get().mods.values().forEach(c -> c.getEventBus().post(e)); }
}
