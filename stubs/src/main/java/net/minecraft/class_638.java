// Stand-in for Minecraft's ClientWorld (host): only the members this mod calls.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> key) {
        super(key, true);
    }

    // The server's time update reaching the client (the launcher copies it from the server world).
    public void standinSetTime(long time) { this.time = time; }
}
