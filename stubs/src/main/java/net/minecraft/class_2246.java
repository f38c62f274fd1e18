// Stand-in for Minecraft's Blocks (host): only the members this mod calls.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(air()));
    public static final class_2248 field_10340 = register("stone", new class_2248(solid(1.5f)));
    /**
     * No snowy property, unlike Minecraft's grass block.
     */
    public static final class_2248 field_10219 = register("grass_block", new class_2248(solid(0.6f)));
    public static final class_2248 field_10566 = register("dirt", new class_2248(solid(0.5f)));
    public static final class_2248 field_10360 = register("smooth_stone", new class_2248(solid(2.0f)));
    public static final class_2248 field_28681 = register("moss_block", new class_2248(solid(0.1f)));
    public static final class_2248 field_10471 = register("end_stone", new class_2248(solid(3.0f)));
    public static final class_2248 field_10515 = register("netherrack", new class_2248(solid(0.4f)));
    public static final class_2248 field_10205 = register("gold_block", new class_2248(solid(3.0f)));
    public static final class_2248 field_10092 = register("magma_block", new class_2248(solid(0.5f)));
    public static final class_2248 field_10114 = register("soul_sand", new class_2248(solid(0.5f)));
    public static final class_2248 field_10184 = register("orange_terracotta", new class_2248(solid(1.25f)));
    public static final class_2248 field_10359 = register("yellow_terracotta", new class_2248(solid(1.25f)));
    public static final class_2248 field_10295 = register("ice", new class_2248(solid(0.5f).method_22488()));
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(solid(2.8f)));
    public static final class_2248 field_46282 = register("pumpkin", new class_2248(solid(1.0f)));
    public static final class_2248 field_21212 = register("honey_block", shaped(new class_2248(solid(0.0f).method_22488())));
    /**
     * No moisture property, unlike Minecraft's farmland.
     */
    public static final class_2248 field_10362 = register("farmland", shaped(new class_2248(solid(0.6f))));
    public static final class_2248 field_10033 = register("glass", new class_8923(glass()));
    public static final class_2248 field_10272 = register("red_stained_glass", new class_8923(glass()));
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(solid(2.0f)));
    public static final class_2248 field_10431 = register("oak_log", new class_2465(solid(2.0f)));
    public static final class_2248 field_10126 = register("oak_wood", new class_2465(solid(2.0f)));
    public static final class_2248 field_10519 = register("stripped_oak_log", new class_2465(solid(2.0f)));
    public static final class_2248 field_10250 = register("stripped_oak_wood", new class_2465(solid(2.0f)));
    public static final class_2248 field_10503 = register("oak_leaves", new class_2397(leaves()));
    public static final class_2248 field_10539 = register("birch_leaves", new class_2397(leaves()));
    public static final class_2248 field_9988 = register("spruce_leaves", new class_2397(leaves()));
    public static final class_2248 field_10335 = register("jungle_leaves", new class_2397(leaves()));
    /**
     * Built on the plain plant class, with no growth-stage property, unlike Minecraft's sapling.
     */
    public static final class_2248 field_10394 = register("oak_sapling", new class_2261(plant().method_9640()));
    public static final class_2248 field_10293 = register("wheat", new class_2302(plant().method_9640()));
    /**
     * An anonymous subclass of the abstract fire class; Minecraft's fire block has its own class
     * whose state tracks age and burning faces.
     */
    public static final class_2248 field_10036 = register("fire", new class_4770(plant().method_51371(), 1.0f) {});
    /**
     * A plain block with no fluid or level property, unlike Minecraft's lava.
     */
    public static final class_2248 field_10164 = register("lava", shaped(new class_2248(plant().method_51371())));
    /**
     * No lit property or redstone power, unlike Minecraft's redstone torch.
     */
    public static final class_2248 field_10523 = register("redstone_torch", shaped(new class_2248(plant())));
    /**
     * Flowers here use the plain plant class, so they carry no suspicious stew effect, unlike
     * Minecraft's flower blocks.
     */
    public static final class_2248 field_10182 = register("dandelion", new class_2261(plant()));
    public static final class_2248 field_10449 = register("poppy", new class_2261(plant()));
    public static final class_2248 field_10086 = register("blue_orchid", new class_2261(plant()));
    public static final class_2248 field_10226 = register("allium", new class_2261(plant()));
    public static final class_2248 field_10573 = register("azure_bluet", new class_2261(plant()));
    public static final class_2248 field_10270 = register("red_tulip", new class_2261(plant()));
    public static final class_2248 field_10048 = register("orange_tulip", new class_2261(plant()));
    public static final class_2248 field_10156 = register("white_tulip", new class_2261(plant()));
    public static final class_2248 field_10315 = register("pink_tulip", new class_2261(plant()));
    public static final class_2248 field_10554 = register("oxeye_daisy", new class_2261(plant()));
    public static final class_2248 field_9995 = register("cornflower", new class_2261(plant()));
    public static final class_2248 field_10548 = register("lily_of_the_valley", new class_2261(plant()));
    public static final class_2248 field_10606 = register("wither_rose", new class_2261(plant()));
    public static final class_2248 field_10583 = register("sunflower", new class_2320(plant()));
    public static final class_2248 field_10378 = register("lilac", new class_2320(plant()));
    public static final class_2248 field_10430 = register("rose_bush", new class_2320(plant()));
    public static final class_2248 field_10003 = register("peony", new class_2320(plant()));
    public static final class_2248 field_10354 = register("potted_dandelion", new class_2362(field_10182, plant()));
    public static final class_2248 field_23152 = register("respawn_anchor", new class_4969(solid(50.0f)));
    /**
     * No facing, part or occupied properties and no block entity, unlike Minecraft's two-block
     * bed.
     */
    public static final class_2248 field_10069 = register("red_bed", new class_2244(solid(0.2f)));

    static {
        // Tag contents are fixed here in code to just these blocks; Minecraft fills block tags
        // from loaded data packs.
        class_3481.add(class_3481.field_42968, field_10033, field_10272);
        class_3481.add(class_3481.field_29822, field_10566, field_10219, field_28681);
    }

    public static boolean method_26114(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) { return false; }

    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) { return false; }

    private static class_4970.class_2251 air() {
        class_4970.class_2251 s = plant().method_51371();
        s.air = true;
        return s;
    }

    private static class_4970.class_2251 solid(float strength) { return class_4970.class_2251.method_9637().method_9632(strength); }
    private static class_4970.class_2251 plant() { return class_4970.class_2251.method_9637().method_9634().method_9618(); }
    private static class_4970.class_2251 leaves() { return solid(0.2f).method_9640().method_22488(); }

    private static class_4970.class_2251 glass() {
        return solid(0.3f).method_22488().method_51368(class_2766.field_12645).method_9626(class_2498.field_11537)
                .method_26236(class_2246::method_26122);
    }

    private static class_2248 shaped(class_2248 block) {
        block.fullCube = false;
        return block;
    }

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), block);
    }
}
