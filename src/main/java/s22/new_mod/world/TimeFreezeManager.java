/*
 * Freezes entities other than players inside a cube around a block for a span of world time, then
 * releases them. createTimeFreeze stores an area in activeFreezes and snapshots each entity it
 * finds into frozenEntities. tick runs per world and skips areas made in other worlds. For each
 * unexpired area it catches newcomers and pins every frozen entity to its snapshot. Once an area
 * expires, releaseTimeFreeze gives back the saved velocity, drops the snapshots and messages the
 * creator, and both maps are static, so every world and every area share them.
 */
package s22.new_mod.world;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

/**
 * 时停效果管理器
 * 负责暂停指定区域内实体的活动一段时间
 */
public class TimeFreezeManager {
    
    // 存储所有激活的时停效果区域
    private static final Map<UUID, TimeFreezeArea> activeFreezes = new HashMap<>();
    /**
     * Keyed by entity UUID rather than by area, so an entity covered by two areas has one
     * snapshot, and a later createTimeFreeze overwrites it; isEntityFrozen answers from this map
     * alone.
     */
    private static final Map<UUID, EntityState> frozenEntities = new HashMap<>();
    
    /**
     * 时停区域数据类
     */
    public static class TimeFreezeArea {
        public final class_2338 center;      // 中心位置
        public final long startTime;         // 开始时间
        public final UUID creator;           // 创建者
        public final int radius;             // 半径
        public final int duration;           // 持续时间
        public final class_5321<class_1937> dimension; // The world it was made in; only that world ticks it.
        
        public TimeFreezeArea(class_2338 center, long startTime, UUID creator, int radius, int duration, class_5321<class_1937> dimension) {
            this.center = center;
            this.startTime = startTime;
            this.creator = creator;
            this.radius = radius;
            this.duration = duration;
            this.dimension = dimension;
        }
        
        /**
         * Compares readings of the world clock method_8510, the same one createTimeFreeze stores:
         * start 1000 with duration 200 keeps the area at 1199 and expires it at 1200, and a
         * duration of 0 expires on the first tick that checks it.
         */
        public boolean isExpired(long currentTime) {
            return (currentTime - startTime) >= duration;
        }
        
        /**
         * Radius 3 gives a box 7 blocks wide on each axis; freezing, pinning and release all test
         * against this box, so an entity counts for an area only while inside it.
         */
        public class_238 getAreaBox() {
            // 以中心方块为基础，向各方向扩展半径
            return new class_238(center).method_1014(radius);
        }
    }
    
    /**
     * 被时停的实体状态记录
     */
    public static class EntityState {
        public final class_243 position;
        public final class_243 velocity;
        public final float yaw;
        public final float pitch;
        public final int frozenTick; // 记录被冻结时的游戏刻
        
        /**
         * Taken once when the entity is caught: the velocity is handed back on release, while
         * position, yaw, pitch and the field_6012 counter are rewritten to these values every
         * tick.
         */
        public EntityState(class_1297 entity) {
            this.position = entity.method_19538();
            this.velocity = entity.method_18798();
            this.yaw = entity.method_36454();
            this.pitch = entity.method_36455();
            this.frozenTick = entity.field_6012;
        }
    }
    
    /**
     * 创建时停效果区域
     * @param world 世界
     * @param center 中心位置
     * @param creator 创建者 UUID
     * @param radius 效果半径
     * @param duration 持续时间
     * @return 创建的时停区域ID
     */
    public static UUID createTimeFreeze(class_3218 world, class_2338 center, UUID creator, int radius, int duration) {
        // A new random id on each call, so two calls on the same block make two areas that expire
        // independently.
        UUID freezeId = UUID.randomUUID();
        
        // 创建时停区域
        TimeFreezeArea area = new TimeFreezeArea(center, world.method_8510(), creator, radius, duration, world.method_27983());
        activeFreezes.put(freezeId, area);
        
        // 冻结区域内现有的实体
        freezeEntitiesInArea(world, area);
        
        return freezeId;
    }
    
    /**
     * 冻结区域内的实体
     */
    private static void freezeEntitiesInArea(class_3218 world, TimeFreezeArea area) {
        class_238 areaBox = area.getAreaBox();
        
        // 获取区域内所有实体（排除玩家）
        world.method_8390(class_1297.class, areaBox, entity -> 
            !(entity instanceof class_1657) && entity.method_5805()
        ).forEach(entity -> {
            // 记录实体初始状态
            frozenEntities.put(entity.method_5667(), new EntityState(entity));
            
            // 冻结实体运动
            entity.method_18799(class_243.field_1353);
            entity.method_5875(true);
            // Set only when the area is created; entities caught later by maintainTimeFreeze skip
            // this flag and the method_5942 and method_5980 calls below.
            entity.field_6037 = true;
            
            // 特殊处理生物实体
            if (entity instanceof class_1308 mob) {
                mob.method_5977(true);
                mob.method_5942().method_6340();
                mob.method_5980(null);
            }
        });
    }
    
