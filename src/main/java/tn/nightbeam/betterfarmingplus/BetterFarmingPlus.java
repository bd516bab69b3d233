package tn.nightbeam.betterfarmingplus;

import net.minecraft.class_2960;

import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.core.FarmingConfig;
import tn.nightbeam.betterfarmingplus.platform.Platform;
import tn.nightbeam.betterfarmingplus.platform.Registrar;

/**
 * Common entry point: loads the config and registers the mod's content using
 * the given {@link Platform}, {@link Registrar} and menu-type factory.
 */
public final class BetterFarmingPlus {

    public static final String INDICATOR_PACK = "harvest_indicators";

    private BetterFarmingPlus() {}

    public static void init(Platform platform, Registrar registrar,
                            ModContent.MenuTypeFactory menus) {
        // The config is loaded before registration, so FarmingConfig.get() has values by the time
        // the block entities start ticking.
        FarmingConfig.load(platform.configDir());
        ModContent.register(registrar, menus);
    }

    /**
     * Every mod id shares the better_farming_plus namespace; callers choose only the path.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655("better_farming_plus", path);
    }
}
