// Stand-in (not the game): CropBlock, here wheat: its item is the seeds, a random tick grows it one age.
package net.minecraft;

import java.util.List;

/**
 * Random ticks always grow one age, skipping the game's light and chance checks; mature drops are
 * fixed.
 */
public class class_2302 extends class_2248 {
    public static final class_2758 AGE = class_2758.of("age", 0, 7);

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    @Override
    List<class_1799> drops(class_2680 state) {
        if (state.method_11654(AGE) < 7) return List.of(new class_1799(method_8389(), 1));
        return List.of(new class_1799(class_1802.WHEAT, 1), new class_1799(method_8389(), 2));
    }

    @Override
    boolean hasRandomTicks(class_2680 state) {
        return state.method_11654(AGE) < 7;
    }

    @Override
    void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        world.method_8652(pos, state.method_11657(AGE, state.method_11654(AGE) + 1), 2);
    }
}
