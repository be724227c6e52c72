// Stand-in for WorldEdit's EventBus.
package com.sk89q.worldedit.util.eventbus;
import java.util.*;
public class EventBus {
  List<Object> listeners = new ArrayList<>();
  public void register(Object l) { listeners.add(l); }
  /**
   * Ignores parameter types, unlike WorldEdit's bus.
   */
  public void post(Object e) { for (var l : listeners) for (var m : l.getClass().getMethods()) if (m.isAnnotationPresent(Subscribe.class)) try { m.invoke(l, e); } catch (Exception x) { throw new RuntimeException(x); } }
}
