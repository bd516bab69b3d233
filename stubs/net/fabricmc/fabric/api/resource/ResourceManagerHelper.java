// Stand-in (not Fabric API): built-in packs, offered when resourcepacks/<path>/pack.mcmeta is on the classpath.
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/**
 * Ignores mod, name and type; Fabric API uses each to register the pack.
 */
public final class ResourceManagerHelper {
    public static final List<String> PACKS = new ArrayList<>();

    public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer mod, class_2561 name,
                                                      ResourcePackActivationType type) {
        String mcmeta = "resourcepacks/" + id.path() + "/pack.mcmeta";
        return ResourceManagerHelper.class.getClassLoader().getResource(mcmeta) != null && PACKS.add(id.toString());
    }
}
