/*
 * Exposes the template reference of a single pool element, either a resource location or a
 * template, so the house checks can compare it with the house id.
 */
package net.mcreator.skyhouses.mixin;

import com.mojang.datafixers.util.Either;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = SinglePoolElement.class, remap = false)
public interface SkySinglePoolElementAccess {
    @Accessor(value = "f_210411_", remap = false)
    Either<ResourceLocation, StructureTemplate> skyhouses$getTemplate();
}
