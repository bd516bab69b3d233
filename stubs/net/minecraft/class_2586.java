// Stand-in (not the game): BlockEntity, saved to and loaded from NBT.
package net.minecraft;

public class class_2586 {
    final class_2591<?> type;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        // Pos and state are dropped here; the game stores both.
        this.type = type;
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}

    public void method_5431() {}

    public class_2487 save() {
        class_2487 nbt = new class_2487();
        method_11007(nbt, null);
        return nbt;
    }

    public void load(class_2487 nbt) {
        method_11014(nbt, null);
    }
}
