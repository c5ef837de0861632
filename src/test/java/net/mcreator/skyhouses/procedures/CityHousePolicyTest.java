/*
 * Checks three static rules of CityHousePolicy, using strings for templates and placed pieces: how
 * weights are assigned, how houses are dropped once one is placed, and how a list is ordered by
 * rolls that the test supplies and records.
 */
package net.mcreator.skyhouses.procedures;

import static net.mcreator.skyhouses.procedures.CityHousePolicy.HOUSE;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.mcreator.skyhouses.procedures.CityHousePolicy.WeightedTemplate;
import org.junit.jupiter.api.Test;

class CityHousePolicyTest {
	private static final Predicate<String> IS_HOUSE = s -> s.startsWith("house");
	private static final Predicate<Object> PLACED_HOUSE = p -> IS_HOUSE.test((String) p);

	@Test
	void weightsGiveEachTemplate17AndTheHouse3n() {
		assertEquals(List.of(new WeightedTemplate("a", 17), new WeightedTemplate("b", 17), new WeightedTemplate(HOUSE, 6)),
				CityHousePolicy.weights(List.of("a", HOUSE, "b")));
		assertThrows(IllegalArgumentException.class, () -> CityHousePolicy.weights(List.of(HOUSE)));
	}

	@Test
	void excludeAfterFirstDropsHousesOnceOneIsPlaced() {
		List<String> candidates = List.of("a", "house1", "b", "house2");
		assertSame(candidates, CityHousePolicy.excludeAfterFirst(candidates, List.of("a"), PLACED_HOUSE, IS_HOUSE));
		assertEquals(List.of("a", "b"), CityHousePolicy.excludeAfterFirst(candidates, List.of("a", "house9"), PLACED_HOUSE, IS_HOUSE));
	}

	@Test
	void weightAtGenerationPlacesTheHouseByRolls() {
		List<String> noHouse = List.of("a", "b");
		// fail() throws if a roll is requested, so a list without a house, or holding only the
		// house, must come back without rolling.
		assertSame(noHouse, CityHousePolicy.weightAtGeneration(noHouse, IS_HOUSE, bound -> fail()));
		assertEquals(List.of("house"), CityHousePolicy.weightAtGeneration(List.of("house"), IS_HOUSE, bound -> fail()));
		List<Integer> bounds = new ArrayList<>();
		assertEquals(List.of("a", "house", "b"), CityHousePolicy.weightAtGeneration(List.of("house", "a", "b"), IS_HOUSE, bound -> {
			bounds.add(bound);
			return bounds.size() == 1 ? 6 : 5;
		}));
		// The bounds fit weights 17, 17 and 6: 40 in all, then 23 once a's 17 is taken; rolls 6
		// and 5 pick a and then the house, and b comes last without a roll.
		assertEquals(List.of(40, 23), bounds);
		assertEquals(List.of("a", "b", "house2"),
				CityHousePolicy.weightAtGeneration(List.of("house1", "a", "house2", "b"), IS_HOUSE, bound -> bound - 1));
	}
}
