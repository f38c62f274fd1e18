// Stand-in for Minecraft's LocalDifficulty (host): only the members this mod calls.
package net.minecraft;

public class class_1266 {
    private final class_1267 globalDifficulty;

    public class_1266(class_1267 globalDifficulty) { this.globalDifficulty = globalDifficulty; }
}
