/*
 * Draws the crate's container screen on the client: a background from one texture sheet, a status
 * lamp frame chosen by the menu's status, and three text lines built by CrateText from the menu's
 * status, harvest total and radius. Rendering runs in three passes each frame: the background pass
 * draws the sheet and the lamp, the label pass writes the text, and the tooltip comes last so it
 * lies over both.
 */
package tn.nightbeam.betterfarmingplus.client;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

import tn.nightbeam.betterfarmingplus.BetterFarmingPlus;
import tn.nightbeam.betterfarmingplus.block.FarmingCrateBlockEntity;
import tn.nightbeam.betterfarmingplus.menu.FarmingCrateMenu;

/**
 * The crate's screen: the crate's slots above the player's inventory, with a status lamp and
 * text for status, harvest total and area.
 */
public class FarmingCrateScreen extends class_465<FarmingCrateMenu> {
  private static final class_2960 TEXTURE =
      BetterFarmingPlus.id("textures/gui/container/farming_crate.png");

  public FarmingCrateScreen(FarmingCrateMenu menu, class_1661 inventory, class_2561 title) {
    super(menu, inventory, title);
    // The 176x178 set here is the region copied from the texture in method_2389 and the width that
    // the text in method_2388 is right-aligned against.
    field_2792 = 176;
    field_2779 = 178;
    field_25270 = 85;
  }

  @Override
  public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    super.method_25394(graphics, mouseX, mouseY, partialTick);
    // Called after super so the hovered slot's tooltip sits on top of the slots and labels.
    method_2380(graphics, mouseX, mouseY);
  }

  @Override
  protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
    // Copies the top-left field_2792 x field_2779 region of a 256x256 sheet to the screen's
    // origin.
    graphics.method_25290(TEXTURE, field_2776, field_2800, 0.0F, 0.0F, field_2792, field_2779, 256, 256);
    // Status lamp: one 8x8 frame per state, stacked vertically in the texture.
    int lamp =
        switch (field_2797.status()) {
          case FarmingCrateBlockEntity.STATUS_WORKING -> 0;
          case FarmingCrateBlockEntity.STATUS_FULL -> 8;
          default -> 16;
        };
    // The frame is taken from column 176, just right of the background, and drawn at (8, 75) from
    // the origin; for example STATUS_FULL reads rows 8 to 15.
    graphics.method_25290(TEXTURE, field_2776 + 8, field_2800 + 75, 176.0F, lamp, 8, 8, 256, 256);
  }

  @Override
  protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
    super.method_2388(graphics, mouseX, mouseY);
    // Status beside the lamp; harvest total and area right-aligned.
    class_2561 status = CrateText.status(field_2797.status());
    // The lamp at x 8 is 8 wide, so starting at 20 leaves a 4-pixel gap; y 75 keeps the text on
    // the lamp's row.
    graphics.method_51439(field_22793, status, 20, 75, CrateText.statusColor(field_2797.status()), false);

    class_2561 harvested = CrateText.harvested(field_2797.harvested());
    // Right-aligns by subtracting the text width: a 50-pixel string starts at 176 - 8 - 50 = 118
    // and ends 8 pixels from the edge.
    graphics.method_51439(field_22793, harvested, field_2792 - 8 - field_22793.method_27525(harvested), 6, 0xFF3F6B2A, false);

    class_2561 area = CrateText.area(field_2797.radius());
    graphics.method_51439(field_22793, area, field_2792 - 8 - field_22793.method_27525(area), 75, 0xFF404040, false);
  }
}
