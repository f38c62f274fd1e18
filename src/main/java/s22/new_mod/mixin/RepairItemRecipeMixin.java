package s22.new_mod.mixin;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4317;
import net.minecraft.class_9694;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import s22.new_mod.item.custom.AbstractDurabilityItem;

/**
 * Hooks the return of class_4317's findPair and, when a pair was found, drops it if the first
 * stack's item is an AbstractDurabilityItem whose method_7854 stack reports a non-null recipe
 * remainder; every other result passes through unchanged.
 */
@Mixin(class_4317.class)
public class RepairItemRecipeMixin {
    @Inject(method = "findPair", at = @At("RETURN"), cancellable = true)
    private void prevent(class_9694 input, CallbackInfoReturnable<Pair<class_1799, class_1799>> cir) {
        Pair<class_1799, class_1799> pair = cir.getReturnValue();
        // A null result is left as it is, because there is no first stack to inspect.
        if (pair != null) {
            class_1792 item = pair.getFirst().method_7909();
            // The pair is kept when the remainder is null or the item is not an
            // AbstractDurabilityItem; only when both conditions fail is the result replaced with
            // null.
            cir.setReturnValue(item.method_7854().getRecipeRemainder() == null || !(item instanceof AbstractDurabilityItem) ? pair : null);
        }
    }
}
