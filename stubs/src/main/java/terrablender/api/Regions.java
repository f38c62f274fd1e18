// Stand-in for TerraBlender's Regions: the registered regions by name, in order (a second region under one name takes the first one's place).
package terrablender.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2960;

public final class Regions {
    private static final Map<class_2960, Region> REGIONS = new LinkedHashMap<>();

    private Regions() {
    }

    public static void register(Region region) {
        REGIONS.put(region.getName(), region);
    }

    public static List<Region> get() {
        return List.copyOf(REGIONS.values());
    }
}
