// Stand-in for Minecraft's RaycastContext (host): only the members this mod calls.
package net.minecraft;

public class class_3959 {
    final class_243 start, end;
    final class_3960 shapeType;
    final class_242 fluidHandling;
    final class_1297 entity;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluidHandling = fluidHandling;
        this.entity = entity;
    }

    // RaycastContext.FluidHandling
    public enum class_242 {
        field_1348, // NONE
        field_1347 // ANY
    }

    // RaycastContext.ShapeType
    public enum class_3960 {
        field_17558, // COLLIDER: blocks with a collision shape stop the ray
        field_17559 // OUTLINE: any non-air block stops the ray
    }
}
