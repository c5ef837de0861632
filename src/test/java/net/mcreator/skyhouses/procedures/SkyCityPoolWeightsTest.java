/*
 * Checks SkyCityPoolWeights.adjust on pool JSON built from location and weight pairs: the city
 * house pool is rewritten with the house moved last, and any other pool comes back as the same
 * string.
 */
package net.mcreator.skyhouses.procedures;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SkyCityPoolWeightsTest {
	private static String pool(String name, String... elements) {
		StringBuilder json = new StringBuilder("{\"name\":\"" + name + "\",\"elements\":[");
		for (int i = 0; i < elements.length; i += 2)
			json.append(i > 0 ? "," : "").append("{\"weight\":").append(elements[i + 1])
					.append(",\"element\":{\"location\":\"").append(elements[i]).append("\"}}");
		return json.append("]}").toString();
	}

	private static final String CITY = "the_lost_city:city_houses", HOUSE = "sky_houses:skyhome";

	@Test
	void adjustScalesTheCityPoolToFifteenPercent() {
		// Others scale so that a becomes 17 (2 to 17, 4 to 34); the house gets 9, which is 15% of
		// 51 + 9 = 60.
		assertEquals(pool(CITY, "a", "17", "b", "34", HOUSE, "9"), SkyCityPoolWeights.adjust(pool(CITY, "a", "2", HOUSE, "1", "b", "4")));
		assertEquals(pool(CITY, "a", "17", "b", "150", "b", "150", "b", "40", HOUSE, "63"),
				SkyCityPoolWeights.adjust(pool(CITY, "a", "1", "b", "20", HOUSE, "1")));
	}

	@Test
	void adjustLeavesOtherPoolsUnchanged() {
		for (String pool : new String[] { pool("other:pool", "a", "2", HOUSE, "1"), pool(CITY, "a", "2", "b", "4"), pool(CITY, HOUSE, "1") })
			assertSame(pool, SkyCityPoolWeights.adjust(pool));
	}
}
