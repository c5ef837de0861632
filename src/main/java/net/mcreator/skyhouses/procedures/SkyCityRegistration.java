/*
 * Forwards a structure id to the city API as a city base.
 */
package net.mcreator.skyhouses.procedures;

import org.berezka.the_lost_city.API;

public final class SkyCityRegistration {
    public static void register(String structureId) {
        API.addBaseToCity(structureId);
    }
}
