// Stand-in (not the game): Block, with its states, item and drops.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * method_9507 returns the state's hash code, not the game's registry id. method_9577 only records
 * the stack in the world's drops, skipping the game's item entity and its drop gamerule check.
 */
public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        for (class_2769<?> property : builder.properties) values.put(property, property.method_11898().iterator().next());
        field_10647 = new class_2689<>(builder.properties, new class_2680(this, values));
        defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    public class_1792 method_8389() {
        return item == null ? class_1802.field_8162 : item;
    }

    /** No loot tables here: a block drops its own item. */
    List<class_1799> drops(class_2680 state) {
        return method_8389() == class_1802.field_8162 ? List.of() : List.of(new class_1799(method_8389(), 1));
    }

    boolean hasRandomTicks(class_2680 state) {
        return false;
    }

    void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos,
                                                @Nullable class_2586 blockEntity, @Nullable class_1297 entity,
                                                class_1799 tool) {
        return state.method_26204().drops(state);
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (!world.method_8608() && !stack.method_7960()) world.drops.add(stack);
    }

    public static int method_9507(class_2680 state) {
        return state.hashCode();
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new double[] {x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16}));
    }
}
