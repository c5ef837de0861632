// Stand-in for the game once the mod is loaded: constructs the mod, makes the city house pool, assembles five cities.
package standin;

import com.google.gson.*;
import com.mojang.datafixers.util.Either;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pools.*;
import org.berezka.the_lost_city.ResourcePack;

public final class Game {
	public static void run(String[] args) throws Exception {
		Class.forName(args[1]).getConstructor().newInstance();
		Map<String, Integer> houses = new LinkedHashMap<>();
		for (int i = 2; i < args.length; i++) {
			String[] house = args[i].split("=");
			houses.put(house[0], Integer.parseInt(house[1]));
		}
		ResourcePack.applyStructuresSettings(houses);
		String json = ResourcePack.FILES.get("the_lost_city:city_houses");
		System.out.println(json);
		StructureTemplatePool pool = new StructureTemplatePool();
		for (JsonElement item : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("elements")) {
			JsonObject entry = item.getAsJsonObject();
			String location = entry.getAsJsonObject("element").get("location").getAsString();
			pool.add(new SinglePoolElement(Either.left(new ResourceLocation(location))), entry.get("weight").getAsInt());
		}
		// Five seeded cities of eight placements each, drawn from one flat pool and an empty
		// fallback, without the depth or jigsaw links of Minecraft's assembly.
		for (int seed = 0; seed < 5; seed++) {
			List<PoolElementStructurePiece> pieces = new ArrayList<>();
			JigsawPlacement.Placer placer = new JigsawPlacement.Placer(pieces, new RandomSource(seed));
			for (int step = 0; step < 8; step++)
				placer.m_227264_(pool, new StructureTemplatePool());
			System.out.println("city " + seed + ":" + pieces.stream().map(piece -> " " + piece.m_209918_()).collect(Collectors.joining()));
		}
	}
}
