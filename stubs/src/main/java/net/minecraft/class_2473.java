// Stand-in for Minecraft's SaplingBlock (host): only the members this mod calls.
package net.minecraft;

public class class_2473 extends class_2261 {
    private final class_8813 generator;

    public class_2473(class_8813 generator, class_4970.class_2251 settings) {
        super(settings);
        this.generator = generator;
    }

    /** Host side: the generator the sapling grows its tree with. */
    public class_8813 standinGenerator() { return generator; }
}
