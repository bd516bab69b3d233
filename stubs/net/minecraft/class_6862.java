// Stand-in (not the game): TagKey; members come from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    static final Set<class_6862<?>> KNOWN = new HashSet<>();
    private static final Map<class_6862<?>, Set<String>> MEMBERS = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        class_6862<T> tag = new class_6862<>(registry, id);
        KNOWN.add(tag);
        return tag;
    }

    public boolean contains(class_2960 entry) {
        // Reads the first matching classpath file once; the game merges tag files from every data
        // pack.
        return MEMBERS.computeIfAbsent(this, t -> read(comp_326.id().path(), comp_327)).contains(entry.toString());
    }

    private static Set<String> read(String folder, class_2960 id) {
        Set<String> members = new HashSet<>();
        var in = class_6862.class.getClassLoader()
                .getResourceAsStream("data/" + id.namespace() + "/tags/" + folder + "/" + id.path() + ".json");
        if (in == null) return members;
        for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("values")) {
            // Object entries throw here; the game accepts them.
            String entry = value.getAsString();
            if (entry.startsWith("#")) members.addAll(read(folder, class_2960.parse(entry.substring(1))));
            else members.add(entry);
        }
        return members;
    }
}
