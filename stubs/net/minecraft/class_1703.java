// Stand-in (not the game): ScreenHandler, a menu's slots and synced properties.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    final class_3917<?> type;
    final int syncId;
    private class_3913 properties = new class_3919(0);

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    /** The stand-in holds one set of properties, all a menu here adds. */
    protected void method_17360(class_3913 data) {
        properties = data;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /** Tops up matching stacks in [start, end), then fills empty slots; true when anything moved. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - i : start + i);
                class_1799 held = slot.method_7677();
                if (pass == 0 && !held.method_7960() && class_1799.method_31577(held, stack)) {
                    int move = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                    if (move <= 0) continue;
                    held.method_7933(move);
                    stack.method_7934(move);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && held.method_7960()) {
                    slot.method_7673(stack.method_7971(stack.method_7914()));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** The comparator signal: 0 when empty, else 1 to 15 with the fill. */
    public static int method_7608(@Nullable class_2586 blockEntity) {
        if (!(blockEntity instanceof class_1263 inventory)) return 0;
        float fill = 0;
        boolean any = false;
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_7960()) continue;
            fill += (float) stack.method_7947() / stack.method_7914();
            any = true;
        }
        return any ? 1 + (int) (fill / inventory.method_5439() * 14) : 0;
    }

    /** The synced properties, as the host copies them to the client. */
    class_3913 properties() {
        return properties;
    }
}
