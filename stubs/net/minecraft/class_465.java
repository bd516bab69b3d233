// Stand-in (not the game): HandledScreen; draws background, slot items and labels on a 400x240 window.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25270 = field_2779 - 94;
    protected int field_2776;
    protected int field_2800;
    protected final T field_2797;
    protected final class_327 field_22793 = new class_327();
    private final class_2561 title;

    public class_465(T menu, class_1661 inventory, class_2561 title) {
        field_2797 = menu;
        this.title = title;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Centred on every render in a fixed 400x240 window; the game centres in init on the real
        // window size.
        field_2776 = (400 - field_2792) / 2;
        field_2800 = (240 - field_2779) / 2;
        method_2389(context, delta, mouseX, mouseY);
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7681()) context.drawn.add("item " + slot.method_7677() + " at " + slot.x + "," + slot.y);
        }
        method_2388(context, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(field_22793, title, 8, 6, 0xFF404040, false);
        context.method_51439(field_22793, class_2561.method_43471("container.inventory"), 8, field_25270, 0xFF404040, false);
    }

    protected void method_2380(class_332 context, int x, int y) {}
}
