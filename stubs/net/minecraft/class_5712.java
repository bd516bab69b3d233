// Stand-in (not the game): GameEvent.
package net.minecraft;

public final class class_5712 {
    public static final class_5712 field_28733 = new class_5712();
}
