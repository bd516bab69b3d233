// Stand-in (not the game): RegistryKeys.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = key("block");
    public static final class_5321<class_2378<class_1792>> field_41197 = key("item");
    public static final class_5321<class_2378<class_2591<?>>> field_41255 = key("block_entity_type");
    public static final class_5321<class_2378<class_3917<?>>> field_41207 = key("menu");
    static final class_5321<class_2378<class_3610>> FLUID = key("fluid");

    static <T> class_5321<T> key(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", path));
    }
}
