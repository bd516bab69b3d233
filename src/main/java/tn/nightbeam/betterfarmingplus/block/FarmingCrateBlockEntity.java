/*
 * Holds the crate's 27-slot inventory and runs its harvesting pass. On a staggered schedule,
 * serverTick walks the configured square at three heights and asks Harvesting to break each plant,
 * passing fits as a gate on the drops. Accepted drops are stored with insert, and the harvest
 * count, status and radius are published to FarmingCrateMenu through the read-only data view.
 * Items and the count are saved in the entity's tag, but status and lastHarvest are not, so after
 * a reload the crate shows IDLE until its next scan.
 */
package tn.nightbeam.betterfarmingplus.block;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3913;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.core.FarmingConfig;
import tn.nightbeam.betterfarmingplus.core.Rules;
import tn.nightbeam.betterfarmingplus.farming.Harvesting;
import tn.nightbeam.betterfarmingplus.menu.FarmingCrateMenu;

/**
 * The crate: harvests plants in a square around it, from one block below to
 * one block above, and stores the drops in its 27 slots. Plants whose drops
 * don't fit are left standing. It reports IDLE/WORKING/FULL so the GUI can say
 * why it stopped.
 */
public class FarmingCrateBlockEntity extends class_2624 implements class_1278 {

    public static final int SIZE = 27;

    /**
     * Status codes sent to the menu as data index 2; serverTick recomputes status on every scan
     * that passes the stagger check.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_WORKING = 1; // recently harvested
    public static final int STATUS_FULL = 2;    // drops didn't fit

    /**
     * All slots are reported for every side; method_5492 and method_5493 decide what automation
     * may do with them.
     */
    private static final int[] SLOTS = IntStream.range(0, SIZE).toArray();
    private static final long WORKING_TICKS = 200; // 10s after a harvest before going idle

