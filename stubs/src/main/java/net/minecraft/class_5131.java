// Stand-in for Minecraft's AttributeContainer (host): one living entity's attribute instances.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final class_5132 defaults;
    private final Map<class_6880<class_1320>, class_1324> instances = new HashMap<>();

    public class_5131(class_5132 defaults) {
        this.defaults = defaults;
    }

    // Host (getCustomInstance): an attribute the type's defaults lack starts at the attribute's default value
    public class_1324 standinGet(class_6880<class_1320> attribute) {
        return instances.computeIfAbsent(attribute, defaults::standinCreate);
    }
}
