// Stand-in (not the game): StateManager, a block's properties and base state.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2689<O, S> {
    private final List<class_2769<?>> properties;
    private final S defaultState;

    class_2689(List<class_2769<?>> properties, S defaultState) {
        this.properties = properties;
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public class_2769<?> method_11663(String name) {
        return properties.stream().filter(p -> p.name().equals(name)).findFirst().orElse(null);
    }

    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Names and duplicates go unchecked here; the game's builder throws for both.
            properties.addAll(List.of(added));
            return this;
        }
    }
}
