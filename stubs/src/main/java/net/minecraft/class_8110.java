// Stand-in for Minecraft's DamageType (host): a damage type, named by its message id.
package net.minecraft;

public class class_8110 {
    private final String msgId;

    public class_8110(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public String toString() {
        return msgId;
    }
}
