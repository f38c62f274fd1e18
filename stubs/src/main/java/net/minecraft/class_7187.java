// Stand-in for Minecraft's AnimationHelper (KeyframeAnimations) (host): only the members this mod calls.
package net.minecraft;

import java.util.List;
import java.util.Map;
import org.joml.Vector3f;

public class class_7187 {
    public static Vector3f method_41829(float pitch, float yaw, float roll) {
        float k = (float) (Math.PI / 180);
        return new Vector3f(pitch * k, yaw * k, roll * k);
    }

    /**
     * Keeps y as given, unlike Minecraft's AnimationHelper, which negates it and returns (x, -y,
     * z).
     */
    public static Vector3f method_41823(float x, float y, float z) {
        return new Vector3f(x, y, z);
    }

    // Poses the model's named parts at runningTime (ms) into the animation, each channel
    // interpolated between the keyframes around that time and weighted by scale.
    static void animate(class_5597<?> model, class_7184 animation, long runningTime, float scale) {
        float seconds = runningTime / 1000f;
        if (animation.looping()) seconds = animation.lengthInSeconds() > 0 ? seconds % animation.lengthInSeconds() : 0f;
        Vector3f value = new Vector3f();
        for (Map.Entry<String, List<class_7179>> bone : animation.boneAnimations().entrySet()) {
            String name = bone.getKey();
            class_630 part = model.method_32008().method_32088().filter(p -> p.children.containsKey(name))
                    .findFirst().map(p -> p.children.get(name)).orElse(null);
            if (part == null) continue;
            for (class_7179 channel : bone.getValue()) {
                class_7186[] keys = channel.keyframes();
                int start = 0;
                while (start + 1 < keys.length && keys[start + 1].timestamp() <= seconds) start++;
                int end = Math.min(start + 1, keys.length - 1);
                float span = keys[end].timestamp() - keys[start].timestamp();
                float delta = span > 0 ? Math.max(0f, Math.min(1f, (seconds - keys[start].timestamp()) / span)) : 0f;
                keys[end].interpolation().apply(value, delta, keys, start, end, scale);
                channel.target().apply(part, value);
            }
        }
    }
}
