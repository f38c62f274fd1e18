package s22.new_mod.world.biome;

import net.minecraft.class_2960;

import s22.new_mod.world.biome.surface.ModMaterialRules;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;
import terrablender.api.TerraBlenderApi;

// This class implements TerraBlenderApi
public class ModTerraBlenderAPI_OLD implements TerraBlenderApi {
    @Override
    // Called when TerraBlender is initialized
    public void onTerraBlenderInitialized() {
        // We create a new object for the Overworld region and register it
        Regions.register(new ModOverworldRegion(class_2960.method_60655("new-mod","overworld"), 4));
        // Registers the same region and surface rules as ModTerraBlenderCommon, under the same
        // "new-mod" name and weight 4, but without the log line.
        SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, "new-mod", ModMaterialRules.makeRules());

    }
}