    /**
     * 每tick更新时停效果
     */
    public static void tick(class_3218 world) {
        if (activeFreezes.isEmpty()) {
            return;
        }
        
        long currentTime = world.method_8510();
        
        // 检查并处理过期的时停区域
        Iterator<Map.Entry<UUID, TimeFreezeArea>> iterator = activeFreezes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, TimeFreezeArea> entry = iterator.next();
            TimeFreezeArea area = entry.getValue();
            // Each world's tick handles only areas made in that world, because release and pinning
            // look entities up in the world passed in.
            if (!area.dimension.equals(world.method_27983())) {
                continue;
            }
            
            if (area.isExpired(currentTime)) {
                // 解除时停效果
                releaseTimeFreeze(world, area);
                // Removing through the iterator keeps the loop valid; calling activeFreezes.remove
                // here would throw ConcurrentModificationException.
                iterator.remove();
            } else {
                // 维持时停效果
                maintainTimeFreeze(world, area);
            }
        }
    }
    
    /**
     * 维持时停效果（防止实体移动）
     */
    private static void maintainTimeFreeze(class_3218 world, TimeFreezeArea area) {
        class_238 areaBox = area.getAreaBox();
        
        // 检查区域内是否有新实体需要冻结
        world.method_8390(class_1297.class, areaBox, entity -> 
            !(entity instanceof class_1657) && entity.method_5805() && 
            !frozenEntities.containsKey(entity.method_5667())
        ).forEach(entity -> {
            // Entities that enter after creation are snapshotted where they enter; the containsKey
            // filter above stops an already frozen entity's first snapshot from being replaced.
            frozenEntities.put(entity.method_5667(), new EntityState(entity));
            entity.method_18799(class_243.field_1353);
            entity.method_5875(true);
            
            if (entity instanceof class_1308 mob) {
                mob.method_5977(true);
            }
        });
        
        // 强制冻结所有已冻结的实体
        for (Map.Entry<UUID, EntityState> entry : frozenEntities.entrySet()) {
            class_1297 entity = world.method_14190(entry.getKey());
            // The map holds entities of every area, so the box test limits pinning to this one; an
            // entity not found in this world, or outside the box, is left alone that tick.
            if (entity != null && entity.method_5805() && areaBox.method_1006(entity.method_19538())) {
                EntityState originalState = entry.getValue();
                
                // 冻结位置和状态
                if (!entity.method_19538().equals(originalState.position)) {
                    entity.method_33574(originalState.position);
                }
                
                if (!entity.method_18798().equals(class_243.field_1353)) {
                    entity.method_18799(class_243.field_1353);
                }
                
                // 冻结朝向
                entity.method_36456(originalState.yaw);
                entity.method_36457(originalState.pitch);
                
                // 冻结游戏刻
                entity.field_6012 = originalState.frozenTick;
            }
        }
    }
    
    /**
     * 解除时停效果
     */
    private static void releaseTimeFreeze(class_3218 world, TimeFreezeArea area) {
        class_238 areaBox = area.getAreaBox();
        
        // 解冻区域内的实体
        Iterator<Map.Entry<UUID, EntityState>> iterator = frozenEntities.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, EntityState> entry = iterator.next();
            class_1297 entity = world.method_14190(entry.getKey());
            
            // Only entries whose entity is found in this world inside this box are restored and
            // removed; the rest stay in frozenEntities and still count as frozen.
            if (entity != null && areaBox.method_1006(entity.method_19538())) {
                EntityState originalState = entry.getValue();
                
                // 恢复实体状态
                entity.method_5875(false);
                entity.method_18799(originalState.velocity);
                
                // 特殊处理生物实体
                if (entity instanceof class_1308 mob) {
                    mob.method_5977(false);
                }
                
                iterator.remove();
            }
        }
        
        // 通知创建者时停效果结束
        class_1657 creator = world.method_18470(area.creator);
        if (creator != null) {
            creator.method_7353(class_2561.method_43470("⏰ 时停效果结束")
                .method_27692(class_124.field_1080), true);
        }
    }
    
    /**
     * 检查实体是否被时停
     */
    public static boolean isEntityFrozen(UUID entityUuid) {
        return frozenEntities.containsKey(entityUuid);
    }
    
    /**
     * 获取当前活跃的时停区域数量
     */
    public static int getActiveFreezeCount() {
        return activeFreezes.size();
    }
    
    /**
     * 取消所有时停效果
     */
    public static void cancelAllTimeFreezes(class_3218 world) {
        // Releases every area against the one world passed in, whatever world it was made in, then
        // drops all areas; snapshots of entities not found there remain.
        for (TimeFreezeArea area : activeFreezes.values()) {
            releaseTimeFreeze(world, area);
        }
        activeFreezes.clear();
    }
}
