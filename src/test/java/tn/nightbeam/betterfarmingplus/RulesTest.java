/*
 * Unit tests for the loader-free Rules helpers, with strings as item kinds and Objects.equals as
 * the sameness check. They cover fitting drops as the crate inserts them, taking seeds from drops,
 * and tool matching by id or tag, along with the harvest permission and sweep radius built on that
 * matching.
 */
package tn.nightbeam.betterfarmingplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.junit.jupiter.api.Test;

import tn.nightbeam.betterfarmingplus.core.FarmingConfig;
import tn.nightbeam.betterfarmingplus.core.Rules;
import tn.nightbeam.betterfarmingplus.core.Rules.Stack;

class RulesTest {
    /**
     * An empty slot: null kind, zero count, room for 64.
     */
    private static final Stack<String> EMPTY = new Stack<>(null, 0, 64);

    private static boolean fits(List<Stack<String>> slots, List<Stack<String>> incoming) {
        return Rules.fits(slots, incoming, Objects::equals);
    }

    @Test
    void fitsPlacesDropsAsTheCrateInsertsThem() {
        // 60 wheat tops up to 64, the other 64 fill the empty slot exactly; one more doesn't fit.
        List<Stack<String>> slots = List.of(new Stack<>("wheat", 4, 64), EMPTY);
        assertTrue(fits(slots, List.of(new Stack<>("wheat", 124, 64))));
        assertFalse(fits(slots, List.of(new Stack<>("wheat", 125, 64))));
        // A partial stack is topped up before the empty slot is used, which then takes the seeds.
        assertTrue(fits(slots, List.of(new Stack<>("wheat", 10, 64), new Stack<>("seeds", 64, 64))));
        // An empty slot takes at most the item's own limit, and the filled slot takes later drops.
        assertFalse(fits(List.of(EMPTY), List.of(new Stack<>("egg", 17, 16))));
        // 10 eggs open the empty slot with their limit of 16, so 6 more top it up to 16, while 7
        // would overflow by one.
        assertTrue(fits(List.of(EMPTY), List.of(new Stack<>("egg", 10, 16), new Stack<>("egg", 6, 16))));
        assertFalse(fits(List.of(EMPTY), List.of(new Stack<>("egg", 10, 16), new Stack<>("egg", 7, 16))));
    }

    @Test
    void takeSeedTakesOneAndDropsEmptyStacks() {
        // The list must be mutable, because takeSeed removes the seed stack once its single item
        // is taken.
        List<Stack<String>> drops = new ArrayList<>(List.of(new Stack<>("wheat", 1, 64), new Stack<>("seeds", 1, 64)));
        assertTrue(Rules.takeSeed(drops, "seeds"::equals));
        assertEquals(List.of(new Stack<>("wheat", 1, 64)), drops);
        // With no seeds left, takeSeed returns false and leaves the list unchanged.
        assertFalse(Rules.takeSeed(drops, "seeds"::equals));
        assertEquals(1, drops.size());
    }

    @Test
    void toolsMatchByIdOrTagAndDecideTheSweep() {
        List<String> tools = List.of("minecraft:shears", "#minecraft:hoes");
        Set<String> hoeTags = Set.of("minecraft:hoes");
        assertTrue(Rules.matches(tools, "minecraft:shears", Set.of()));
        assertTrue(Rules.matches(tools, "minecraft:iron_hoe", hoeTags));
        // A plain id never matches a tag name; only entries starting with # are looked up among
        // the tags.
        assertFalse(Rules.matches(tools, "minecraft:hoes", Set.of()));

        FarmingConfig.Harvest open = new FarmingConfig.Harvest(false, tools, 2, 1);
        FarmingConfig.Harvest toolOnly = new FarmingConfig.Harvest(true, tools, 2, 1);
        // With requireTool false even an empty hand (null) may harvest, but the sweep still needs
        // a listed tool, so its radius is 0.
        assertTrue(Rules.mayHarvest(open, null, Set.of()));
        assertFalse(Rules.mayHarvest(toolOnly, null, Set.of()));
        assertTrue(Rules.mayHarvest(toolOnly, "minecraft:iron_hoe", hoeTags));
        assertEquals(0, Rules.sweepRadius(open, null, Set.of(), false));
        assertEquals(2, Rules.sweepRadius(open, "minecraft:iron_hoe", hoeTags, false));
        // Sneaking zeroes the sweep even with a matching hoe.
        assertEquals(0, Rules.sweepRadius(open, "minecraft:iron_hoe", hoeTags, true));
    }
}
