// Stand-in for TerraBlender's ModifiedVanillaOverworldBuilder: records which vanilla biome becomes which.
package terrablender.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1959;
import net.minecraft.class_5321;

public class ModifiedVanillaOverworldBuilder {
    private final Map<class_5321<class_1959>, class_5321<class_1959>> replacements = new LinkedHashMap<>();

    public void replaceBiome(class_5321<class_1959> original, class_5321<class_1959> replacement) {
        replacements.put(original, replacement);
    }

    public Map<class_5321<class_1959>, class_5321<class_1959>> getReplacements() {
        return Collections.unmodifiableMap(replacements);
    }
}
