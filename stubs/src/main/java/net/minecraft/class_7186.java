// Stand-in for Minecraft's Keyframe (host): only the members this mod calls.
package net.minecraft;

import org.joml.Vector3f;

public record class_7186(float timestamp, Vector3f target, class_7179.class_7181 interpolation) {
}
