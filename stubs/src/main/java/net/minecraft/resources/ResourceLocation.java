// Stand-in for Minecraft's ResourceLocation: a namespace:path id.
package net.minecraft.resources;

public class ResourceLocation {
	private final String location;

	public ResourceLocation(String location) {
		// Unparsed and unchecked, unlike Minecraft's.
		this.location = location;
	}

	@Override
	public String toString() {
		return location;
	}
}
