// Stand-in for Minecraft's DimensionType (host): only the members this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.OptionalLong;

public class class_2874 {
    private final OptionalLong fixedTime;
    private final boolean hasSkylight;
    private final boolean hasCeiling;
    private final boolean ultrawarm;
    private final boolean natural;
    private final double coordinateScale;
    private final boolean bedWorks;
    private final boolean respawnAnchorWorks;
    private final int minY;
    private final int height;
    private final int logicalHeight;
    private final class_6862<class_2248> infiniburn;
    private final class_2960 effects;
    private final float ambientLight;
    private final class_7512 monsterSettings;

    public class_2874(OptionalLong fixedTime, boolean hasSkylight, boolean hasCeiling, boolean ultrawarm, boolean natural,
            double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height, int logicalHeight,
            class_6862<class_2248> infiniburn, class_2960 effects, float ambientLight, class_7512 monsterSettings) {
        // Unlike the game's DimensionType, which also throws when min_y plus height passes its
        // column limit and gives each failed check its own message, this stub sets no upper bound
        // and uses one shared message.
        if (height < 16 || height % 16 != 0 || minY % 16 != 0 || logicalHeight > height) {
            throw new IllegalStateException("Invalid dimension height: min_y " + minY + ", height " + height + ", logical_height " + logicalHeight);
        }
        this.fixedTime = fixedTime;
        this.hasSkylight = hasSkylight;
        this.hasCeiling = hasCeiling;
        this.ultrawarm = ultrawarm;
        this.natural = natural;
        this.coordinateScale = coordinateScale;
        this.bedWorks = bedWorks;
        this.respawnAnchorWorks = respawnAnchorWorks;
        this.minY = minY;
        this.height = height;
        this.logicalHeight = logicalHeight;
        this.infiniburn = infiniburn;
        this.effects = effects;
        this.ambientLight = ambientLight;
        this.monsterSettings = monsterSettings;
    }

    JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("ambient_light", ambientLight);
        json.addProperty("bed_works", bedWorks);
        json.addProperty("coordinate_scale", coordinateScale);
        json.addProperty("effects", effects.toString());
        fixedTime.ifPresent(t -> json.addProperty("fixed_time", t));
        json.addProperty("has_ceiling", hasCeiling);
        json.addProperty("has_raids", monsterSettings.hasRaids);
        json.addProperty("has_skylight", hasSkylight);
        json.addProperty("height", height);
        json.addProperty("infiniburn", "#" + infiniburn.id());
        json.addProperty("logical_height", logicalHeight);
        json.addProperty("min_y", minY);
        json.addProperty("monster_spawn_block_light_limit", monsterSettings.blockLightLimit);
        json.add("monster_spawn_light_level", monsterSettings.lightTest.standinJson());
        json.addProperty("natural", natural);
        json.addProperty("piglin_safe", monsterSettings.piglinSafe);
        json.addProperty("respawn_anchor_works", respawnAnchorWorks);
        json.addProperty("ultrawarm", ultrawarm);
        return json;
    }

    // DimensionType.MonsterSettings
    public static class class_7512 {
        final boolean piglinSafe;
        final boolean hasRaids;
        final class_6019 lightTest;
        final int blockLightLimit;

        public class_7512(boolean piglinSafe, boolean hasRaids, class_6019 lightTest, int blockLightLimit) {
            this.piglinSafe = piglinSafe;
            this.hasRaids = hasRaids;
            this.lightTest = lightTest;
            this.blockLightLimit = blockLightLimit;
        }
    }
}
