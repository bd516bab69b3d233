// Stand-in (not Fabric API): an event's listeners, which the host runs.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    public static final List<Event<?>> ALL = new ArrayList<>();
    public final List<T> listeners = new ArrayList<>();

    public Event() {
        ALL.add(this);
    }

    public void register(T listener) {
        listeners.add(listener);
    }
}
