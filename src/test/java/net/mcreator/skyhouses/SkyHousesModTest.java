/*
 * Runs Launcher end to end with the mixin config, the mod class and two city houses, then checks
 * the captured standard output for the printed house pool and city lines.
 */
package net.mcreator.skyhouses;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class SkyHousesModTest {
	@Test
	void launcherWeavesTheMixinsAndCapsEachCityAtOneHouse() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// Argument 0 is the mixin config, 1 the mod class, and every later id=weight entry
			// becomes a city house.
			Launcher.main(new String[] { "sky_houses.mixins.json", SkyHousesMod.class.getName(), "ns:a=3", "ns:b=3" });
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text.contains("{\"weight\":6,\"element\":{\"location\":\"sky_houses:skyhome\"}}") && text.contains("GENERATOR ACTIVE"), text);
		// indexOf equals lastIndexOf when skyhome is absent (both -1) or appears once, so no city
		// may hold two.
		assertTrue(text.lines().filter(line -> line.startsWith("city ")).allMatch(line -> line.indexOf("skyhome") == line.lastIndexOf("skyhome")), text);
		// "city 4:" shows all five seeds ran; (?s) lets .* span lines, while [^\n]* keeps skyhome
		// on a city line.
		assertTrue(text.contains("city 4:") && text.matches("(?s).*city \\d:[^\\n]*skyhome.*"), text);
	}
}
