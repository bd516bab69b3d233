package tn.nightbeam.betterfarmingplus.farming;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5712;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

import tn.nightbeam.betterfarmingplus.content.ModTags;
import tn.nightbeam.betterfarmingplus.core.FarmingConfig;
import tn.nightbeam.betterfarmingplus.core.Rules;

/**
 * Loader-free crop logic: maturity, the drops a mature crop produces, and the area harvest
 * on use.
 */
public final class Harvesting {
    private static final int BREAK_EFFECTS = 2001; // block-break particles + sound

    private Harvesting() {}

    /** The crop's growth property, or null when the block has no "age" integer property. */
    @Nullable
    public static class_2758 age(class_2680 state) {
        class_2769<?> property = state.method_26204().method_9595().method_11663("age");
        return property instanceof class_2758 found ? found : null;
    }

    /** A mature crop: a vanilla {@link class_2302} or one in the harvestable tag, not in the
     *  not-harvestable tag, with an item form, at its max age. */
    public static boolean isHarvestable(class_2680 state) {
        class_2758 age = age(state);
        if (age == null || state.method_26164(ModTags.NOT_HARVESTABLE)
                || state.method_26204().method_8389() == class_1802.field_8162) return false;
        if (!(state.method_26204() instanceof class_2302) && !state.method_26164(ModTags.HARVESTABLE)) return false;
        // Takes the largest value the age property allows rather than assuming 7, so crops with
        // shorter or longer growth ranges still count as mature only at their own top age; an
        // empty value set falls back to 0.
        int max = age.method_11898().stream().mapToInt(Integer::intValue).max().orElse(0);
        return state.method_11654(age) == max;
    }

    /**
     * The drops a mature crop produces, with one seed withheld for replanting. Null when the
     * block is not harvestable or when {@code accept} rejects the remaining drops; the world is
     * left untouched then. Accepted, the crop resets to age 0 when a seed was withheld and is
     * removed otherwise.
     */
    @Nullable
    public static List<class_1799> harvest(
            class_3218 level,
            class_2338 pos,
            class_2680 state,
            @Nullable class_1297 entity,
            class_1799 tool,
            Predicate<List<class_1799>> accept
    ) {
        if (!isHarvestable(state)) return null;
        class_2758 age = age(state);

        // Drops are computed with the given tool and entity so enchantments such as fortune apply,
        // and copied into a mutable list because withholding the seed rebuilds it.
        List<class_1799> drops = new ArrayList<>(class_2248.method_9609(state, level, pos, null, entity, tool));
        class_1792 seed = state.method_26204().method_8389();
        // Withhold one seed of the crop's own item for replanting.
        List<Rules.Stack<class_1799>> taken = new ArrayList<>();
        for (class_1799 drop : drops) {
            // Empty stacks are skipped so they can neither be counted as the seed nor be returned
            // as drops.
            if (!drop.method_7960()) taken.add(new Rules.Stack<>(drop, drop.method_7947(), drop.method_7914()));
        }
        boolean seedTaken = Rules.takeSeed(taken, d -> d.method_31574(seed));
        List<class_1799> remaining = new ArrayList<>();
        // Each remaining stack is a copy with its adjusted count, so the stacks the loot roll
        // produced are never handed out with their old counts.
        for (Rules.Stack<class_1799> s : taken) remaining.add(s.kind().method_46651(s.count()));

        // Acceptance is checked before any world change, so a caller that cannot take the drops
        // leaves the crop mature and in place.
        if (!accept.test(remaining)) return null; // rejected: nothing changes

        level.method_20290(BREAK_EFFECTS, pos, class_2248.method_9507(state));
        if (seedTaken) { // replant at the first age
            // Flag 3 updates neighbours and notifies clients; keeping the rest of the state means
            // only the age changes.
            level.method_8652(pos, state.method_11657(age, 0), 3);
        } else { // no seed to replant: remove the crop
            level.method_8650(pos, false);
        }
        // Emits a block-change game event so listeners such as sculk sensors react to the harvest.
        level.method_33596(entity, class_5712.field_28733, pos);
        return remaining;
    }

    /**
     * The area harvest: the player's main-hand tool reaps the crops in the square the config
     * allows around the target, taking the configured durability per crop. Returns how many
     * crops were reaped, 0 when it was not eligible.
     */
    public static int onUse(class_3222 player, class_1268 hand, class_2338 pos) {
        // Only the main hand triggers the sweep, so a use event from both hands reaps once;
        // spectators never reap.
        if (hand != class_1268.field_5808 || player.method_7325()) return 0;
        class_3218 level = player.method_51469();
        class_2680 clicked = level.method_8320(pos);
        // The clicked block itself must be mature; otherwise the use falls through and no
        // neighbours are reaped.
        if (!isHarvestable(clicked)) return 0;

        FarmingConfig.Harvest config = FarmingConfig.get().harvest();
        class_1799 tool = player.method_6047();
        String item = tool.method_7960() ? null : itemId(tool);
        Set<String> tags = tags(tool);
        if (!Rules.mayHarvest(config, item, tags)) return 0;

        int radius = Rules.sweepRadius(config, item, tags, player.method_5715());
        int reaped = 0;
        for (int[] at : Rules.square(radius)) {
            // The square lies flat at the clicked block's height; for example radius 1 covers 9
            // blocks at offsets -1 to 1.
            class_2338 neighbour = pos.method_10069(at[0], 0, at[1]);
            class_2680 cropState = level.method_8320(neighbour);
            // Every neighbour is accepted unconditionally, and immature or non-crop blocks return
            // null and are skipped without wear.
            List<class_1799> drops = harvest(level, neighbour, cropState, player, tool, d -> true);
            if (drops == null) continue;
            drops.forEach(drop -> class_2248.method_9577(level, neighbour, drop));
            reaped++;
            // Wear per reaped crop; an empty hand or an undamageable tool takes none.
            if (tool.method_7960() || config.toolDamage() <= 0 || !tool.method_7963()) continue;
            tool.method_7970(config.toolDamage(), player, class_1304.field_6173);
            // A broken tool ends the sweep, so later crops are not reaped with an empty hand.
            if (tool.method_7960()) break; // the tool broke, the sweep is over
        }
        if (reaped > 0) player.method_23667(hand, true); // swing once
        return reaped;
    }

    /** Whether the stack is an item the harvest config permits to reap. Empty stacks never are. */
    public static boolean isHarvestTool(class_1799 stack) {
        return !stack.method_7960() && Rules.matches(FarmingConfig.get().harvest().tools(), itemId(stack), tags(stack));
    }

    private static String itemId(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()).toString();
    }

    private static Set<String> tags(class_1799 stack) {
        return stack.method_40133().map(t -> t.comp_327().toString()).collect(Collectors.toSet());
    }
}
