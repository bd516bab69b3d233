/*
 * Defines the crate block that pairs with FarmingCrateBlockEntity. It creates the entity, opens
 * its menu when used on the server, and scatters the stored items when the block is replaced by a
 * different one. It reports a signal level computed from the entity's contents. It attaches a
 * ticker only on the server, and that ticker calls the entity's serverTick; the harvesting itself
 * lives in the entity.
 */
package tn.nightbeam.betterfarmingplus.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

import tn.nightbeam.betterfarmingplus.content.ModContent;

/** Opens the Farming Crate inventory and drives its server-side harvesting. */
public class FarmingCrateBlock extends class_2237 {

    /**
     * Built from the properties-only constructor, so method_53969 can rebuild this block from its
     * properties alone.
     */
    private static final MapCodec<FarmingCrateBlock> CODEC = method_54094(FarmingCrateBlock::new);

    @Override
    protected MapCodec<FarmingCrateBlock> method_53969() {
        return CODEC;
    }

    public FarmingCrateBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new FarmingCrateBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_3965 hitResult) {
        // Only the non-client side opens the menu, and only when the entity at pos is a class_3908
        // provider; both sides still return the same class_1269 constant, so the client's answer
        // matches even though it opens nothing.
        if (!level.method_8608() && level.method_8321(pos) instanceof class_3908 provider) {
            player.method_17355(provider);
        }
        return class_1269.field_5812;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Skipped when the new state is still this block, so a property change keeps the entity
        // and its items; the scatter and neighbour update run before super, while the entity is
        // still found at pos.
        if (!state.method_27852(newState.method_26204())) {
            if (level.method_8321(pos) instanceof FarmingCrateBlockEntity crate) {
                class_1264.method_5451(level, pos, crate);
                level.method_8455(pos, this);
            }
            super.method_9536(state, level, pos, newState, movedByPiston);
        }
    }

    /**
     * Pairs with method_9572, which asks class_1703.method_7608 for a level computed from the
     * entity found at pos.
     */
    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 level, class_2338 pos) {
        return class_1703.method_7608(level.method_8321(pos));
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state,
                                                             class_2591<T> type) {
        // No ticker on the client, which is what makes the class_3218 cast in the lambda hold;
        // method_31618 binds the lambda only when the requested type is the registered crate
        // entity type.
        if (level.method_8608()) return null;
        return method_31618(type, ModContent.FARMING_CRATE_ENTITY.get(),
                (l, pos, s, crate) -> crate.serverTick((class_3218) l, pos));
    }
}
