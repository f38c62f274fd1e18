// Stand-in for Minecraft's DrawContext (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_332 {
    // One recorded draw call: texture draws carry the texture, text draws the text; shaderColor
    // (r, g, b, a) and matrix are copies of the state at the moment of the call.
    public record StandinDraw(class_2960 texture, String text, int x, int y, float u, float v, int width, int height,
                              int textureWidth, int textureHeight, int color, float[] shaderColor, Matrix4f matrix) {}

    public final List<StandinDraw> standinDraws = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final float[] shaderColor = {1f, 1f, 1f, 1f};

    public class_4587 method_51448() { return matrices; }

    // Host side: the shader colour (r, g, b, a) now in force.
    public float[] standinShaderColor() { return shaderColor.clone(); }

    public void method_51422(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record(texture, null, x, y, u, v, width, height, textureWidth, textureHeight, -1);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        record(null, text.getString(), centerX, y, 0, 0, 0, 0, 0, 0, color);
    }

    private void record(class_2960 texture, String text, int x, int y, float u, float v, int width, int height, int tw, int th, int color) {
        standinDraws.add(new StandinDraw(texture, text, x, y, u, v, width, height, tw, th, color,
                shaderColor.clone(), new Matrix4f(matrices.method_23760().method_23761())));
    }
}
