// Stand-in (not the game): Property, a name and its values.
package net.minecraft;

import java.util.Collection;
import java.util.List;

public class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String name() {
        return name;
    }

    public Collection<T> method_11898() {
        return values;
    }
}
