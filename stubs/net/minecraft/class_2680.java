// Stand-in (not the game): BlockState, a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
    public class_2248 method_26204() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        // A missing property gives null here; the game throws IllegalArgumentException.
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        // Takes any property or value; the game rejects unknown ones.
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        class_2960 id = class_7923.BLOCK.method_10221(block);
        return id != null && tag.contains(id);
    }

    public boolean method_26229() {
        return block.hasRandomTicks(this);
    }

    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
        block.randomTick(this, world, pos, random);
    }
}
