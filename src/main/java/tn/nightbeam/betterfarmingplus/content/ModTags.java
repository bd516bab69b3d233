package tn.nightbeam.betterfarmingplus.content;

import net.minecraft.class_2248;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import tn.nightbeam.betterfarmingplus.BetterFarmingPlus;

/**
 * The mod's block tags, named once.
 *
 * <p>Tags are datapack-driven, so their contents can be changed without a rebuild.
 */
public final class ModTags {
  /** Crops the crate may harvest. */
  public static final class_6862<class_2248> HARVESTABLE =
      class_6862.method_40092(class_7924.field_41254, BetterFarmingPlus.id("harvestable"));
  /** Blocks excluded from harvesting. */
  public static final class_6862<class_2248> NOT_HARVESTABLE =
      class_6862.method_40092(class_7924.field_41254, BetterFarmingPlus.id("not_harvestable"));
  /** Blocks whose growth the sprinkler speeds up. */
  public static final class_6862<class_2248> SPRINKLER_BOOSTED =
      class_6862.method_40092(class_7924.field_41254, BetterFarmingPlus.id("sprinkler_boosted"));

  /**
   * Not to be instantiated; it only holds constants.
   */
  private ModTags() {}
}
