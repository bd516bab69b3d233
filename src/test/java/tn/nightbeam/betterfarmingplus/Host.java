/*
 * Helpers the tests share for launching the game, editing the config between launches, and
 * planting and reading wheat. start points the loader at a fresh temporary game directory through
 * the game.dir property and keeps that directory in dir. restart reuses the same directory, so it
 * must follow a start whose launch has written the config file.
 */
package tn.nightbeam.betterfarmingplus;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_1937;
import net.minecraft.class_310;

/** Game starts in a fresh game directory, as the stand-in loader runs them. */
final class Host {
    /**
     * Set by start and read by restart and by tests that look for files under config/.
     */
    static Path dir;

    static class_310 start(boolean client) throws Exception {
        dir = Files.createTempDirectory("game");
        System.setProperty("game.dir", dir.toString());
        return FabricLoader.getInstance().launch(client);
    }

    /** Edits the config the last start wrote and starts again. */
    static class_310 restart(boolean client, Consumer<JsonObject> edit) throws Exception {
        Path file = dir.resolve("config/better_farming_plus.json");
        JsonObject config = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        edit.accept(config);
        Files.writeString(file, config.toString());
        // game.dir is left as it was, so this launch loads the edited file.
        return FabricLoader.getInstance().launch(client);
    }

    static void wheat(class_1937 world, class_2338 pos, int age) {
        world.method_8652(pos, class_2246.WHEAT.method_9564().method_11657(class_2302.AGE, age), 3);
    }

    static int age(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_11654(class_2302.AGE);
    }

    static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }
}
