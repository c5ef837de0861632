/*
 * When the mod loader constructs this class, CityHousePolicy.HOUSE is passed to
 * SkyCityRegistration.register; nothing else runs here.
 */
package net.mcreator.skyhouses;

import net.mcreator.skyhouses.procedures.CityHousePolicy;
import net.mcreator.skyhouses.procedures.SkyCityRegistration;
import net.minecraftforge.fml.common.Mod;

@Mod("sky_houses")
public class SkyHousesMod {
	public SkyHousesMod() {
		SkyCityRegistration.register(CityHousePolicy.HOUSE);
	}
}
