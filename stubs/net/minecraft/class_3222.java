// Stand-in (not the game): ServerPlayerEntity; uses a block as the game does.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3222 extends class_1657 {
    private final class_3218 world;

    public class_3222(class_3218 world) {
        this.world = world;
    }

    public class_3218 method_51469() {
        return world;
    }

    /**
     * Does nothing here; the game swings the arm.
     */
    public void method_23667(class_1268 hand, boolean updateSelf) {}

    /** Right-click: the UseBlockCallback listeners first, the block's own use when all pass. */
    public class_1269 use(class_1268 hand, class_2338 pos) {
        class_3965 hit = new class_3965(pos);
        for (UseBlockCallback listener : UseBlockCallback.EVENT.listeners) {
            class_1269 result = listener.interact(this, world, hand, hit);
            if (result != class_1269.field_5811) return result;
        }
        class_2680 state = world.method_8320(pos);
        return state.method_26204().method_55766(state, world, pos, this, hit);
    }
}
