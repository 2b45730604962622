/*
 * Hooks the end of Blood Magic's MineTweaker registration so the Binding and Unbinding classes are
 * registered with MineTweakerAPI after Blood Magic's own.
 */
package su.ixneren.metabloodmagic.mixins.common.tweaker;

import WayofTime.alchemicalWizardry.common.tweaker.MineTweakerIntegration;

import minetweaker.MineTweakerAPI;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.metabloodmagic.common.tweaker.Binding;
import su.ixneren.metabloodmagic.common.tweaker.Unbinding;

@Mixin(MineTweakerIntegration.class)
public class MixinMineTweakerIntegration {

    /**
     * TAIL runs this after the original register body has finished; with remap off, the target
     * name is matched exactly as written.
     */
    @Inject(method = "register", at = @At("TAIL"), remap = false)
    private static void onRegister(CallbackInfo ci) {
        MineTweakerAPI.registerClass(Unbinding.class);
        MineTweakerAPI.registerClass(Binding.class);
    }
}
