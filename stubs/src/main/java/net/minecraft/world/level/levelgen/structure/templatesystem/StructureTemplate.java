// Stand-in for Minecraft's loaded structure template.
package net.minecraft.world.level.levelgen.structure.templatesystem;

/**
 * Empty; Minecraft's template holds blocks and entities.
 */
public class StructureTemplate {
}
