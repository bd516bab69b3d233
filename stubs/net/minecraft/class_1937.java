// Stand-in (not the game): World, a map of positions to block states and block entities that ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the game, flags and the move argument are ignored, and placement returns true even for an
 * unchanged state. method_20290, method_33596 and method_8455 do nothing, and tick runs
 * block-entity tickers but no random ticks.
 */
public class class_1937 implements class_1922 {
    public final List<class_1799> drops = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final class_5819 random = new class_5819();
    private final boolean client;
    private long time;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public long method_8510() {
        return time;
    }

    public class_5819 method_8409() {
        return random;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Sets the state; the old block hears it was replaced, a new block entity is created. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        states.put(pos, state);
        if (!old.equals(state)) old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2237 block && !blockEntities.containsKey(pos)) {
            blockEntities.put(pos, block.method_10123(pos, state));
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.AIR.method_9564(), 3);
    }

    void removeBlockEntity(class_2338 pos) {
        blockEntities.remove(pos);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(particle);
    }

    public void method_20290(int event, class_2338 pos, int data) {}

    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {}

    public void method_8455(class_2338 pos, class_2248 block) {}

    /** One game tick: the time advances and every block entity's ticker runs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        time++;
        for (Map.Entry<class_2338, class_2586> entry : new ArrayList<>(blockEntities.entrySet())) {
            class_2680 state = method_8320(entry.getKey());
            class_5558 ticker = ((class_2237) state.method_26204()).method_31645(this, state, entry.getValue().type);
            if (ticker != null) ticker.tick(this, entry.getKey(), state, entry.getValue());
        }
    }
}
