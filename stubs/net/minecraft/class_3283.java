// Stand-in (not the game): ResourcePackManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_3283 {
    private final List<String> names;
    private List<String> enabled;

    public class_3283(List<String> names, List<String> enabled) {
        this.names = names;
        this.enabled = enabled;
    }

    public Collection<String> method_29206() {
        return names;
    }

    public Collection<String> method_29210() {
        return enabled;
    }

    public void method_14447(Collection<String> ids) {
        // Takes ids unchecked; the game drops unknown packs.
        enabled = new ArrayList<>(ids);
    }
}
