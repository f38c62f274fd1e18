// Stand-in for Minecraft's Transformation (host): only the members this mod calls.
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(Target target, class_7186... keyframes) {
    // Transformation.Interpolation: writes into dest the value between keyframes start and end.
    public interface class_7181 {
        class_7181 field_37884 = (dest, delta, keyframes, start, end, scale) ->
                keyframes[start].target().lerp(keyframes[end].target(), delta, dest).mul(scale);

        Vector3f apply(Vector3f dest, float delta, class_7186[] keyframes, int start, int end, float scale);
    }

    // What a channel moves on its part.
    public interface Target {
        void apply(class_630 part, Vector3f value);
    }

    // Transformation.Targets
    public static class class_7183 {
        public static final Target field_37886 = (part, v) -> {
            part.field_3657 += v.x;
            part.field_3656 += v.y;
            part.field_3655 += v.z;
        };
        public static final Target field_37887 = (part, v) -> {
            part.field_3654 += v.x;
            part.field_3675 += v.y;
            part.field_3674 += v.z;
        };
    }
}
