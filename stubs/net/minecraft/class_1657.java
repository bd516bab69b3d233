// Stand-in (not the game): PlayerEntity, with an inventory and the menu it has open.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1661 inventory = new class_1661();
    public boolean spectator;
    public class_1703 menu;
    public class_2561 menuTitle;

    /**
     * The sync id is always 1 here; the game gives each opened menu a new one.
     */
    public void method_17355(class_3908 factory) {
        menu = factory.createMenu(1, inventory);
        menuTitle = factory.title();
    }

    public boolean method_7325() {
        return spectator;
    }
}
