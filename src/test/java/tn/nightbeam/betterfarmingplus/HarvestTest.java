/*
 * Exercises right-click harvesting of wheat and the farmland trampling rule through the player's
 * use action and Trampling.prevent. Each harvest test plants a 3x3 field of wheat around the
 * origin, and ripe() counts how many of those nine are still at age 7, so every reaped crop lowers
 * that count. Config edits go through Host.restart, which rewrites the written JSON and launches
 * again.
 */
package tn.nightbeam.betterfarmingplus;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import tn.nightbeam.betterfarmingplus.farming.Trampling;

class HarvestTest {
    private static final class_2338 CENTER = new class_2338(0, 0, 0);
    /**
     * These are instance fields, and JUnit makes a new instance for each test, so every test gets
     * its own world and player.
     */
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);

    /**
     * Covers x and z from -1 to 1, the square that the default harvest radius of 1 sweeps around
     * CENTER.
     */
    private void field(int age) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) Host.wheat(world, new class_2338(x, 0, z), age);
        }
    }

    private int ripe() {
        int ripe = 0;
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) ripe += Host.age(world, new class_2338(x, 0, z)) == 7 ? 1 : 0;
        }
        return ripe;
    }

    @Test
    void aHoeReapsTheSquareAroundAMatureCrop() throws Exception {
        Host.start(false);
        field(7);
        player.mainHand = new class_1799(class_1802.IRON_HOE, 1);
        assertEquals(class_1269.field_5812, player.use(class_1268.field_5808, CENTER));
        assertEquals(0, ripe());
        assertEquals(0, Host.age(world, CENTER));
        assertEquals(18, world.drops.size()); // a wheat and the seed left after replanting, per crop
        // One point of wear per crop at the default toolDamage of 1, for nine crops.
        assertEquals(9, player.mainHand.damage);
    }

    @Test
    void onlyAnEligibleUseReaps() throws Exception {
        Host.start(false);
        field(7);
        player.mainHand = new class_1799(class_1802.IRON_HOE, 1);
        // Sneaking drops the sweep radius to 0, so only the clicked crop is reaped and 8 of the 9
        // stay ripe.
        player.sneaking = true;
        assertEquals(class_1269.field_5812, player.use(class_1268.field_5808, CENTER));
        assertEquals(8, ripe());
        player.sneaking = false;

        // An off-hand use, a spectator, and a crop that is not mature each get the other result
        // and reap nothing.
        assertEquals(class_1269.field_5811, player.use(class_1268.OFF_HAND, new class_2338(1, 0, 1)));
        player.spectator = true;
        assertEquals(class_1269.field_5811, player.use(class_1268.field_5808, new class_2338(1, 0, 1)));
        player.spectator = false;
        // Age 6 is below maturity, so this crop stops counting as ripe (7 left), and clicking it
        // does nothing.
        Host.wheat(world, new class_2338(1, 0, 1), 6);
        assertEquals(class_1269.field_5811, player.use(class_1268.field_5808, new class_2338(1, 0, 1)));
        assertEquals(7, ripe());

        // With requireTool on, an empty hand fails mayHarvest, so even the ripe crop at (1,0,0)
        // stays.
        Host.restart(false, config -> config.getAsJsonObject("harvest").addProperty("requireTool", true));
        player.mainHand = class_1799.field_8037;
        assertEquals(class_1269.field_5811, player.use(class_1268.field_5808, new class_2338(1, 0, 0)));
        assertEquals(7, ripe());
    }

    @Test
    void aBreakingHoeEndsTheSweep() throws Exception {
        Host.start(false);
        field(7);
        player.mainHand = new class_1799(class_1802.IRON_HOE, 1);
        // The first crop's point of damage breaks the hoe, and the sweep stops there: only the
        // clicked crop is reaped.
        player.mainHand.damage = 249;
        player.use(class_1268.field_5808, CENTER);
        assertTrue(player.mainHand.method_7960());
        assertEquals(8, ripe());
    }

    @Test
    void tramplingFollowsTheConfig() throws Exception {
        Host.start(false);
        class_1309 withHoe = new class_1309();
        withHoe.mainHand = new class_1799(class_1802.IRON_HOE, 1);
        class_1309 emptyHanded = new class_1309();
        class_1297 block = new class_1297();
        // Under the default WITH_TOOL mode only the entity holding a hoe is kept from trampling.
        assertTrue(Trampling.prevent(withHoe));
        assertFalse(Trampling.prevent(emptyHanded));
        assertFalse(Trampling.prevent(block));

        // NEVER blocks trampling for every entity, and VANILLA blocks it for none, not even the
        // hoe holder.
        Host.restart(false, config -> config.addProperty("trampling", "NEVER"));
        assertTrue(Trampling.prevent(emptyHanded));
        assertTrue(Trampling.prevent(block));
        Host.restart(false, config -> config.addProperty("trampling", "VANILLA"));
        assertFalse(Trampling.prevent(withHoe));
    }
}
