// Stand-in for Minecraft's LightningEntity (host): only the members this mod calls.
package net.minecraft;

public class class_1538 extends class_1297 {
    private boolean cosmetic;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    public void method_29498(boolean cosmetic) { this.cosmetic = cosmetic; }

    // A strike lasts a couple of ticks; a real (not cosmetic) one sets living entities within 3 blocks on fire.
    @Override
    public void method_5773() {
        method_5670();
        if (method_37908().field_9236) return;
        if (field_6012 == 1 && !cosmetic) {
            for (class_1309 e : method_37908().method_8390(class_1309.class, method_5829().method_1014(3.0), e -> e.method_5805())) {
                e.method_5639(8.0f);
            }
        }
        if (field_6012 >= 3) method_31472();
    }
}
