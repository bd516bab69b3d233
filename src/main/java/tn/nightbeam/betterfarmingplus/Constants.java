package tn.nightbeam.betterfarmingplus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Values shared by every part of the mod. */
public final class Constants {
    /**
     * One logger under the mod's id, used for the config load warning.
     */
    public static final Logger LOG = LoggerFactory.getLogger("better_farming_plus");

    private Constants() {}
}
