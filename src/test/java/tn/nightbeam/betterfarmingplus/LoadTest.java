/*
 * Checks what a launch leaves behind: the registry entries under the mod's ids, the creative-tab
 * entries, the config file with its defaults, the interval clamp and the fallback for a broken
 * file, and the client-only indicator resource pack. The pack is selected only once, and a marker
 * file in the config directory records that selection.
 */
package tn.nightbeam.betterfarmingplus;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import tn.nightbeam.betterfarmingplus.client.IndicatorPack;
import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.core.FarmingConfig;

class LoadTest {
    @Test
    void loadRegistersTheContentAndFillsTheCreativeTab() throws Exception {
        Host.start(false);
        // Each holder must resolve to the very object registered under its id; the check is by
        // identity, not by equality.
        assertSame(ModContent.FARMING_CRATE.get(), entry(class_7924.field_41254, "farming_crate"));
        assertSame(ModContent.SPRINKLER.get(), entry(class_7924.field_41254, "sprinkler"));
        assertSame(ModContent.FARMING_CRATE_ITEM.get(), entry(class_7924.field_41197, "farming_crate"));
        assertSame(ModContent.SPRINKLER_ITEM.get(), entry(class_7924.field_41197, "sprinkler"));
        assertSame(ModContent.FARMING_CRATE_ENTITY.get(), entry(class_7924.field_41255, "farming_crate"));
        assertSame(ModContent.SPRINKLER_ENTITY.get(), entry(class_7924.field_41255, "sprinkler"));
        assertSame(ModContent.FARMING_CRATE_MENU.get(), entry(class_7924.field_41207, "farming_crate"));

        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).listeners.forEach(l -> l.modifyEntries(tab));
        // The order is checked too: the crate item comes before the sprinkler item.
        assertEquals(List.of(ModContent.FARMING_CRATE_ITEM.get(), ModContent.SPRINKLER_ITEM.get()), tab.items);
    }

    @Test
    void clientStartSelectsTheIndicatorPackOnce() throws Exception {
        class_310 client = Host.start(true);
        // The first client start selects the pack and writes the marker.
        assertTrue(client.method_1520().method_29210().contains(IndicatorPack.FABRIC_ID));
        assertTrue(Files.exists(marker()));

        // The player switches it off; the next start leaves that alone.
        client.method_1520().method_14447(List.of("vanilla"));
        client.field_1690.method_49598(client.method_1520());
        // With the marker present, the restart still offers the pack but does not select it again.
        client = Host.restart(true, config -> {});
        assertTrue(client.method_1520().method_29206().contains(IndicatorPack.FABRIC_ID));
        assertEquals(List.of("vanilla"), client.method_1520().method_29210());
    }

    @Test
    void withIndicatorsOffThePackIsNeitherOfferedNorSelected() throws Exception {
        Host.start(false);
        // The server start writes the config, then the client restart reads harvestIndicators as
        // false, so the pack is neither listed nor marked.
        class_310 client = Host.restart(true, config -> config.addProperty("harvestIndicators", false));
        assertFalse(client.method_1520().method_29206().contains(IndicatorPack.FABRIC_ID));
        assertFalse(Files.exists(marker()));
    }

    @Test
    void configIsWrittenWithTheDefaultsAndEditsAreRead() throws Exception {
        Host.start(false);
        assertTrue(Files.exists(Host.dir.resolve("config/better_farming_plus.json")));
        assertEquals(4, FarmingConfig.get().crate().radius());
        assertEquals(List.of("#minecraft:hoes"), FarmingConfig.get().harvest().tools());

        Host.restart(false, config -> {
            config.getAsJsonObject("crate").addProperty("radius", 2);
            // A zero interval here reaches the Math.max(1, ...) clamp in the records' compact
            // constructors.
            config.getAsJsonObject("crate").addProperty("intervalTicks", 0);
            config.getAsJsonObject("sprinkler").addProperty("intervalTicks", 0);
            config.addProperty("trampling", "NEVER");
        });
        assertEquals(2, FarmingConfig.get().crate().radius());
        assertEquals(FarmingConfig.TrampleMode.NEVER, FarmingConfig.get().trampling());
        // Both intervals are a modulus, so 0 reads as 1.
        assertEquals(1, FarmingConfig.get().crate().intervalTicks());
        assertEquals(1, FarmingConfig.get().sprinkler().intervalTicks());

        // The truncated JSON fails to parse, so load logs a warning and every value returns to its
        // default, including the radius of 2 and the NEVER mode set above.
        Files.writeString(Host.dir.resolve("config/better_farming_plus.json"), "{\"crate\": ");
        // A plain launch rather than restart, so the broken text stays exactly as written.
        FabricLoader.getInstance().launch(false);
        assertEquals(FarmingConfig.TrampleMode.WITH_TOOL, FarmingConfig.get().trampling());
        assertEquals(4, FarmingConfig.get().crate().radius());
    }

    private static Object entry(class_5321<?> registry, String path) {
        // Looks up the registry by its key's id, then the entry under the mod's id for path.
        return class_7923.field_41167.get(registry.id()).get(BetterFarmingPlus.id(path));
    }

    private static Path marker() {
        // The file whose presence records that the indicator pack was already selected once.
        return Host.dir.resolve("config/better_farming_plus.indicators-enabled");
    }
}
