// Stand-in for Minecraft's single-template pool element.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Either;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SinglePoolElement extends StructurePoolElement {
	protected final Either<ResourceLocation, StructureTemplate> f_210411_;

	public SinglePoolElement(Either<ResourceLocation, StructureTemplate> template) {
		f_210411_ = template;
	}

	@Override
	public String toString() {
		// Bare location; Minecraft's version wraps it in Single[...].
		return String.valueOf(f_210411_.left().orElse(null));
	}
}
