// Stand-in (not the game): Registry, ids to values and back.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A duplicate id overwrites here; the game's registry throws IllegalStateException.
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public T method_31140(class_5321<T> key) {
        T value = byId.get(key.id());
        if (value == null) throw new IllegalStateException("Missing registry entry " + key.id());
        return value;
    }

    public T get(class_2960 id) {
        return byId.get(id);
    }
}
