// Stand-in (not the game): MapColor.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_15996 = new class_3620();
    public static final class_3620 field_15987 = new class_3620();
}