    private class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);
    private int harvested;
    private int status = STATUS_IDLE;
    /**
     * Starts far in the past so the first scan sees a huge gap and reports IDLE instead of
     * WORKING; halving Long.MIN_VALUE keeps now minus lastHarvest from overflowing for any
     * non-negative game time.
     */
    private long lastHarvest = Long.MIN_VALUE / 2;

    /**
     * Read-only view for the menu: method_17391 ignores writes and method_17389 exposes four
     * values.
     */
    private final class_3913 data = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                // The count is split into low and high 16-bit halves at indices 0 and 1; e.g.
                // 70000 goes out as 4464 and 1, and low | (high << 16) rejoins it.
                case 0 -> harvested & 0xFFFF;
                case 1 -> harvested >>> 16;
                case 2 -> status;
                // Read live from the config on each query, so a config change shows up without
                // touching the entity.
                case 3 -> FarmingConfig.get().crate().radius();
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
        }

        @Override
        public int method_17389() {
            return 4;
        }
    };

    public FarmingCrateBlockEntity(class_2338 pos, class_2680 state) {
        super(ModContent.FARMING_CRATE_ENTITY.get(), pos, state);
    }

    public int harvested() {
        return harvested;
    }

    public int status() {
        return status;
    }

    public void serverTick(class_3218 level, class_2338 pos) {
        FarmingConfig.Crate config = FarmingConfig.get().crate();

        // Stagger crates so big fields don't all scan on the same tick.
        if (Math.floorMod(level.method_8510() + pos.method_10063(), config.intervalTicks()) != 0) return;

        // before tells whether this scan harvested anything; full records whether any harvestable
        // plant was skipped for lack of room.
        int before = harvested;
        boolean full = false;
        // Each offset from Rules.square is an x/z pair, tried at one below, level with, and one
        // above the crate.
        for (int[] offset : Rules.square(config.radius())) {
            for (int dy = -1; dy <= 1; dy++) {
                class_2338 target = pos.method_10069(offset[0], dy, offset[1]);
                if (target.equals(pos)) continue; // never break itself
                class_2680 state = level.method_8320(target);
                if (!Harvesting.isHarvestable(state)) continue;

                // this::fits vets the drops before anything is broken; a null result is handled as
                // a refusal, so the plant stays standing.
                List<class_1799> drops = Harvesting.harvest(
                        level, target, state, null, class_1799.field_8037, this::fits);
                if (drops == null) {
                    full = true; // no room: would waste the crop, leave it for later
                    continue;
                }
                // fits approved this whole list first, so insert places every item; the particle
                // burst sits at the centre of each harvested block.
                drops.forEach(this::insert);
                harvested++;
                level.method_14199(class_2398.field_11211,
                        target.method_10263() + 0.5, target.method_10264() + 0.5, target.method_10260() + 0.5,
                        4, 0.3, 0.3, 0.3, 0.0);
            }
        }

        // lastHarvest moves only when this scan broke something, so WORKING lasts WORKING_TICKS
        // from the latest harvest: after a harvest at tick 1000, a scan at 1150 reports WORKING
        // and one at 1200 reports IDLE, unless full is set.
        if (harvested > before) lastHarvest = level.method_8510();
        // FULL wins while crops are still waiting for room; otherwise report
        // WORKING for a few seconds after each harvest.
        status = full ? STATUS_FULL
                : level.method_8510() - lastHarvest < WORKING_TICKS ? STATUS_WORKING : STATUS_IDLE;

        // Every harvest increments the count and inserts happen only with a harvest, so this
        // single check covers inventory changes too.
        if (harvested != before) method_5431();
    }

    /**
     * Builds a simulated copy of all 27 slots for Rules.fits without touching the real stacks: an
     * empty slot becomes a null item with count 0 and limit 64, and a filled one carries its count
     * and max size. Each drop is offered with its own count and max size, and
     * class_1799.method_31577 decides which items may share a slot.
     */
    private boolean fits(List<class_1799> drops) {
        List<Rules.Stack<class_1799>> slots = new ArrayList<>(SIZE);
        for (class_1799 stack : items) {
            slots.add(stack.method_7960()
                    ? new Rules.Stack<>(null, 0, 64)
                    : new Rules.Stack<>(stack, stack.method_7947(), stack.method_7914()));
        }
        List<Rules.Stack<class_1799>> incoming = new ArrayList<>();
        for (class_1799 drop : drops) incoming.add(new Rules.Stack<>(drop, drop.method_7947(), drop.method_7914()));
        return Rules.fits(slots, incoming, class_1799::method_31577);
    }

    /**
     * Puts a drop in the slots: top up matching stacks, then fill empty ones.
     * Assumes {@link #fits} already approved it; anything left over is discarded.
     */
    private void insert(class_1799 drop) {
        // Works on a copy, so the caller's drop list is left unchanged. The first pass tops up
        // matching stacks to their max size; e.g. a 10-count drop meeting a slot with 60 of 64
        // moves 4 and leaves 6.
        class_1799 remaining = drop.method_7972();
        for (int slot = 0; slot < SIZE && !remaining.method_7960(); slot++) {
            class_1799 existing = items.get(slot);
            if (!existing.method_7960() && class_1799.method_31577(existing, remaining)) {
                int move = Math.min(remaining.method_7947(), existing.method_7914() - existing.method_7947());
                if (move > 0) {
                    existing.method_7933(move);
                    remaining.method_7934(move);
                }
            }
        }
        // The second pass splits at most one max-size stack into each empty slot, so 100 of a
        // 64-max item fills two empty slots with 64 and then 36.
        for (int slot = 0; slot < SIZE && !remaining.method_7960(); slot++) {
            if (items.get(slot).method_7960()) {
                items.set(slot, remaining.method_7971(Math.min(remaining.method_7947(), remaining.method_7914())));
            }
        }
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // The list is recreated at full size before reading, so slots absent from the tag end up
        // empty instead of keeping old contents.
        items = class_2371.method_10213(method_5439(), class_1799.field_8037);
        class_1262.method_5429(tag, items, registries);
        harvested = tag.method_10550("Harvested");
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, items, registries);
        tag.method_10569("Harvested", harvested);
    }

    // --- Container + MenuProvider ---

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.better_farming_plus.farming_crate");
    }

    @Override
    protected class_1703 method_5465(int containerId, class_1661 inventory) {
        // The menu gets this live entity as its container along with the data view, so what it
        // shows follows this crate.
        return new FarmingCrateMenu(containerId, inventory, this, data);
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return items;
    }

    @Override
    protected void method_11281(class_2371<class_1799> items) {
        this.items = items;
    }

    @Override
    public int method_5439() {
        return SIZE;
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return SLOTS;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 side) {
        // Automated insertion is refused on every side, while method_5493 lets any side take any
        // stack out.
        return false;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        return true;
    }
}
