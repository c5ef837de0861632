/*
 * Redirects each call that fetches a template pool's candidate list during jigsaw placement and
 * narrows the result for the sky house. Once the placer's shadowed piece list holds a house,
 * CityHousePolicy drops every house candidate. Otherwise the house is re-slotted among the
 * ordinary candidates by weighted rolls on the same random source.
 */
package net.mcreator.skyhouses.mixin;

import java.util.List;

import net.mcreator.skyhouses.procedures.CityHousePolicy;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement$Placer", remap = false)
public abstract class SkyCityHouseLimitMixin {
    @Shadow(remap = false)
    @Final
    private List<? super PoolElementStructurePiece> f_210319_;
    @Unique
    private boolean skyhouses$reported;

    @Unique
    private static boolean skyhouses$isHouse(StructurePoolElement element) {
        if (!(element instanceof SkySinglePoolElementAccess access)) {
            return false;
        }
        // Only the resource-location side of the Either is compared, in string form, with the
        // house id, so a template held directly never counts as a house.
        return access.skyhouses$getTemplate().left().map(Object::toString)
                .filter(CityHousePolicy.HOUSE::equals).isPresent();
    }

    /**
     * require = 2 makes injection fail unless the target call is matched at least twice in the
     * method.
     */
    @Redirect(method = "m_227264_", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/level/levelgen/structure/pools/StructureTemplatePool;m_227362_(Lnet/minecraft/util/RandomSource;)Ljava/util/List;",
            remap = false),
            require = 2, remap = false)
    private List<StructurePoolElement> skyhouses$limitCityHouse(StructureTemplatePool pool, RandomSource source) {
        List<StructurePoolElement> shuffled = pool.m_227362_(source);
        List<StructurePoolElement> selectable = CityHousePolicy.excludeAfterFirst(
                shuffled,
                f_210319_,
                placed -> placed instanceof PoolElementStructurePiece piece && skyhouses$isHouse(piece.m_209918_()),
                SkyCityHouseLimitMixin::skyhouses$isHouse);
        // The flag lives on the placer instance, so the message prints once per placer that offers
        // a house.
        if (!skyhouses$reported && selectable.stream().anyMatch(SkyCityHouseLimitMixin::skyhouses$isHouse)) {
            skyhouses$reported = true;
            System.out.println("[Sky Houses] GENERATOR ACTIVE: 15% first-candidate chance, maximum 1 house in this city assembly.");
        }
        return CityHousePolicy.weightAtGeneration(selectable, SkyCityHouseLimitMixin::skyhouses$isHouse, source::m_188503_);
    }
}
