/*
 * Client-side checks that start the mod afresh through ModTestHost.fresh, then drive rendering
 * through Launcher and the renderer factories registered with EntityRendererRegistry. Each test
 * reads back what was recorded. It looks at HUD draws on the class_332 that Launcher.renderHud
 * returns and at block layers from BlockRenderLayerMap. For a boss renderer it reads the texture,
 * matrix scale, vertex count and head rotation. The renderer helper creates a new renderer from
 * the registered factory on every call, so each pose check reads the model of the instance that
 * just rendered or posed.
 */
package s22.new_mod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_927;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import s22.new_mod.block.ModBlocks;
import s22.new_mod.effect.ModEffects;
import s22.new_mod.entity.ModEntities;
import s22.new_mod.entity.custom.HematicSerenityEntity;
import s22.new_mod.entity.custom.SummerHeraldEntity;
import standin.Launcher;

class ClientTest {
    @Test
    void frostOverlayCoversTheWindowWhileFreezing() {
        ModTestHost.fresh();
        class_310 mc = class_310.method_1551();
        // With no FREEZING applied, the HUD pass records nothing; this baseline makes the single
        // draw below attributable to the effect.
        assertTrue(Launcher.renderHud().standinDraws.isEmpty());
        mc.field_1724.method_6092(new class_1293(ModEffects.FREEZING, 200, 0));
        class_332 ctx = Launcher.renderHud();
        assertEquals(1, ctx.standinDraws.size());
        class_332.StandinDraw draw = ctx.standinDraws.get(0);
        assertEquals("new-mod:textures/misc/frost.png", draw.texture().toString());
        // The draw must start at the origin and span the full 640 by 480 area.
        assertEquals(List.of(0, 0, 640, 480), List.of(draw.x(), draw.y(), draw.width(), draw.height()));
        // Alpha is only bounded to 0.1 through 0.9 rather than pinned, so any fade within that
        // range passes; the message carries the actual value on failure.
        assertTrue(draw.shaderColor()[3] >= 0.1f && draw.shaderColor()[3] <= 0.9f, "alpha " + draw.shaderColor()[3]);
        // After the overlay, the shader colour must be back to opaque white and the matrix stack
        // depth back to 0, so no state leaks into later HUD draws.
        assertArrayEquals(new float[] {1, 1, 1, 1}, ctx.standinShaderColor());
        assertEquals(0, ctx.method_51448().standinDepth());
    }

