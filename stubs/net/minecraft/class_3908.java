// Stand-in (not the game): NamedScreenHandlerFactory.
package net.minecraft;

public interface class_3908 {
    class_2561 title();

    class_1703 createMenu(int syncId, class_1661 inventory);
}
