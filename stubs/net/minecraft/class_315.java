// Stand-in (not the game): GameOptions; the enabled resource packs, kept in options.txt in the game directory.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class class_315 {
    private final Path file = Path.of(System.getProperty("game.dir", "run"), "options.txt");

    List<String> resourcePacks() {
        try {
            return Files.exists(file) ? Files.readAllLines(file) : List.of("vanilla");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void method_49598(class_3283 manager) {
        try {
            Files.write(file, manager.method_29210());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
