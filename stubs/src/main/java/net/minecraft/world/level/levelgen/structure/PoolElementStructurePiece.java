// Stand-in for Minecraft's placed jigsaw piece.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;

public class PoolElementStructurePiece {
	/**
	 * Unlike Minecraft's piece, no position or rotation.
	 */
	private final StructurePoolElement element;

	public PoolElementStructurePiece(StructurePoolElement element) {
		this.element = element;
	}

	public StructurePoolElement m_209918_() {
		return element;
	}
}
