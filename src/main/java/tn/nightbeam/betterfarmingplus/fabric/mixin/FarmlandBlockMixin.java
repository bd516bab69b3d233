/*
 * Wraps the farmland block's call to method_10125 inside method_9554 so that Trampling.prevent
 * decides, per entity and the configured trampling mode, whether that call runs at all.
 */
package tn.nightbeam.betterfarmingplus.fabric.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import tn.nightbeam.betterfarmingplus.farming.Trampling;

/** Only the trample *cause* is intercepted — the revert itself stays vanilla. */
@Mixin(class_2344.class)
public class FarmlandBlockMixin {
    /**
     * The handler's parameters mirror the wrapped call's argument order (entity, state, level,
     * pos), followed by the Operation that performs the wrapped call.
     */
    @WrapOperation(
            method = "method_9554(Lnet/minecraft/class_1937;Lnet/minecraft/class_2680;Lnet/minecraft/class_2338;Lnet/minecraft/class_1297;F)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2344;method_10125(Lnet/minecraft/class_1297;Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;)V"))
    private void betterfarmingplus$trample(class_1297 entity, class_2680 state, class_1937 level, class_2338 pos,
                                           Operation<Void> original) {
        // When prevent returns true the wrapped call is skipped, so the farmland stays as it is;
        // otherwise the same arguments pass through unchanged.
        if (!Trampling.prevent(entity)) original.call(entity, state, level, pos);
    }
}
