/*
 * Passes the elements string that applyStructuresSettings hands to applyTemplatePoolSettings
 * through SkyCityPoolWeights.adjust, which rewrites only the city houses pool.
 */
package net.mcreator.skyhouses.mixin;

import net.mcreator.skyhouses.procedures.SkyCityPoolWeights;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(targets = "org.berezka.the_lost_city.ResourcePack", remap = false)
public abstract class SkyCityPoolMixin {
    /**
     * index 1 targets the second String argument, and require = 1 fails injection if the call is
     * never found.
     */
    @ModifyArg(
            method = "applyStructuresSettings",
            at = @At(
                    value = "INVOKE",
                    target = "Lorg/berezka/the_lost_city/ResourcePack;applyTemplatePoolSettings(Ljava/lang/String;Ljava/lang/String;)V",
                    remap = false),
            index = 1, require = 1, remap = false)
    private static String skyhouses$applyRealPoolWeight(String elements) {
        return SkyCityPoolWeights.adjust(elements);
    }
}
