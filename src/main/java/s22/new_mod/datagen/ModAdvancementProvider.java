/*
 * Generates three advancement entries and a custom trigger type for the Fabric data generator.
 * generateAdvancement builds the root entry first and keeps the result, because the two child
 * builders pass it to method_701 and so need it to exist already. Each builder hands its finished
 * entry to the consumer with a path that starts with "new-mod/". The nested
 * SpringHeraldKilledCriterion is one shared instance: create() makes the requirement used by the
 * third entry, and trigger() is how a player is reported to it.
 */
package s22.new_mod.datagen;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.class_161;
import net.minecraft.class_170;
import net.minecraft.class_175;
import net.minecraft.class_1802;
import net.minecraft.class_189;
import net.minecraft.class_1935;
import net.minecraft.class_2066;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4558;
import net.minecraft.class_5258;
import net.minecraft.class_7225;
import net.minecraft.class_8779;

import s22.new_mod.item.ModItems;

public class ModAdvancementProvider extends FabricAdvancementProvider {

    /**
     * Alias of SpringHeraldKilledCriterion.INSTANCE, so code that reaches it through either field
     * acts on the same object.
     */
    public static final SpringHeraldKilledCriterion SPRING_HERALD_KILLED = SpringHeraldKilledCriterion.INSTANCE;

    public ModAdvancementProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(output, registryLookup);
    }

    /**
     * The consumer is used only in the three method_694 calls, one per entry, so an entry that
     * skips that call is never output.
     */
    @Override
    public void generateAdvancement(class_7225.class_7874 registryLookup, Consumer<class_8779> consumer) {
        // 根进度
        class_8779 rootAdvancement = class_161.class_162.method_707()
                .method_697(
                        ModItems.ICE_ETHER,
                        class_2561.method_43470("炙热的冰!"),
                        class_2561.method_43470("冰火两重天!"),
                        class_2960.method_60654("textures/gui/advancements/backgrounds/adventure.png"),
                        class_189.field_1254,
                        true, true, false
                )
                .method_705("hot_ice", class_2066.class_2068.method_8959(new class_1935[]{ModItems.ICE_ETHER}))
                .method_694(consumer, "new-mod/root");

        // 子进度 - 寒冷的火焰
        class_161.class_162.method_707()
                .method_701(rootAdvancement)
                .method_697(
                        ModItems.FREEZING_FLINT,
                        class_2561.method_43470("寒冷的火!"),
                        class_2561.method_43470("炎寒严寒分不清!"),
                        null,
                        class_189.field_1254,
                        true, true, false
                )
                .method_703(class_170.class_171.method_750(1000))
                .method_705("ice_fire", class_2066.class_2068.method_8959(new class_1935[]{ModItems.FREEZING_FLINT}))
                .method_694(consumer, "new-mod/ice_fire");

        // 新成就 - 击败先驱者
        class_161.class_162.method_707()
                .method_701(rootAdvancement)  // 设置为根进度的子进度
                .method_697(
                        class_1802.field_8802,  // 钻石剑图标
                        class_2561.method_43470("先驱者杀手"),
                        class_2561.method_43470("击败春季先驱者"),
                        null,
                        class_189.field_1250,
                        true, true, false
                )
                .method_703(class_170.class_171.method_750(5000))
                .method_705("kill_spring_herald", SpringHeraldKilledCriterion.create())
                .method_694(consumer, "new-mod/kill_spring_herald");
    }

    // 自定义触发条件
    public static class SpringHeraldKilledCriterion extends class_4558<SpringHeraldKilledCriterion.Conditions> {
        public static final class_2960 ID = class_2960.method_60655("new-mod", "spring_herald_killed");
        /**
         * The single shared instance. create() ties every requirement it makes to this object, and
         * the outer SPRING_HERALD_KILLED field points here as well.
         */
        public static final SpringHeraldKilledCriterion INSTANCE = new SpringHeraldKilledCriterion();

        /**
         * Returns Conditions.CODEC, which is built with Codec.unit, so decoding always yields the
         * same fixed Conditions with an empty player, whatever the input held.
         */
        @Override
        public Codec<Conditions> method_54937() {
            return Conditions.CODEC;
        }

        /**
         * The predicate returns true for any Conditions, so nothing in the conditions narrows the
         * call, and the player argument is its only input.
         */
        public void trigger(class_3222 player) {
            method_22510(player, conditions -> true);
        }

        // 无参数创建触发条件
        public static class_175<Conditions> create() {
            // Pairs INSTANCE with a Conditions whose player is empty, which matches the value the
            // codec decodes to, so a generated requirement and one read back hold the same
            // content.
            return new class_175(INSTANCE, new Conditions(Optional.empty()));
        }

        /**
         * Holds only an optional player filter, and both create() and CODEC supply an empty one.
         */
        public static class Conditions implements class_4558.class_8788 {
            public static final Codec<Conditions> CODEC = Codec.unit(new Conditions(Optional.empty()));
            private final Optional<class_5258> player;

            public Conditions(Optional<class_5258> player) {
                this.player = player;
            }

            /**
             * Returns the stored Optional as it is, so a Conditions built with an empty one
             * reports empty.
             */
            @Override
            public Optional<class_5258> comp_2029() {
                return player;
            }
        }
    }
}
