// Stand-in for Minecraft's TallPlantBlock (host): only the members this mod calls.
package net.minecraft;

public class class_2320 extends class_2261 {
    public static final class_2754<class_2756> field_10929 = class_2754.method_11850("half", class_2756.class);

    public class_2320(class_4970.class_2251 settings) { super(settings); }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10929);
    }
}
