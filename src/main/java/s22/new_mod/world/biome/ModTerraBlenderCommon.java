package s22.new_mod.world.biome;

import net.minecraft.class_2960;

import s22.new_mod.NEWMod;
import s22.new_mod.world.biome.surface.ModMaterialRules;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;
import terrablender.api.TerraBlenderApi;

/**
 * TerraBlender API implementation for mod-specific biome and terrain customization.
 * This class is part of the common (server & client) implementation.
 */
public class ModTerraBlenderCommon implements TerraBlenderApi {

    /**
     * Region weight 4 is relative to other registered overworld regions. The surface rules are
     * added under the "new-mod" namespace, which matches the ModBiomes keys.
     */
    @Override
    public void onTerraBlenderInitialized() {
        // Register custom biome regions for the Overworld
        Regions.register(new ModOverworldRegion(class_2960.method_60655("new-mod", "overworld"), 4));
        
        // Register custom surface rules for terrain generation
        SurfaceRuleManager.addSurfaceRules(
            SurfaceRuleManager.RuleCategory.OVERWORLD, 
            "new-mod", 
            ModMaterialRules.makeRules()
        );
        
        NEWMod.LOGGER.info("TerraBlender common initialization complete");
    }
}
