// Stand-in for WorldEdit's EventBus: calls the @Subscribe methods whose parameter accepts the posted event.
package com.sk89q.worldedit.util.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventBus {
    private final List<Map.Entry<Object, Method>> handlers = new ArrayList<>();

    public void register(Object listener) {
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(Subscribe.class) && m.getParameterCount() == 1) handlers.add(Map.entry(listener, m));
        }
    }

    public void post(Object event) {
        for (Map.Entry<Object, Method> h : handlers) {
            if (!h.getValue().getParameterTypes()[0].isInstance(event)) continue;
            try {
                h.getValue().invoke(h.getKey(), event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
