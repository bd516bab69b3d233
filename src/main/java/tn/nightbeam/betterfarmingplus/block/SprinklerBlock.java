/*
 * Defines the sprinkler block, which has a boolean ACTIVE property, a shape built from three
 * boxes, and a block entity that does the watering. Placement sets ACTIVE from the water check, or
 * to true when the config does not require water; after that, SprinklerBlockEntity.serverTick
 * keeps it in step. The two sides get different tickers: the server's runs the entity's
 * serverTick, and the client's only draws spray particles and ignores the entity.
 */
package tn.nightbeam.betterfarmingplus.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.core.FarmingConfig;

/**
 * Sprinkler block with an ACTIVE blockstate. The block entity hydrates
 * farmland and boosts growth on the server; spray particles are drawn
 * client-side, cosmetic only.
 */
public class SprinklerBlock extends class_2237 {

    public static final class_2746 ACTIVE = class_2746.method_11825("active");

    /**
     * Three boxes stacked from 0 up to 14 in method_9541's units, joined into one shape by
     * method_17786 and returned by method_9530 for every state.
     */
    private static final class_265 SHAPE = class_259.method_17786(
            class_2248.method_9541(6, 0, 6, 10, 9, 10),     // mast
            class_2248.method_9541(3, 9, 3, 13, 12, 13),    // head housing
            class_2248.method_9541(7, 12, 7, 9, 14, 9));    // spray nozzle

    private static final MapCodec<SprinklerBlock> CODEC = method_54094(SprinklerBlock::new);

    @Override
    protected MapCodec<SprinklerBlock> method_53969() {
        return CODEC;
    }

    public SprinklerBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state is inactive; method_9605 overrides it when the block is placed.
        method_9590(field_10647.method_11664().method_11657(ACTIVE, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ACTIVE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Water is checked at the placement position; with needsWater off the block is placed
        // ACTIVE regardless.
        boolean water = SprinklerBlockEntity.hasWater(context.method_8045(), context.method_8037());
        return method_9564().method_11657(ACTIVE, water || !FarmingConfig.get().sprinkler().needsWater());
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SprinklerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state,
                                                             class_2591<T> type) {
        // Both branches bind to the registered SPRINKLER_ENTITY type; the client lambda never uses
        // be and only animates.
        if (level.method_8608()) {
            return method_31618(type, ModContent.SPRINKLER_ENTITY.get(),
                    (l, pos, s, be) -> spray(l, pos, s));
        }
        return method_31618(type, ModContent.SPRINKLER_ENTITY.get(),
                (l, pos, s, be) -> be.serverTick((class_3218) l, pos, s));
    }

    /** Cosmetic fan spray: turning jets plus falling drops scattered over the watered area. */
    private static void spray(class_1937 level, class_2338 pos, class_2680 state) {
        // Nothing is drawn while inactive, and only on even game ticks, which halves the particle
        // rate.
        if (!state.method_11654(ACTIVE) || level.method_8510() % 2 != 0) return;
        var random = level.method_8409();
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.9;
        double z = pos.method_10260() + 0.5;
        // The base angle advances 0.35 rad per tick and the three jets sit 120 degrees apart, plus
        // up to 0.4 rad of jitter; at tick 20 the bases are 7, about 9.09 and about 11.19 rad.
        double turn = level.method_8510() * 0.35;
        for (int i = 0; i < 3; i++) {
            double angle = turn + i * (Math.PI * 2 / 3) + random.method_43058() * 0.4;
            // Horizontal speed ranges from 0.18 to 0.30, with no vertical component.
            double speed = 0.18 + random.method_43058() * 0.12;
            level.method_8406(class_2398.field_11202, x, y, z,
                    Math.cos(angle) * speed, 0.0, Math.sin(angle) * speed);
        }
        // A radius below 1 is treated as 1; dx and dz each land within radius + 0.5 of the centre,
        // so radius 4 reaches 4.5 blocks either way, the outer edge of the watered square.
        int radius = Math.max(1, FarmingConfig.get().sprinkler().radius());
        double dx = (random.method_43058() * 2 - 1) * (radius + 0.5);
        double dz = (random.method_43058() * 2 - 1) * (radius + 0.5);
        // Each drop starts 0.4 to 1.0 above the jet height with zero velocity.
        level.method_8406(class_2398.field_18306, x + dx, y + 0.4 + random.method_43058() * 0.6, z + dz,
                0, 0, 0);
    }
}
