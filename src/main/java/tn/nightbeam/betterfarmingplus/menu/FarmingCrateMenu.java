package tn.nightbeam.betterfarmingplus.menu;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import tn.nightbeam.betterfarmingplus.block.FarmingCrateBlockEntity;
import tn.nightbeam.betterfarmingplus.content.ModContent;

/**
 * The crate's menu: its 27 slots above the player's inventory, laid out for the 176x178 screen,
 * and the four values the screen shows (harvest total in two halves, status, radius).
 */
public class FarmingCrateMenu extends class_1703 {

    private final class_1263 container;
    private final class_3913 data;

    /** The client side: an empty inventory and data that the server fills in. */
    public FarmingCrateMenu(int syncId, class_1661 inventory) {
        // Sized like the server side: SIZE slots and the four values read below.
        this(syncId, inventory, new class_1277(FarmingCrateBlockEntity.SIZE), new class_3919(4));
    }

    public FarmingCrateMenu(int syncId, class_1661 inventory, class_1263 container, class_3913 data) {
        super(ModContent.FARMING_CRATE_MENU.get(), syncId);
        this.container = container;
        this.data = data;
        // The crate slots are added first, as menu indices 0..SIZE-1, and the shift-click ranges
        // rely on that.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Slots are 18 pixels apart; for example crate slot 10 (row 1, col 1) sits at
                // (26,36).
                method_7621(new class_1735(container, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player inventory indices 9..35 fill the three main rows; the hotbar, indices
                // 0..8, gets its own row at y=154.
                method_7621(new class_1735(inventory, col + row * 9 + 9, 8 + col * 18, 96 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            method_7621(new class_1735(inventory, col, 8 + col * 18, 154));
        }
        method_17360(data);
    }

    /** Shift-click: crate slots go to the player's inventory, the player's go to the crate. */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 before = stack.method_7972();
        // Any index below SIZE is a crate slot, because the crate slots were added first.
        boolean moved = index < FarmingCrateBlockEntity.SIZE
                ? method_7616(stack, FarmingCrateBlockEntity.SIZE, field_7761.size(), true)
                : method_7616(stack, 0, FarmingCrateBlockEntity.SIZE, false);
        if (!moved) return class_1799.field_8037;
        if (stack.method_7960()) slot.method_7673(class_1799.field_8037);
        else slot.method_7668();
        // Returns the copy taken before the move.
        return before;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return container.method_5443(player);
    }

    /**
     * The two halves arrive as signed 16-bit values, so each is masked back to 16 bits before
     * they are joined.
     */
    public int harvested() {
        // A total of 40,000 arrives with a low half of -25536, and the mask restores 0x9C40. A
        // total of 70,000 is split into a low half of 4,464 and a high half of 1.
        return (data.method_17390(0) & 0xFFFF) | (data.method_17390(1) & 0xFFFF) << 16;
    }

    public int status() {
        return data.method_17390(2);
    }

    /**
     * The screen shows this as an area: radius 4 reads "Area: 9x9".
     */
    public int radius() {
        return data.method_17390(3);
    }
}
