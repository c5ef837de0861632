// Stand-in for the city generator mod's resource pack: writes the city house pool.
package org.berezka.the_lost_city;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResourcePack {
	public static final Map<String, String> FILES = new HashMap<>();

	public static void applyStructuresSettings(Map<String, Integer> cityHouses) {
		Map<String, Integer> houses = new LinkedHashMap<>(cityHouses);
		API.BASES.forEach(id -> houses.put(id, 1));
		JsonArray elements = new JsonArray();
		houses.forEach((location, weight) -> {
			JsonObject entry = new JsonObject(), element = new JsonObject();
			element.addProperty("location", location);
			entry.addProperty("weight", weight);
			entry.add("element", element);
			elements.add(entry);
		});
		JsonObject pool = new JsonObject();
		pool.addProperty("name", "the_lost_city:city_houses");
		pool.add("elements", elements);
		applyTemplatePoolSettings("the_lost_city:city_houses", pool.toString());
	}

	private static void applyTemplatePoolSettings(String name, String json) {
		FILES.put(name, json);
	}
}