    @Test
    void renderLayersAreCutoutAndTranslucentForBlueFire() {
        ModTestHost.fresh();
        // Every block in this list must map to the method_23581 layer; the block's toString names
        // the failing one.
        for (class_2248 block : List.of(ModBlocks.ICE_ETHER_DOOR, ModBlocks.ICE_ETHER_TRAPDOOR, ModBlocks.STRAWBERRY_CROP,
                ModBlocks.ICE_ETHER_GLASS, ModBlocks.ETHER_FLOWER, ModBlocks.POTTED_ETHER_FLOWER, ModBlocks.ICE_ETHER_SAPLING)) {
            assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(block), block.toString());
        }
        // BLUE_FIRE alone is checked against method_23583 instead.
        assertEquals(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.BLUE_FIRE));
    }

    /**
     * One boss case: its entity type, the file stem under textures/entity, the expected x scale of
     * the pose matrix, and the chain of child part names from the model root down to the head
     * part.
     */
    record Boss(class_1299<?> type, String texture, float scale, String... head) {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class_927<class_1308, class_5597<class_1308>> renderer(class_1299<?> type) {
        return (class_927) ((class_5617) EntityRendererRegistry.getFactory(type)).create(Launcher.rendererContext());
    }

    @Test
    void eachBossRendersThroughItsRendererAndModel() {
        ModTestHost.fresh();
        for (Boss boss : List.of(new Boss(ModEntities.HIM, "him", 1f, "Head"),
                new Boss(ModEntities.HEMATICSERENITY, "hematicserenity", 2f, "head"),
                new Boss(ModEntities.SPRING_HERALD, "spring_herald", 2f, "head"),
                new Boss(ModEntities.SUMMER_HERALD, "summer_herald", 2f, "Head"),
                new Boss(ModEntities.AUTUMN_HERALD, "autumn_herald", 2f, "head"),
                new Boss(ModEntities.WINTER_HERALD, "winter_herald", 2f, "piece1", "head"))) {
            // Each boss is created in and added to the client world field_1687 before it is
            // rendered.
            class_1308 entity = (class_1308) boss.type().method_5883(class_310.method_1551().field_1687);
            class_310.method_1551().field_1687.method_8649(entity);
            // This 30 is read back at the end of the loop as Math.toRadians(30) on the head part's
            // field_3675.
            entity.field_6241 = 30f;
            entity.field_42108.method_48568(1f, 1f);
            class_927<class_1308, class_5597<class_1308>> renderer = renderer(boss.type());
            class_4587 matrices = new class_4587();
            // Arrays give the lambda and the anonymous class mutable slots: seen holds the last
            // layer's texture and matrix, and vertices counts method_22912 calls.
            Object[] seen = new Object[2];
            int[] vertices = {0};
            class_4588 sink = new class_4588() {
                public class_4588 method_22912(float x, float y, float z) { vertices[0]++; return this; }
            };
            renderer.method_4054(entity, 0f, 0f, matrices, layer -> {
                seen[0] = layer.standinTexture();
                // A copy keeps the transform as it stood when the layer was requested, whatever
                // the stack does afterwards.
                seen[1] = new Matrix4f(matrices.method_23760().method_23761());
                return sink;
            }, 0xF000F0);
            assertEquals("new-mod:textures/entity/" + boss.texture() + ".png", String.valueOf(seen[0]));
            // Only the x component of the matrix scale is compared, within 1e-6: 1 for Him, 2 for
            // every other boss.
            assertEquals(boss.scale(), ((Matrix4f) seen[1]).getScale(new Vector3f()).x, 1e-6, boss.texture());
            assertTrue(vertices[0] > 0, boss.texture());
            class_630 head = renderer.method_4038().method_32008();
            // Walks the names in order from the root; for the winter herald the head part lies
            // under piece1, so both names are followed.
            for (String name : boss.head()) head = head.method_32086(name);
            assertEquals(Math.toRadians(30), head.field_3675, 1e-4, boss.texture());
        }
        // HimAnimations' WALK finds Him's bones: the right arm holds its -2.66° yaw while walking.
        class_1308 him = ModEntities.HIM.method_5883(class_310.method_1551().field_1687);
        // This second Him is never added to the world, and its sink returns null, because only the
        // pose left on the model is checked.
        him.field_42108.method_48568(1f, 1f);
        class_927<class_1308, class_5597<class_1308>> renderer = renderer(ModEntities.HIM);
        renderer.method_4054(him, 0f, 0f, new class_4587(), layer -> (x, y, z) -> null, 0);
        // Compared in radians within 1e-4, the same tolerance as the head checks.
        assertEquals(Math.toRadians(-2.66), renderer.method_4038().method_32008().method_32086("RightArm").field_3675, 1e-4);
    }

    @Test
    void hematicSerenitySkillPosesKeepTheBodyAtTheHead() {
        // EntitiesTest.spawn puts the boss at x 4.5 with a seeded random.
        class_3218 world = ModTestHost.fresh();
        HematicSerenityEntity hs = EntitiesTest.spawn(world, ModEntities.HEMATICSERENITY, 4.5);
        class_5597<class_1308> model = renderer(ModEntities.HEMATICSERENITY).method_4038();
        // Skills 1, 3 and 5 are each triggered with 200, followed by 20 ticks before the model is
        // posed from the entity.
        for (int skill : new int[] {1, 3, 5}) {
            hs.triggerSkillAnimation(skill, 200);
            Launcher.tick(20);
            // All five float arguments are zero, and the same model instance is posed again for
            // each skill.
            model.method_2819(hs, 0f, 0f, 0f, 0f, 0f);
            // The head pivots at y 15; the skill poses move the body by at most 2 from there.
            assertEquals(15f, model.method_32008().method_32086("body0").field_3656, 2f, "skill " + skill);
        }
    }

    @Test
    void summerHeraldTextureFollowsItsPhase() {
        ModTestHost.fresh();
        // The client's copy of the entity learns its phase from the status bytes the server sends.
        SummerHeraldEntity summer = ModEntities.SUMMER_HERALD.method_5883(class_310.method_1551().field_1687);
        class_310.method_1551().field_1687.method_8649(summer);
        class_927<class_1308, class_5597<class_1308>> renderer = renderer(ModEntities.SUMMER_HERALD);
        assertEquals("new-mod:textures/entity/summer_herald.png", renderer.method_3931(summer).toString());
        // Status byte 10 switches to the phase2 texture and byte 11 to phase3, as the assertion
        // after each call shows.
        summer.method_5711((byte) 10);
        assertEquals("new-mod:textures/entity/summer_herald_phase2.png", renderer.method_3931(summer).toString());
        summer.method_5711((byte) 11);
        assertEquals("new-mod:textures/entity/summer_herald_phase3.png", renderer.method_3931(summer).toString());
    }
}
