package tn.nightbeam.betterfarmingplus.block;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3486;

import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.content.ModTags;
import tn.nightbeam.betterfarmingplus.core.FarmingConfig;
import tn.nightbeam.betterfarmingplus.core.Rules;

/**
 * Server side of the sprinkler: checks for water (unless the config says it
 * isn't needed), keeps the {@code ACTIVE} blockstate in sync, and while active
 * hydrates farmland and pushes random ticks into boosted plants in the square
 * around it.
 */
public class SprinklerBlockEntity extends class_2586 {

    /** How many blocks below the sprinkler are checked for water. */
    public static final int WATER_DEPTH = 4;

    public SprinklerBlockEntity(class_2338 pos, class_2680 state) {
        super(ModContent.SPRINKLER_ENTITY.get(), pos, state);
    }

    /** True when water sits in the column underneath the sprinkler or right beside it. */
    public static boolean hasWater(class_1922 level, class_2338 pos) {
        // Checks 1 to 4 blocks straight down. The sprinkler's own position is not checked.
        for (int down = 1; down <= WATER_DEPTH; down++) {
            if (level.method_8316(pos.method_10087(down)).method_15767(class_3486.field_15517)) return true;
        }
        // Water directly beside it counts too.
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            if (level.method_8316(pos.method_10093(direction)).method_15767(class_3486.field_15517)) return true;
        }
        return false;
    }

    public void serverTick(class_3218 level, class_2338 pos, class_2680 state) {
        FarmingConfig.Sprinkler config = FarmingConfig.get().sprinkler();

        // Stagger the scan so a grid of sprinklers spreads its work out.
        if (Math.floorMod(level.method_8510() + pos.method_10063(), config.intervalTicks()) != 0) return;

        boolean active = !config.needsWater() || hasWater(level, pos);
        if (state.method_11654(SprinklerBlock.ACTIVE) != active) {
            // Writes only when ACTIVE differs, so an unchanged sprinkler causes no update. Flag 3
            // also sends the change to clients, which draw the spray from it.
            level.method_8652(pos, state.method_11657(SprinklerBlock.ACTIVE, active), 3);
        }
        if (active) water(level, pos, config);
    }

    /** Hydrates farmland and boosts growth in the square around it; returns how many plants were boosted. */
    public static int water(class_3218 level, class_2338 pos, FarmingConfig.Sprinkler config) {
        int boosted = 0;
        for (int[] offset : Rules.square(config.radius())) {
            for (int dy = -2; dy <= 1; dy++) { // farmland down to two below, plants from one below
                class_2338 target = pos.method_10069(offset[0], dy, offset[1]);
                class_2680 under = level.method_8320(target);

                if (config.hydrateFarmland() && under.method_26204() instanceof class_2344
                        && under.method_11654(class_2344.field_11009) < 7) {
                    // Flag 2 sends the change to clients without updating neighbours.
                    level.method_8652(target, under.method_11657(class_2344.field_11009, 7), 2);
                    continue;
                }
                // Two below, only farmland is handled. Plants must carry the boost tag and accept
                // random ticks.
                if (dy < -1 || !under.method_26164(ModTags.SPRINKLER_BOOSTED) || !under.method_26229()) continue;
                // growthChance is compared with a 0 to 1 roll per plant per scan; 0.25 boosts
                // roughly a quarter of them.
                if (level.method_8409().method_43058() >= config.growthChance()) continue;
                // Runs the plant's own random tick, so growth still follows the plant's normal
                // rules.
                under.method_26199(level, target, level.method_8409());
                boosted++;
            }
        }
        return boosted;
    }
}
