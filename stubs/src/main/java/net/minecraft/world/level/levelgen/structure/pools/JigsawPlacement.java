// Stand-in for Minecraft's jigsaw assembly: each step places the first candidate.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;

public class JigsawPlacement {
	public static final class Placer {
		private final List<? super PoolElementStructurePiece> f_210319_;
		private final RandomSource random;

		public Placer(List<? super PoolElementStructurePiece> pieces, RandomSource random) {
			f_210319_ = pieces;
			this.random = random;
		}

		public void m_227264_(StructureTemplatePool pool, StructureTemplatePool fallback) {
			List<StructurePoolElement> candidates = new ArrayList<>(pool.m_227362_(random));
			candidates.addAll(fallback.m_227362_(random));
			// No fit or bounds check; Minecraft's placer tests each candidate's jigsaws first.
			if (!candidates.isEmpty())
				f_210319_.add(new PoolElementStructurePiece(candidates.get(0)));
		}
	}
}
