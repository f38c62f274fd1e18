// Stand-in for Minecraft's Tooltip (host): only the members this mod calls.
package net.minecraft;

public class class_7919 {
    private class_7919() {
    }

    // The stand-in screen shows no tooltips, so the content is not kept.
    public static class_7919 method_47407(class_2561 content) {
        return new class_7919();
    }
}
