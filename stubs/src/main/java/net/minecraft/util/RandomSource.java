// Stand-in for Minecraft's RandomSource: a seeded random.
package net.minecraft.util;

import java.util.Random;

/**
 * A class here; Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
	public RandomSource(long seed) {
		super(seed);
	}

	public int m_188503_(int bound) {
		return nextInt(bound);
	}
}
