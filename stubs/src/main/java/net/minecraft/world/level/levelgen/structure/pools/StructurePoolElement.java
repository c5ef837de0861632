// Stand-in for Minecraft's jigsaw pool element.
package net.minecraft.world.level.levelgen.structure.pools;

/**
 * Empty, unlike Minecraft's abstract element.
 */
public abstract class StructurePoolElement {
}
