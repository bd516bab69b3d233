package tn.nightbeam.betterfarmingplus.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_3283;

import tn.nightbeam.betterfarmingplus.Constants;

/** Switches the harvest-indicator pack on, exactly once, the first time the game runs with it. */
public final class IndicatorPack {
  /** The pack's id in Fabric's resource-pack list — mod id, colon, resource-pack path. */
  public static final String FABRIC_ID = "better_farming_plus:harvest_indicators";

  private static final String MARKER = "better_farming_plus.indicators-enabled";

  private IndicatorPack() {}

  /**
   * Selects the pack once, if it is available and the marker file does not exist yet, then writes
   * the marker so later choices in the resource-pack screen are left alone.
   */
  public static void selectOnce(class_310 minecraft, Path configDir, String packId) {
    Path marker = configDir.resolve(MARKER);
    class_3283 packs = minecraft.method_1520();
    // Nothing happens once the marker exists or if the pack is not among the available ids; in
    // that second case no marker is written, so the next start tries again.
    if (Files.exists(marker) || !packs.method_29206().contains(packId)) return;

    // Copied into a mutable list so the pack's current selection can be appended to.
    List<String> selected = new ArrayList<>(packs.method_29210());
    if (!selected.contains(packId)) {
      selected.add(packId); // last in the list, so it draws on top
      packs.method_14447(selected);
    }
    // Store the new selection in the options.
    minecraft.field_1690.method_49598(packs);

    try {
      Files.createDirectories(configDir);
      Files.writeString(
          marker, "The Harvest Indicators resource pack was switched on once; delete this file to switch it on again.\n");
    } catch (IOException e) {
      // A failed write is only logged, so the pack will be selected again on the next start.
      Constants.LOG.warn("Could not write {}: {}", marker, e.getMessage());
    }
  }
}
