// Stand-in (not the game): DrawContext; records each call so a screen can be read as text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
                             int textureWidth, int textureHeight) {
        drawn.add("texture " + texture + " (" + (int) u + "," + (int) v + " " + width + "x" + height + ") at " + x + "," + y);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        drawn.add("text \"" + text.getString() + "\" at " + x + "," + y);
        return x + renderer.method_27525(text);
    }
}
