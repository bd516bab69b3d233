/*
 * Fabric entry point: hands the shared init a platform for the config directory, a registrar that
 * writes into the vanilla registries, and a menu type factory, then adds the mod's items to a
 * creative tab and hooks block use into Harvesting. The registrar creates and registers each value
 * at once and returns a supplier of that same instance, which is what lets ModContent read one
 * supplier inside the next factory.
 */
package tn.nightbeam.betterfarmingplus.fabric;

import java.nio.file.Path;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_5321;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import tn.nightbeam.betterfarmingplus.BetterFarmingPlus;
import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.farming.Harvesting;
import tn.nightbeam.betterfarmingplus.platform.Platform;
import tn.nightbeam.betterfarmingplus.platform.Registrar;

public final class BetterFarmingPlusFabric implements ModInitializer {

  @Override
  public void onInitialize() {
    BetterFarmingPlus.init(new FabricPlatform(), new FabricRegistrar(), new ModContent.MenuTypeFactory() {
      @Override
      public <T extends class_1703> class_3917<T> create(ModContent.MenuConstructor<T> constructor) {
        // Builds the menu type from the constructor reference with the vanilla feature flag set.
        return new class_3917<>(constructor::create, class_7701.field_40182);
      }
    });

    // Every tab item from ModContent.tabItems is appended to this tab's entries.
    ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
        .register(entries -> ModContent.tabItems().forEach(entries::method_45421));

    // On the server, a use that Harvesting acted on is consumed; anything else passes through.
    UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
      // On the client the player is not a class_3222, so the callback returns
      // class_1269.field_5811 there and leaves vanilla handling alone; on the server a zero or
      // negative result from onUse also passes.
      if (player instanceof class_3222 serverPlayer
          && Harvesting.onUse(serverPlayer, hand, hit.method_17777()) > 0) {
        return class_1269.field_5812;
      }
      return class_1269.field_5811;
    });
  }

  /** Registers straight into the vanilla registries and hands back the registered value. */
  private static final class FabricRegistrar implements Registrar {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"}) // the registry key fixes R
    public <R, T extends R> Supplier<T> register(class_5321<? extends class_2378<R>> registry, String path, Function<class_2960, T> factory) {
      class_2960 id = BetterFarmingPlus.id(path);
      // The raw cast looks the target registry up in the root registry by its key.
      class_2378<R> target = (class_2378<R>) class_7923.field_41167.method_31140((class_5321) registry);
      // The factory runs immediately, so the value exists before register returns.
      T value = factory.apply(id);
      class_2378.method_10230(target, id, value);
      // The supplier always returns the instance registered above, never a fresh one.
      return () -> value;
    }
  }

  private static final class FabricPlatform implements Platform {
    @Override
    public Path configDir() { return FabricLoader.getInstance().getConfigDir(); }
  }
}
