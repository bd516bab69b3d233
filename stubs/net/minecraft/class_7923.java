// Stand-in (not the game): Registries.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2378<>();
    /**
     * Plain registry; the game's block registry returns air for unknown ids.
     */
    public static final class_2378<class_2248> BLOCK = add(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = add(class_7924.field_41197);

    static {
        add(class_7924.field_41255);
        add(class_7924.field_41207);
    }

    private static <T> class_2378<T> add(class_5321<class_2378<T>> key) {
        return class_2378.method_10230(field_41167, key.id(), new class_2378<T>());
    }
}
