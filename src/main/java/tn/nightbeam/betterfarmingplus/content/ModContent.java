/*
 * Defines the mod's two blocks, their block items, their block entity types and the crate's menu
 * type, registering each through a Registrar supplied by the loader and keeping the returned
 * suppliers in static fields. Registration order matters: items and block entity types call the
 * block suppliers' get() inside their factories, so the blocks are registered first and their
 * suppliers must already yield a value. The static fields stay null until register runs, so
 * tabItems and any other reader must be called after it.
 */
package tn.nightbeam.betterfarmingplus.content;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

import tn.nightbeam.betterfarmingplus.block.FarmingCrateBlock;
import tn.nightbeam.betterfarmingplus.block.FarmingCrateBlockEntity;
import tn.nightbeam.betterfarmingplus.block.SprinklerBlock;
import tn.nightbeam.betterfarmingplus.block.SprinklerBlockEntity;
import tn.nightbeam.betterfarmingplus.menu.FarmingCrateMenu;
import tn.nightbeam.betterfarmingplus.platform.Registrar;

/**
 * The content catalogue: every block, item, block entity and menu type the mod defines.
 *
 * <p>Registration itself is a one-line call on the {@link Registrar}; the loader supplies the
 * registrar and the menu type factory.
 */
public final class ModContent {
  /** Builds a menu type in the loader's own way. */
  public interface MenuTypeFactory {
    <T extends class_1703> class_3917<T> create(MenuConstructor<T> constructor);
  }

  @FunctionalInterface
  public interface MenuConstructor<T extends class_1703> {
    /**
     * Matches FarmingCrateMenu's (syncId, inventory) constructor, which is what lets
     * FarmingCrateMenu::new be passed to the menu factory.
     */
    T create(int syncId, class_1661 inventory);
  }

  /**
   * Set once by register; any get() before that throws a NullPointerException on the null field.
   */
  public static Supplier<class_2248> FARMING_CRATE;
  public static Supplier<class_2248> SPRINKLER;
  public static Supplier<class_1792> FARMING_CRATE_ITEM;
  public static Supplier<class_1792> SPRINKLER_ITEM;
  public static Supplier<class_2591<FarmingCrateBlockEntity>> FARMING_CRATE_ENTITY;
  public static Supplier<class_2591<SprinklerBlockEntity>> SPRINKLER_ENTITY;
  public static Supplier<class_3917<FarmingCrateMenu>> FARMING_CRATE_MENU;

  private ModContent() {}

  public static void register(Registrar r, MenuTypeFactory menus) {
    // method_9629 sets hardness 1.5 and blast resistance 10; the sprinkler below uses 6 for
    // resistance.
    FARMING_CRATE = r.register(class_7924.field_41254, "farming_crate",
        id -> new FarmingCrateBlock(block(id)
            .method_31710(class_3620.field_15996).method_9629(1.5f, 10.0f).method_9626(class_2498.field_11547)));
    SPRINKLER = r.register(class_7924.field_41254, "sprinkler",
        id -> new SprinklerBlock(block(id)
            .method_31710(class_3620.field_15987).method_9629(1.5f, 6.0f).method_9626(class_2498.field_27204).method_22488()));

    // FARMING_CRATE.get() runs inside the factory, so it relies on the block registered just above
    // already being available from its supplier.
    FARMING_CRATE_ITEM = r.register(class_7924.field_41197, "farming_crate",
        id -> new class_1747(FARMING_CRATE.get(), new class_1792.class_1793()));
    SPRINKLER_ITEM = r.register(class_7924.field_41197, "sprinkler",
        id -> new class_1747(SPRINKLER.get(), new class_1792.class_1793()));

    FARMING_CRATE_ENTITY = r.register(class_7924.field_41255, "farming_crate",
        id -> class_2591.class_2592.method_20528(FarmingCrateBlockEntity::new, FARMING_CRATE.get()).method_11034(null));
    SPRINKLER_ENTITY = r.register(class_7924.field_41255, "sprinkler",
        id -> class_2591.class_2592.method_20528(SprinklerBlockEntity::new, SPRINKLER.get()).method_11034(null));

    // The loader-specific factory builds the type, so this line stays the same whichever loader
    // supplies the MenuTypeFactory.
    FARMING_CRATE_MENU = r.register(class_7924.field_41207, "farming_crate",
        id -> menus.create(FarmingCrateMenu::new));
  }

  /** What the creative tab lists. */
  public static List<class_1792> tabItems() {
    // List order is the order the creative tab shows the items; both suppliers must have been set
    // by register.
    return List.of(FARMING_CRATE_ITEM.get(), SPRINKLER_ITEM.get());
  }

  private static class_4970.class_2251 block(class_2960 id) {
    // Returns a new properties builder per call, so each block's chained settings stay separate.
    return class_4970.class_2251.method_9637();
  }
}
