/*
 * Runs the tree, flower and ore registrations in that order, one call each.
 */
package s22.new_mod.world.gen;

public class ModWorldGeneration {

    public static void registerWorldGeneration() {
        ModTreeGeneration.registerTrees();

        ModFlowerGeneration.generateFlowers();

        ModOreGeneration.generateOres();
    }
}
