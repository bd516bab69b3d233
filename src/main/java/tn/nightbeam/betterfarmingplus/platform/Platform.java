package tn.nightbeam.betterfarmingplus.platform;

import java.nio.file.Path;

/** Loader-specific services the common code needs. */
public interface Platform {
    /** The directory the config file lives in. */
    Path configDir();
}
