// Stand-in for the host: Fabric API's event, a list of listeners behind one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {

    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> invokerFactory;

    /**
     * Host: invokerFactory makes the one listener that calls all the registered ones.
     */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invokerFactory = invokerFactory;
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    /**
     * Host: what the game calls when the event happens.
     */
    public T invoker() {
        return invokerFactory.apply(List.copyOf(listeners));
    }
}
