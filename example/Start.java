// The start: the host's part only. Loads the mod as Fabric Loader does, builds a farm on the
// stand-in world and prints what each job gave.
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_7706;

import tn.nightbeam.betterfarmingplus.block.FarmingCrateBlockEntity;
import tn.nightbeam.betterfarmingplus.block.SprinklerBlock;
import tn.nightbeam.betterfarmingplus.content.ModContent;

/**
 * Runs one scripted session from launch to harvest and prints each result: the creative-tab check,
 * a crate and a sprinkler ticking over a wheat farm, the crate screen opened by a right-click, and
 * a hoe harvest.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        // The true argument asks for a client start; the returned client is used below for the
        // pack list and to open the crate screen.
        class_310 client = FabricLoader.getInstance().launch(true);
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        // Replays every listener registered for that creative tab into a fresh entries collector,
        // so tab.items holds what the mod added there.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).listeners.forEach(l -> l.modifyEntries(tab));
        System.out.println("Loaded; config in " + FabricLoader.getInstance().getConfigDir());
        System.out.println("Creative tab items: " + tab.items.size() + "; packs enabled: " + client.method_1520().method_29210());

        // A 9x9 farm of mature wheat on farmland around the crate, water under the sprinkler.
        class_3218 world = new class_3218();
        // Farmland at y=-1 and mature wheat (age 7) at y=0 over x and z from -4 to 4, the 9x9
        // square that the default crate radius of 4 covers around the origin.
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                world.method_8652(new class_2338(x, -1, z), class_2246.FARMLAND.method_9564(), 3);
                world.method_8652(new class_2338(x, 0, z), class_2246.WHEAT.method_9564().method_11657(class_2302.AGE, 7), 3);
            }
        }
        class_2338 crate = new class_2338(0, 0, 0);
        // Overwrites the wheat at the origin, so the crate stands in the middle of 80 crops.
        world.method_8652(crate, ModContent.FARMING_CRATE.get().method_9564(), 3);
        // At x=6 the sprinkler is outside the farm, and farmland at x=4 is within its default
        // radius of 3. Its water goes one block under it.
        class_2338 sprinkler = new class_2338(6, 0, 0);
        world.method_8652(sprinkler.method_10087(1), class_2246.WATER.method_9564(), 3);
        // Placed through the placement state rather than the default state, so ACTIVE already
        // reflects the water found at placement.
        world.method_8652(sprinkler, ModContent.SPRINKLER.get().method_9605(new class_1750(world, sprinkler)), 3);
        // With the default intervals, 20 for the crate and 40 for the sprinkler, 40 ticks give
        // each of them at least one pass.
        for (int tick = 0; tick < 40; tick++) world.tick();
        FarmingCrateBlockEntity entity = (FarmingCrateBlockEntity) world.method_8321(crate);
        System.out.println("After 40 ticks the crate harvested " + entity.harvested() + " crops, status " + entity.status());
        System.out.println("Sprinkler active: " + world.method_8320(sprinkler).method_11654(SprinklerBlock.ACTIVE)
                + "; farmland moisture at (4,-1,0): " + world.method_8320(new class_2338(4, -1, 0)).method_11654(class_2344.field_11009));

        // The main-hand use on the crate opens its menu. client.open then builds the screen for it
        // and renders it into a recording draw context whose drawn list is printed line by line.
        class_3222 player = new class_3222(world);
        player.use(class_1268.field_5808, crate);
        class_332 screen = new class_332();
        client.open(player).method_25394(screen, 0, 0, 0);
        System.out.println("Crate screen:");
        screen.drawn.forEach(line -> System.out.println("  " + line));

        // Three mature wheat at x=10 to 12 lie beyond the crate's reach of 4, so only the hoe
        // harvest below touches them.
        for (int x = 10; x <= 12; x++) {
            world.method_8652(new class_2338(x, 0, 0), class_2246.WHEAT.method_9564().method_11657(class_2302.AGE, 7), 3);
        }
        // An iron hoe matches the default #minecraft:hoes entry, so the sweep reaches radius 1
        // from x=11 and covers all three crops, each costing one point of damage.
        player.mainHand = new class_1799(class_1802.IRON_HOE, 1);
        System.out.println("Right-click on wheat with a hoe: " + player.use(class_1268.field_5808, new class_2338(11, 0, 0))
                + ", drops " + world.drops + ", hoe damage " + player.mainHand.damage);
    }
}
