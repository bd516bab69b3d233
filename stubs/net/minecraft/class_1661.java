// Stand-in (not the game): PlayerInventory, hotbar 0-8 and main 9-35.
package net.minecraft;

public class class_1661 extends class_1277 {
    public class_1661() {
        // Only the 36 main slots; the game's player inventory also holds armor and the offhand.
        super(36);
    }
}
