package tn.nightbeam.betterfarmingplus.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

/** Loader-free rules the crate and the harvesting rest on. */
public final class Rules {
    private Rules() {}

    /** A stack as the rules see it; an empty slot has a null kind. */
    public record Stack<T>(T kind, int count, int limit) {}

    /** Every {dx, dz} offset of the square of the given radius, none when it is negative. */
    public static List<int[]> square(int radius) {
        List<int[]> offsets = new ArrayList<>();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) offsets.add(new int[] {dx, dz});
        }
        return offsets;
    }

    /**
     * Whether all incoming stacks fit the slots, placed the way the crate inserts them: each tops
     * up matching stacks to their own limit, then fills empty slots one stack each.
     */
    public static <T> boolean fits(List<Stack<T>> slots, List<Stack<T>> incoming, BiPredicate<T, T> same) {
        // Works on a copy, so the caller's slots never change, while each later drop sees the
        // space the earlier ones took.
        List<Stack<T>> model = new ArrayList<>(slots);
        for (Stack<T> drop : incoming) {
            int left = drop.count();
            for (int i = 0; i < model.size() && left > 0; i++) {
                Stack<T> slot = model.get(i);
                // Empty slots are skipped in this pass, so partial stacks fill before any empty
                // slot is used.
                if (slot.kind() == null || !same.test(slot.kind(), drop.kind())) continue;
                // A slot already at or over its limit gives a move of zero or less, which the
                // check below ignores.
                int move = Math.min(left, slot.limit() - slot.count());
                if (move > 0) {
                    model.set(i, new Stack<>(slot.kind(), slot.count() + move, slot.limit()));
                    left -= move;
                }
            }
            for (int i = 0; i < model.size() && left > 0; i++) {
                if (model.get(i).kind() != null) continue;
                // Capped by both the slot's limit and the item's: 17 eggs of limit 16 need two
                // empty slots.
                int move = Math.min(left, Math.min(model.get(i).limit(), drop.limit()));
                // The new stack keeps the item's own limit, so later drops of that item top it up
                // only to that limit.
                model.set(i, new Stack<>(drop.kind(), move, drop.limit()));
                left -= move;
            }
            // One drop that doesn't fit fails the whole batch.
            if (left > 0) return false;
        }
        return true;
    }

    /** Takes one from the first seed stack, dropping the stack when it runs out; false when there is none. */
    public static <T> boolean takeSeed(List<Stack<T>> stacks, Predicate<T> isSeed) {
        for (int i = 0; i < stacks.size(); i++) {
            Stack<T> stack = stacks.get(i);
            if (!isSeed.test(stack.kind())) continue;
            // Changes the list in place, so it must be mutable. The method returns right after a
            // removal, so the index shift doesn't matter.
            if (stack.count() > 1) stacks.set(i, new Stack<>(stack.kind(), stack.count() - 1, stack.limit()));
            else stacks.remove(i);
            return true;
        }
        return false;
    }

    /** An entry {@code #ns:path} matches that tag among {@code tags}; any other entry the item id. */
    public static boolean matches(List<String> entries, @Nullable String item, Set<String> tags) {
        // A "#" entry only ever matches a tag, so "#minecraft:hoes" never matches an item id
        // "minecraft:hoes". A null item matches no plain entry.
        return entries.stream().anyMatch(entry -> entry.startsWith("#")
                ? tags.contains(entry.substring(1)) : entry.equals(item));
    }

    public static boolean mayHarvest(FarmingConfig.Harvest harvest, @Nullable String item, Set<String> tags) {
        // Without requireTool any hand may harvest, an empty one too.
        return !harvest.requireTool() || matches(harvest.tools(), item, tags);
    }

    /** The sweep reaches the configured radius only with a listed tool and while not sneaking. */
    public static int sweepRadius(FarmingConfig.Harvest harvest, @Nullable String item, Set<String> tags,
                                  boolean sneaking) {
        // This does not depend on requireTool. An unlisted item that may harvest still reaps only
        // the clicked crop.
        return sneaking || !matches(harvest.tools(), item, tags) ? 0 : harvest.radius();
    }
}
