// Stand-in (not the game): BlockView.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);

    default class_3610 method_8316(class_2338 pos) {
        boolean water = method_8320(pos).method_27852(class_2246.WATER);
        return new class_3610(class_2960.method_60655("minecraft", water ? "water" : "empty"));
    }
}
