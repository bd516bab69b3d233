package tn.nightbeam.betterfarmingplus.platform;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/**
 * Loader-specific registration: returns a {@link Supplier} for the entry that {@code factory}
 * creates under {@code path} in the given registry.
 */
public interface Registrar {
    <R, T extends R> Supplier<T> register(
            class_5321<? extends class_2378<R>> registry,
            String path,
            Function<class_2960, T> factory
    );
}
