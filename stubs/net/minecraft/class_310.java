// Stand-in (not the game): MinecraftClient; opens the screen for the menu a player has open.
package net.minecraft;

import java.util.List;

public class class_310 {
    public final class_315 field_1690 = new class_315();
    public final class_1661 inventory = new class_1661();
    private final class_3283 packs;

    public class_310(List<String> offeredPacks) {
        packs = new class_3283(offeredPacks, field_1690.resourcePacks());
    }

    public class_3283 method_1520() {
        return packs;
    }

    /** Makes the client's menu from the menu type, copies the slots and each property as 16 bits, opens its screen. */
    public class_465<?> open(class_1657 player) {
        class_1703 server = player.menu;
        class_1703 menu = server.type.create(server.syncId, inventory);
        for (int i = 0; i < server.field_7761.size(); i++) menu.field_7761.get(i).method_7673(server.field_7761.get(i).method_7677().method_7972());
        class_3913 sent = server.properties();
        for (int i = 0; i < sent.method_17389(); i++) menu.properties().method_17391(i, (short) sent.method_17390(i));
        return class_3929.open(menu, inventory, player.menuTitle);
    }
}
