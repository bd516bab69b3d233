package tn.nightbeam.betterfarmingplus.client;

import net.minecraft.class_2561;

import tn.nightbeam.betterfarmingplus.block.FarmingCrateBlockEntity;

/**
 * Factories for the crate GUI's text fragments. The screen shows the machine's status, its
 * harvest total and its radius; building those components in one place keeps the screen itself
 * about layout.
 */
public final class CrateText {
  private CrateText() {}

  /** The crate's status as words: idle, working or full. */
  public static class_2561 status(int status) {
    return class_2561.method_43471(
        switch (status) {
          case FarmingCrateBlockEntity.STATUS_WORKING -> "gui.better_farming_plus.crate.working";
          case FarmingCrateBlockEntity.STATUS_FULL -> "gui.better_farming_plus.crate.full";
          default -> "gui.better_farming_plus.crate.idle";
        });
  }

  /**
   * Kept in step with status(): 1 is working, 2 is full and every other value, including 0, falls
   * back to idle.
   */
  public static int statusColor(int status) {
    return switch (status) {
      case FarmingCrateBlockEntity.STATUS_WORKING -> 0xFF3F6B2A; // green
      case FarmingCrateBlockEntity.STATUS_FULL -> 0xFFB02E26; // red
      default -> 0xFF404040; // dark gray
    };
  }

  /** The harvest total, with grouping separators ("1,234"). */
  public static class_2561 harvested(int harvested) {
    return class_2561.method_43469("gui.better_farming_plus.crate.harvested", String.format("%,d", harvested));
  }

  /** Radius as the side length of the square it covers: radius 4 reads as 9x9. */
  public static class_2561 area(int radius) {
    // Counts the centre block plus radius blocks on each side, so radius 4 gives 4 * 2 + 1 = 9,
    // and radius 0 reads as 1x1.
    int side = radius * 2 + 1;
    return class_2561.method_43469("gui.better_farming_plus.crate.area", side, side);
  }
}
