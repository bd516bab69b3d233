// Stand-in (not the game): Blocks, the vanilla blocks the mod acts on.
package net.minecraft;

/**
 * WATER and AIR are plain blocks here, not the game's fluid and air blocks.
 */
public final class class_2246 {
    public static final class_2248 AIR = register("air", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 WATER = register("water", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 FARMLAND = register("farmland", new class_2344(class_4970.class_2251.method_9637()));
    public static final class_2248 WHEAT = register("wheat", new class_2302(class_4970.class_2251.method_9637()));

    private static class_2248 register(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.BLOCK, class_2960.method_60655("minecraft", path), block);
    }
}
