package tn.nightbeam.betterfarmingplus.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import tn.nightbeam.betterfarmingplus.Constants;

/**
 * The mod's settings, read from {@code better_farming_plus.json} in the config directory. The
 * JSON field names are the record components.
 */
public record FarmingConfig(Crate crate, Sprinkler sprinkler, Harvest harvest, TrampleMode trampling,
                            boolean harvestIndicators) {

    /**
     * The area is a square of side 2*radius+1, so the default radius 4 gives 9x9.
     */
    public record Crate(int radius, int intervalTicks) {
        public Crate {
            // The interval is the modulus of the stagger check, so it stays above zero.
            intervalTicks = Math.max(1, intervalTicks);
        }
    }

    public record Sprinkler(int radius, int intervalTicks, boolean needsWater, boolean hydrateFarmland,
                            double growthChance) {
        /**
         * The sprinkler interval has the same lower bound of 1 as the crate's.
         */
        public Sprinkler {
            intervalTicks = Math.max(1, intervalTicks);
        }
    }

    /** Right-click harvesting: which items may reap, how far the sweep reaches and the wear per crop. */
    public record Harvest(boolean requireTool, List<String> tools, int radius, int toolDamage) {}

    /** Who may trample farmland: nobody, everyone but a tool holder, or vanilla's rules. */
    public enum TrampleMode { NEVER, WITH_TOOL, VANILLA }

    /**
     * Used when the file is missing, unreadable or empty; this is also what a first start writes.
     */
    private static final FarmingConfig DEFAULTS = new FarmingConfig(
            new Crate(4, 20),
            new Sprinkler(3, 40, true, true, 0.25),
            new Harvest(false, List.of("#minecraft:hoes"), 1, 1),
            TrampleMode.WITH_TOOL,
            true);

    private static final String FILE = "better_farming_plus.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Replaced as a whole on each load, so callers of get() see either the old config or the new
     * one, never a mix.
     */
    private static FarmingConfig current = DEFAULTS;

    /** Reads the file, writing the defaults first when it is missing; an unreadable file leaves the defaults. */
    public static void load(Path configDir) {
        Path file = configDir.resolve(FILE);
        FarmingConfig read = DEFAULTS;
        try {
            if (Files.exists(file)) {
                // Gson builds records through their constructors, so the interval bounds above
                // also apply to values read from the file.
                read = GSON.fromJson(Files.readString(file), FarmingConfig.class);
            } else {
                // The config directory may not exist yet on a first start.
                Files.createDirectories(configDir);
                Files.writeString(file, GSON.toJson(DEFAULTS));
            }
        } catch (IOException | JsonParseException e) {
            // read is still DEFAULTS: the failing call never assigned it.
            Constants.LOG.warn("Could not load {}, using the defaults: {}", file, e.getMessage());
        }
        // An empty file parses to null.
        current = read == null ? DEFAULTS : read;
    }

    public static FarmingConfig get() {
        return current;
    }
}
