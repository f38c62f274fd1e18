// Stand-in for Minecraft's MobEntityRenderer (host): only the members this mod calls.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> {
    protected M field_4737;

    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    public M method_4038() { return field_4737; }

    protected void method_4042(T entity, class_4587 matrices, float amount) {
    }

    // One entity: scale hook, setAngles from the entity's limbs/age/head yaw/pitch, then the model drawn
    // into the buffer for the entity's texture (skipped while invisible).
    @Override
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        method_4042(entity, matrices, tickDelta);
        class_8080 limbs = entity.field_42108;
        field_4737.method_2819(entity, limbs.method_48569(), limbs.method_48566(), entity.field_6012 + tickDelta, entity.field_6241 - entity.field_6283, entity.method_36455());
        if (!entity.method_5767()) {
            class_4588 vertices = vertexConsumers.getBuffer(class_1921.method_23580(method_3931(entity)));
            field_4737.render(matrices, vertices, light, class_4608.field_21444, 1f, 1f, 1f, 1f);
        }
        matrices.method_22909();
    }
}
