// Stand-in (not the game): Item and its Settings.
package net.minecraft;

public class class_1792 {
    final int maxCount;
    final int maxDamage;

    public class_1792(class_1793 settings) {
        maxDamage = settings.maxDamage;
        // Max count is only 1 or 64 here; the game's item settings may set others.
        maxCount = maxDamage > 0 ? 1 : 64;
    }

    public static class class_1793 {
        private int maxDamage;

        public class_1793 maxDamage(int damage) {
            maxDamage = damage;
            return this;
        }
    }
}
