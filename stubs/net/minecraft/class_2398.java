// Stand-in (not the game): ParticleTypes.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11211 = new class_2394("happy_villager");
    public static final class_2394 field_11202 = new class_2394("splash");
    public static final class_2394 field_18306 = new class_2394("falling_water");
}
