/*
 * Fabric client entry point: binds the crate's menu type to its screen and, when the config
 * enables harvest indicators, registers the built-in indicator resource pack and, once the client
 * has started, lets IndicatorPack select it a single time. ModContent.FARMING_CRATE_MENU must
 * already be set by the common initializer, since get() is called here.
 */
package tn.nightbeam.betterfarmingplus.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_3929;

import tn.nightbeam.betterfarmingplus.BetterFarmingPlus;
import tn.nightbeam.betterfarmingplus.client.FarmingCrateScreen;
import tn.nightbeam.betterfarmingplus.client.IndicatorPack;
import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.core.FarmingConfig;

public final class BetterFarmingPlusFabricClient implements ClientModInitializer {

  @Override
  public void onInitializeClient() {
    class_3929.method_17542(ModContent.FARMING_CRATE_MENU.get(), FarmingCrateScreen::new);

    // With the option off, the pack is neither registered nor selected.
    if (FarmingConfig.get().harvestIndicators()) {
      FabricLoader.getInstance().getModContainer("better_farming_plus").ifPresent(mod ->
          ResourceManagerHelper.registerBuiltinResourcePack(
              BetterFarmingPlus.id(BetterFarmingPlus.INDICATOR_PACK), mod,
              class_2561.method_43471("pack.better_farming_plus.harvest_indicators"),
              ResourcePackActivationType.DEFAULT_ENABLED));

      // Runs after startup so the pack list is populated; selectOnce does nothing when
      // IndicatorPack.FABRIC_ID is not in that list or its marker file exists.
      ClientLifecycleEvents.CLIENT_STARTED.register(client ->
          IndicatorPack.selectOnce(client, FabricLoader.getInstance().getConfigDir(), IndicatorPack.FABRIC_ID));
    }
  }
}
