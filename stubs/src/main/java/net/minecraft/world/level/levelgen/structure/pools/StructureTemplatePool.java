// Stand-in for Minecraft's weighted template pool.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.RandomSource;

public class StructureTemplatePool {
	private final List<StructurePoolElement> templates = new ArrayList<>();

	public void add(StructurePoolElement element, int weight) {
		for (int i = 0; i < weight; i++)
			templates.add(element);
	}

	public List<StructurePoolElement> m_227362_(RandomSource random) {
		List<StructurePoolElement> shuffled = new ArrayList<>(templates);
		Collections.shuffle(shuffled, random);
		return shuffled;
	}
}
