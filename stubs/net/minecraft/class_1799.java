// Stand-in (not the game): ItemStack, an item, a count and damage.
package net.minecraft;

import java.util.stream.Stream;

/**
 * method_31577 compares only item and damage here, unlike the game, which compares all components.
 * Wear in method_7970 ignores the entity, the slot and enchantments.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    public int damage;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public int method_7914() {
        return item.maxCount;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage;
    }

    public class_1799 method_7972() {
        return method_46651(count);
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_46651(Math.min(amount, count));
        count -= part.count;
        return part;
    }

    public class_1799 method_46651(int newCount) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, newCount);
        copy.damage = damage;
        return copy;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    @SuppressWarnings("unchecked")
    public Stream<class_6862<class_1792>> method_40133() {
        class_2960 id = class_7923.field_41178.method_10221(method_7909());
        return class_6862.KNOWN.stream().filter(t -> t.comp_326().equals(class_7924.field_41197) && t.contains(id))
                .map(t -> (class_6862<class_1792>) t);
    }

    public boolean method_7963() {
        return item.maxDamage > 0;
    }

    /** Wears the stack; at its max damage it breaks and is gone. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (!method_7963()) return;
        damage += amount;
        if (damage >= item.maxDamage) count = 0;
    }

    @Override
    public String toString() {
        return method_7947() + " " + class_7923.field_41178.method_10221(method_7909());
    }
}
