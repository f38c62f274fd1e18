// Stand-in for Minecraft's AdvancementRewards (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_170 {
    // AdvancementRewards.Builder
    public static class class_171 {
        private int experience;

        public static class_171 method_750(int experience) {
            class_171 builder = new class_171();
            builder.experience = experience;
            return builder;
        }

        JsonObject standinJson() {
            JsonObject json = new JsonObject();
            if (experience != 0) json.addProperty("experience", experience);
            return json;
        }
    }
}
