package tn.nightbeam.betterfarmingplus.farming;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

import tn.nightbeam.betterfarmingplus.core.FarmingConfig;

/** The one cause override: who may break farmland underfoot. */
public final class Trampling {
    private Trampling() {}

    /**
     * Whether this entity's trample should do nothing: always with {@code NEVER}, never with
     * {@code VANILLA}, and with {@code WITH_TOOL} only while a living trampler holds a harvest tool.
     */
    public static boolean prevent(class_1297 entity) {
        return switch (FarmingConfig.get().trampling()) {
            case NEVER -> true;
            // Only living entities hold items; other tramplers, such as falling objects, are never
            // stopped under this setting.
            case WITH_TOOL -> entity instanceof class_1309 living
                    && Harvesting.isHarvestTool(living.method_6047());
            // The switch is exhaustive over the setting, so a new setting value fails to compile
            // here until handled.
            case VANILLA -> false;
        };
    }
}
