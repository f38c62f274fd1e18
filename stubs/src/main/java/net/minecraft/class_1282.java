// Stand-in for Minecraft's DamageSource (host): only the members this mod calls.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    // getAttacker: the entity responsible (the shooter for a projectile)
    public class_1297 method_5529() {
        return attacker;
    }

    // getSource: the entity that directly dealt the damage
    public class_1297 method_5526() {
        return source;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return class_8103.contains(tag, type);
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.method_40225(key);
    }

    @Override
    public String toString() {
        return "DamageSource[" + type.comp_349() + (attacker != null ? " by " + attacker : "") + "]";
    }
}
