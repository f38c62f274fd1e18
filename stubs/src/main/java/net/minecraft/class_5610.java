// Stand-in for Minecraft's ModelPartData (host): only the members this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_630.class_628> cuboids;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5606 builder, class_5603 transform) {
        this.cuboids = List.copyOf(builder.cuboids);
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform);
        children.put(name, child);
        return child;
    }

    // Builds the ModelPart tree; every part starts in (and resets to) its transform.
    class_630 bake() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, data) -> parts.put(name, data.bake()));
        class_630 part = new class_630(cuboids, parts);
        part.setDefaultTransform(transform);
        return part;
    }
}
