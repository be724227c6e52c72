// Stand-in for WorldEdit's EventBus.
package com.sk89q.worldedit.util.eventbus;
import java.lang.reflect.*;
import java.util.*;
public class EventBus {
    private final List<Object> listeners = new ArrayList<>();
    public void register(Object listener) { listeners.add(listener); }
    public void post(Object event) { for (Object l : listeners) for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes()[0].isInstance(event)) try { m.invoke(l, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); } }
}
