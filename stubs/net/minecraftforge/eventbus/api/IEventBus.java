// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

/**
 * Forge's bus: posting, priorities and cancelling are net.neoforged:bus's; register(Class) reads
 * Forge's own @SubscribeEvent on the class's static methods.
 */
public class IEventBus {
    static {
        // net.neoforged:bus logs through log4j-api; without an implementation it should log plainly, not warn.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private final net.neoforged.bus.api.IEventBus bus;

    public IEventBus(net.neoforged.bus.api.IEventBus bus) {
        this.bus = bus;
    }

    @SuppressWarnings("unchecked")
    public void register(Class<?> target) {
        for (Method method : target.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || !Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Class<net.neoforged.bus.api.Event> type = (Class<net.neoforged.bus.api.Event>) method.getParameterTypes()[0];
            bus.addListener(net.neoforged.bus.api.EventPriority.valueOf(subscribe.priority().name()),
                    subscribe.receiveCanceled(), type, event -> invoke(method, event));
        }
    }

    private static void invoke(Method method, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends net.neoforged.bus.api.Event> void addListener(Class<T> type, Consumer<T> listener) {
        bus.addListener(type, listener);
    }

    public <T extends net.neoforged.bus.api.Event> T post(T event) {
        return bus.post(event);
    }

    public void start() {
        bus.start();
    }
}
