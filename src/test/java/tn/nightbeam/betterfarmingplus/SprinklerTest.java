/*
 * Checks the sprinkler block's ACTIVE state against water and the needsWater setting, its effect
 * on farmland moisture and crop growth, and that only an active sprinkler spawns particles in a
 * client world. place sets the block through its placement state, so ACTIVE is decided when it is
 * placed.
 */
package tn.nightbeam.betterfarmingplus;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_3218;

import tn.nightbeam.betterfarmingplus.block.SprinklerBlock;
import tn.nightbeam.betterfarmingplus.content.ModContent;

class SprinklerTest {
    private static final class_2338 SPRINKLER = new class_2338(0, 0, 0);
    private static final class_2338 FARMLAND = new class_2338(1, -1, 0);
    private static final class_2338 CROP = new class_2338(1, 0, 0);

    private static boolean place(class_1937 world, class_2338 pos) {
        world.method_8652(pos, ModContent.SPRINKLER.get().method_9605(new class_1750(world, pos)), 3);
        return active(world, pos);
    }

    private static boolean active(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_11654(SprinklerBlock.ACTIVE);
    }

    @Test
    void waterKeepsItActiveWateringFarmlandAndGrowingCrops() throws Exception {
        Host.start(false);
        // growthChance 1.0 lets the test expect exactly one growth step in 40 ticks.
        Host.restart(false, config -> config.getAsJsonObject("sprinkler").addProperty("growthChance", 1.0));
        class_3218 world = new class_3218();
        // Water four blocks below the sprinkler still counts as its water.
        world.method_8652(SPRINKLER.method_10087(4), class_2246.WATER.method_9564(), 3);
        world.method_8652(FARMLAND, class_2246.FARMLAND.method_9564(), 3);
        Host.wheat(world, CROP, 0);
        assertTrue(place(world, SPRINKLER));
        // At x=20 no water is within reach, so that sprinkler is placed inactive.
        assertFalse(place(world, new class_2338(20, 0, 0)));

        Host.tick(world, 40);
        // Moisture 7 is farmland's highest level.
        assertEquals(7, world.method_8320(FARMLAND).method_11654(class_2344.field_11009));
        assertEquals(1, Host.age(world, CROP));

        // With the water gone, the next pass turns the sprinkler off.
        world.method_8650(SPRINKLER.method_10087(4), false);
        Host.tick(world, 40);
        assertFalse(active(world, SPRINKLER));
    }

    @Test
    void withoutNeedsWaterItStaysActiveAndOnlyActiveOnesSpray() throws Exception {
        Host.start(false);
        Host.restart(false, config -> config.getAsJsonObject("sprinkler").addProperty("needsWater", false));
        class_3218 world = new class_3218();
        // With needsWater false the sprinkler is active without any water at all.
        assertTrue(place(world, SPRINKLER));
        Host.tick(world, 40);
        assertTrue(active(world, SPRINKLER));

        // This world is built with true and records particles. A sprinkler in its default state
        // adds none over two ticks, while one with ACTIVE set does.
        class_1937 client = new class_1937(true);
        client.method_8652(SPRINKLER, ModContent.SPRINKLER.get().method_9564(), 3);
        Host.tick(client, 2);
        assertTrue(client.particles.isEmpty());
        client.method_8652(SPRINKLER, ModContent.SPRINKLER.get().method_9564().method_11657(SprinklerBlock.ACTIVE, true), 3);
        Host.tick(client, 2);
        assertFalse(client.particles.isEmpty());
    }
}
