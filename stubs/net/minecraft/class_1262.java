// Stand-in (not the game): Inventories, stacks to NBT as slot, item id, count and damage.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game, reading sets a slot with no range check, and writing stores Slot as an int, not
 * a byte.
 */
public final class class_1262 {
    public static void method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            class_1799 stack = stacks.get(slot);
            if (stack.method_7960()) continue;
            class_2487 item = new class_2487();
            item.method_10569("Slot", slot);
            item.values.put("id", class_7923.field_41178.method_10221(stack.method_7909()).toString());
            item.method_10569("count", stack.method_7947());
            item.method_10569("damage", stack.damage);
            items.add(item);
        }
        nbt.values.put("Items", items);
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (Object entry : (List<?>) nbt.values.getOrDefault("Items", List.of())) {
            class_2487 item = (class_2487) entry;
            class_1799 stack = new class_1799(
                    class_7923.field_41178.get(class_2960.parse((String) item.values.get("id"))), item.method_10550("count"));
            stack.damage = item.method_10550("damage");
            stacks.set(item.method_10550("Slot"), stack);
        }
    }
}
