// Stand-in (not Fabric Loader): loads the mod from fabric.mod.json; the game directory is -Dgame.dir (default run/).
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Unlike Fabric Loader, which finds every loaded mod, getModContainer here knows only the id read
 * by launch, and is empty before it. launch exists only in this stub: it clears all listeners and
 * built-in packs first, so a second launch starts fresh.
 */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private String modId;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty("game.dir", "run"), "config");
    }

    public Optional<ModContainer> getModContainer(String id) {
        return id.equals(modId) ? Optional.of(new ModContainer(id)) : Optional.empty();
    }

    /**
     * A game start: runs the mod's main entrypoints, and for a client its client entrypoints, then
     * fires CLIENT_STARTED with a client that offers vanilla and the built-in packs. Returns the
     * client, or null for a server.
     */
    @SuppressWarnings("unchecked")
    public class_310 launch(boolean client) throws ReflectiveOperationException {
        Event.ALL.forEach(event -> event.listeners.clear());
        ResourceManagerHelper.PACKS.clear();
        JsonObject mod = new Gson().fromJson(resource("fabric.mod.json"), JsonObject.class);
        modId = mod.get("id").getAsString();
        class_2561.LANG.putAll(new Gson().fromJson(resource("assets/" + modId + "/lang/en_us.json"), Map.class));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        if (!client) return null;
        for (JsonElement entry : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(entry)).onInitializeClient();
        List<String> packs = new ArrayList<>(List.of("vanilla"));
        packs.addAll(ResourceManagerHelper.PACKS);
        class_310 started = new class_310(packs);
        ClientLifecycleEvents.CLIENT_STARTED.listeners.forEach(listener -> listener.onClientStarted(started));
        return started;
    }

    private static Reader resource(String name) {
        return new InputStreamReader(FabricLoader.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8);
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }
}
