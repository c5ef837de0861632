/*
 * Rewrites the city houses pool JSON so the house takes 15% of the total weight, whatever the
 * ordinary weights are. Other pools, and pools lacking a house or ordinary elements, come back
 * unchanged. Otherwise the ordinary weights are reduced by their gcd, scaled and split into
 * chunks.
 */
package net.mcreator.skyhouses.procedures;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class SkyCityPoolWeights {
	private static int gcd(int first, int second) {
		while (second != 0) {
			int remainder = first % second;
			first = second;
			second = remainder;
		}
		return first;
	}

	private static void append(JsonArray elements, JsonObject element, int weight) {
		for (int remaining = weight; remaining > 0;) {
			// Weights above 150 are split across copies of the element, so 340 becomes 150, 150
			// and 40.
			int chunk = Math.min(150, remaining);
			JsonObject copy = element.deepCopy();
			copy.addProperty("weight", chunk);
			elements.add(copy);
			remaining -= chunk;
		}
	}

	public static String adjust(String pool) {
		JsonObject root = JsonParser.parseString(pool).getAsJsonObject();
		if (!root.has("name") || !"the_lost_city:city_houses".equals(root.get("name").getAsString()))
			return pool;
		JsonArray source = root.getAsJsonArray("elements");
		List<JsonObject> ordinary = new ArrayList<>();
		JsonObject house = null;
		int weightDivisor = 0;
		for (JsonElement item : source) {
			JsonObject element = item.getAsJsonObject();
			JsonObject single = element.getAsJsonObject("element");
			if (single.has("location") && CityHousePolicy.HOUSE.equals(single.get("location").getAsString()))
				house = element;
			else {
				ordinary.add(element);
				// The divisor starts at 0, and gcd(0, w) is w, so the first weight seeds it.
				weightDivisor = gcd(weightDivisor, element.get("weight").getAsInt());
			}
		}
		if (house == null || ordinary.isEmpty())
			return pool;
		JsonArray elements = new JsonArray();
		int ordinaryTotal = 0;
		for (JsonObject element : ordinary) {
			// Weights 2 and 4 share divisor 2, giving units 1 and 2, which scale to 17 and 34. The
			// house then gets 3 times the 3 units, 9 of 60, which is 15%.
			int units = element.get("weight").getAsInt() / weightDivisor;
			ordinaryTotal = Math.addExact(ordinaryTotal, units);
			append(elements, element, Math.multiplyExact(units, 17));
		}
		int houseWeight = Math.multiplyExact(ordinaryTotal, 3);
		append(elements, house, houseWeight);
		root.add("elements", elements);
		System.out.println("[Sky Houses] CITY POOL ACTIVE: house weight " + houseWeight + "/"
				+ Math.multiplyExact(ordinaryTotal, 20) + " = 15%.");
		return root.toString();
	}
}
