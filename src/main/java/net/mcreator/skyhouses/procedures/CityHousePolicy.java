/*
 * Holds the rules that allow one sky house per assembly and give it a 15% share: static pool
 * weights, removal of house candidates after a placed house, and weighted slotting of the house at
 * generation time.
 */
package net.mcreator.skyhouses.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;
import java.util.function.Predicate;

public final class CityHousePolicy {
	public static final String HOUSE = "sky_houses:skyhome";

	public record WeightedTemplate(String location, int weight) {
	}

	/**
	 * Each ordinary template gets 17 and the house gets 3 per ordinary template. With four
	 * ordinary templates the house gets 12 of 80, which is 15%. Any house in the input is dropped
	 * and re-added last.
	 */
	public static List<WeightedTemplate> weights(List<String> cityTemplates) {
		List<WeightedTemplate> weighted = new ArrayList<>();
		for (String location : cityTemplates)
			if (!HOUSE.equals(location))
				weighted.add(new WeightedTemplate(location, 17));
		if (weighted.isEmpty())
			throw new IllegalArgumentException("City pool has no ordinary templates");
		int houseWeight = Math.multiplyExact(weighted.size(), 3);
		weighted.add(new WeightedTemplate(HOUSE, houseWeight));
		return weighted;
	}

	/**
	 * Returns the input list itself when no placed piece is a house, otherwise a new list without
	 * house candidates.
	 */
	public static <T> List<T> excludeAfterFirst(List<T> candidates, Iterable<?> placed,
			Predicate<Object> isPlacedHouse, Predicate<T> isHouse) {
		boolean houseAlreadyPlaced = false;
		for (Object piece : placed) {
			if (isPlacedHouse.test(piece)) {
				houseAlreadyPlaced = true;
				break;
			}
		}
		if (!houseAlreadyPlaced)
			return candidates;
		List<T> selectable = new ArrayList<>(candidates.size());
		for (T candidate : candidates)
			if (!isHouse.test(candidate))
				selectable.add(candidate);
		return selectable;
	}

	private CityHousePolicy() {
	}

	/**
	 * Вставляет дом среди обычных шаблонов. На каждом шаге делается бросок
	 * nextInt(3n + 17k), где n - число обычных шаблонов, k - сколько их ещё
	 * осталось впереди; дом остаётся на текущей позиции, если бросок меньше 3n,
	 * иначе сдвигается на одну позицию дальше.
	 */
	public static <T> List<T> weightAtGeneration(List<T> candidates, Predicate<T> isHouse,
			IntUnaryOperator nextInt) {
		T house = null;
		List<T> ordinary = new ArrayList<>(candidates.size());
		for (T candidate : candidates) {
			// If several candidates are houses, only the last one is kept.
			if (isHouse.test(candidate))
				house = candidate;
			else
				ordinary.add(candidate);
		}
		if (house == null)
			return candidates;
		if (ordinary.isEmpty())
			return List.of(house);
		int houseWeight = Math.multiplyExact(ordinary.size(), 3);
		int position = 0;
		// With two ordinary templates the first roll is over 40 and keeps the house first on 0 to
		// 5. If every roll misses, the house ends up last.
		for (int remaining = ordinary.size(); remaining > 0
				&& nextInt.applyAsInt(Math.addExact(houseWeight, Math.multiplyExact(remaining, 17))) >= houseWeight; remaining--)
			position++;
		ordinary.add(position, house);
		return ordinary;
	}
}
