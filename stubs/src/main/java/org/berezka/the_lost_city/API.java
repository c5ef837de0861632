// Stand-in for the city generator mod's API: ids added as houses of its cities.
package org.berezka.the_lost_city;

import java.util.ArrayList;
import java.util.List;

public final class API {
	static final List<String> BASES = new ArrayList<>();

	public static void addBaseToCity(String structureId) {
		BASES.add(structureId);
	}
}
