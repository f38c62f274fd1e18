// Stand-in for Minecraft's AbstractCriterion (host): only the members this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_4558.class_8788> {
    // How often the criterion fired for each player (by UUID): the progress a run or test can read.
    public final Map<UUID, Integer> standinTriggerCounts = new HashMap<>();

    public abstract Codec<T> method_54937();

    protected void method_22510(class_3222 player, Predicate<T> predicate) {
        standinTriggerCounts.merge(player.method_5667(), 1, Integer::sum);
    }

    // AbstractCriterion.Conditions
    public interface class_8788 {
        Optional<class_5258> comp_2029();
    }
}
