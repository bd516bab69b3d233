/*
 * Checks the farming crate in a world: which crops it reaps by level and radius, replanting from
 * the drops, slot contents and status codes, persistence through save and load, spilling when
 * removed, skipping a harvest when full, and the values its screen draws. Each test launches a
 * fresh game first, so the default config applies (crate radius 4, interval 20).
 */
package tn.nightbeam.betterfarmingplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;

import tn.nightbeam.betterfarmingplus.block.FarmingCrateBlockEntity;
import tn.nightbeam.betterfarmingplus.content.ModContent;

class CrateTest {
    private static final class_2338 CRATE = new class_2338(0, 0, 0);
    private static final class_2338 RIPE = new class_2338(1, 0, 0);
    private static final class_2338 YOUNG = new class_2338(2, 0, 0);

    /**
     * Places the crate block at the origin and returns the block entity that the placement
     * created; the cast relies on the placement having made one.
     */
    private static FarmingCrateBlockEntity crate(class_3218 world) {
        world.method_8652(CRATE, ModContent.FARMING_CRATE.get().method_9564(), 3);
        return (FarmingCrateBlockEntity) world.method_8321(CRATE);
    }

    @Test
    void harvestsMatureCropsIntoItsSlotsAndReplants() throws Exception {
        Host.start(false);
        class_3218 world = new class_3218();
        FarmingCrateBlockEntity crate = crate(world);
        Host.wheat(world, RIPE, 7);
        Host.wheat(world, YOUNG, 3);
        // At dx=1, dz=4 this crop is inside the square but one level up, and it stays at age 7, so
        // the crate reaps only its own level.
        Host.wheat(world, new class_2338(1, 1, 4), 7);
        // x=5 is one block past the radius of 4, so this crop must stay mature.
        Host.wheat(world, new class_2338(5, 0, 0), 7);
        // Twenty ticks give the crate one full interval.
        Host.tick(world, 20);

        assertEquals(2, crate.harvested());
        // RIPE is back to age 0, having been replanted from its own drops. YOUNG keeps age 3, and
        // the other two keep age 7.
        assertEquals(List.of(0, 3, 0, 7), List.of(Host.age(world, RIPE), Host.age(world, YOUNG),
                Host.age(world, new class_2338(1, 1, 4)), Host.age(world, new class_2338(5, 0, 0))));
        // toString renders the count and item id. The produce sits in slot 0 and the seeds left
        // after replanting in slot 1.
        assertEquals("2 minecraft:wheat", crate.method_5438(0).toString());
        assertEquals("2 minecraft:wheat_seeds", crate.method_5438(1).toString());
        assertEquals(FarmingCrateBlockEntity.STATUS_WORKING, crate.status());
        // Once later passes find nothing in reach to harvest, the status falls back to idle.
        Host.tick(world, 200);
        assertEquals(FarmingCrateBlockEntity.STATUS_IDLE, crate.status());

        // Saved and loaded, the items and the count stay; broken, it spills them.
        class_3218 other = new class_3218();
        FarmingCrateBlockEntity loaded = crate(other);
        // save() produces the tag, and load() reads it into a second crate in another world.
        loaded.load(crate.save());
        assertEquals(2, loaded.harvested());
        assertEquals("2 minecraft:wheat_seeds", loaded.method_5438(1).toString());
        // Removing the block spills the stored stacks into that world's drops list and leaves no
        // block entity behind.
        other.method_8650(CRATE, false);
        assertEquals("[2 minecraft:wheat, 2 minecraft:wheat_seeds]", other.drops.toString());
        assertNull(other.method_8321(CRATE));
    }

    @Test
    void aFullCrateLeavesTheCropStanding() throws Exception {
        Host.start(false);
        class_3218 world = new class_3218();
        FarmingCrateBlockEntity crate = crate(world);
        // Every slot holds a full 64 wheat, so no drop can fit anywhere.
        for (int slot = 0; slot < FarmingCrateBlockEntity.SIZE; slot++) crate.method_5447(slot, new class_1799(class_1802.WHEAT, 64));
        Host.wheat(world, RIPE, 7);
        Host.tick(world, 20);
        // The mature crop is left untouched and nothing is counted, rather than being reaped with
        // its drops lost.
        assertEquals(7, Host.age(world, RIPE));
        assertEquals(0, crate.harvested());
        assertEquals(FarmingCrateBlockEntity.STATUS_FULL, crate.status());
    }

    @Test
    void rightClickOpensTheScreenWithStatusTotalAndArea() throws Exception {
        // This test needs a client start, because opening the screen goes through the client.
        class_310 client = Host.start(true);
        class_3218 world = new class_3218();
        FarmingCrateBlockEntity crate = crate(world);
        class_3222 player = new class_3222(world);
        // Each half of the count travels as a signed 16-bit value.
        for (int count : new int[] {40_000, 70_000}) {
            class_2487 nbt = new class_2487();
            // Only the count is set here; the status shown is expected to be Idle.
            nbt.method_10569("Harvested", count);
            crate.load(nbt);
            player.use(class_1268.field_5808, CRATE);
            class_332 drawn = new class_332();
            client.open(player).method_25394(drawn, 0, 0, 0);
            assertTrue(drawn.drawn.contains("text \"Idle\" at 20,75"), drawn.drawn::toString);
            // 9x9 is 2 * 4 + 1, from the default crate radius of 4.
            assertTrue(drawn.drawn.contains("text \"Area: 9x9\" at 114,75"), drawn.drawn::toString);
            // %,d groups the thousands, so 70000 is expected as 70,000.
            assertTrue(drawn.drawn.stream().anyMatch(line -> line.startsWith("text \"Harvested: " + String.format("%,d", count))),
                    drawn.drawn::toString);
        }
    }
}
