// Stand-in (not the game): Items, the vanilla items the mod acts on.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 WHEAT = register("wheat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 WHEAT_SEEDS =
            register("wheat_seeds", new class_1747(class_2246.WHEAT, new class_1792.class_1793()));
    public static final class_1792 IRON_HOE = register("iron_hoe", new class_1792(new class_1792.class_1793().maxDamage(250)));
    // Known, so a hoe's stack lists it among its tags.
    static final class_6862<class_1792> HOES =
            class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("minecraft", "hoes"));

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), item);
    }
}
