/*
 * Adds the ModMaterialRules surface rules to TerraBlender's overworld category under the new-mod
 * id and logs completion; unlike ModTerraBlenderCommon it registers no region.
 */
package s22.new_mod.world.biome;

import s22.new_mod.NEWMod;
import s22.new_mod.world.biome.surface.ModMaterialRules;

import terrablender.api.SurfaceRuleManager;
import terrablender.api.TerraBlenderApi;

/**
 * TerraBlender API implementation for server-side terrain generation.
 */
public class ModTerraBlenderServer implements TerraBlenderApi {

    @Override
    public void onTerraBlenderInitialized() {
        SurfaceRuleManager.addSurfaceRules(
            SurfaceRuleManager.RuleCategory.OVERWORLD, 
            "new-mod", 
            ModMaterialRules.makeRules()
        );
        
        NEWMod.LOGGER.info("TerraBlender server initialization complete");
    }
}
