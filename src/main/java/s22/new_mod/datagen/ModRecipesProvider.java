/*
 * Generates the mod's recipe data when Fabric data generation runs. It is a Fabric recipe provider
 * whose single override builds each recipe in a fixed sequence and hands each one to the exporter
 * it receives. The recipes come from four kinds of builder: grid patterns whose characters are
 * keyed to items, unordered input lists, calls that pair an item with its block or take a raw-item
 * list, and three-input upgrade calls. Each grid, list and upgrade chain ends by passing the
 * exporter and an id in the "new-mod" namespace, and all the paths shown are distinct, so a new
 * recipe needs a new path. The only shared state is two read-only static input lists.
 */
package s22.new_mod.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2446;
import net.minecraft.class_2447;
import net.minecraft.class_2450;
import net.minecraft.class_2960;
import net.minecraft.class_3920;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8074;
import net.minecraft.class_8790;

import s22.new_mod.block.ModBlocks;
import s22.new_mod.item.ModItems;

/**
 * Adds no instance fields. The Fabric base class decides when method_10419 runs and which exporter
 * it gets, so this class only describes recipes.
 */
public class ModRecipesProvider extends FabricRecipeProvider {
    /**
     * Only forwards both arguments to the base class. Nothing in this class reads the registry
     * future, so no recipe below depends on registry lookups.
     */
    public ModRecipesProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture){
        super(output, registriesFuture);
    }

    /**
     * Single-entry input list shared by the two ice_ether calls that take a list. List.of makes it
     * immutable and throws NullPointerException on a null element, so RAW_ICE_ETHER must already
     * be set when this class initialises. Any entry added here reaches both of those calls with
     * the same output and numbers.
     */
    private static final List<class_1935> ICE_ETHER =
            List.of(ModItems.RAW_ICE_ETHER);

    /**
     * Fire counterpart of the ice list. Only one call below takes it, while the ice list feeds
     * two.
     */
    private static final List<class_1935> FIRE_ETHER =
            List.of(ModItems.RAW_FIRE_ETHER);

    /**
     * Runs straight through with no branching, so every recipe below is emitted on each run. A
     * chain that throws propagates out of this method and stops every chain after it, so a bad new
     * recipe can hide later ones.
     */
    @Override
    public void method_10419(class_8790 exporter) {

        // Each of the three pairing calls passes the item's category first, then the item, then
        // the block's category, then the block. Keep that order when adding another ether, because
        // the two category constants are not interchangeable.
        method_36325(
                exporter,
                class_7800.field_40642,
                ModItems.ICE_ETHER,
                class_7800.field_40634,
                ModBlocks.ICE_ETHER_BLOCK
        );
        // Same argument order as the ice pairing, with fire ether and its block.
        method_36325(
                exporter,
                class_7800.field_40642,
                ModItems.FIRE_ETHER,
                class_7800.field_40634,
                ModBlocks.FIRE_ETHER_BLOCK
        );
        // Void ether has no raw-item list above, so this pairing is its only non-pattern call
        // here.
        method_36325(
                exporter,
                class_7800.field_40642,
                ModItems.VOID_ETHER,
                class_7800.field_40634,
                ModBlocks.VOID_ETHER_BLOCK
        );
        // Unlike the chains further down, this call is given no identifier, so the inherited
        // helper forms the id itself. The trailing "ice_ether" is a plain argument, also passed by
        // the method_36234 call below.
        method_36233(
                exporter,
                ICE_ETHER,
                class_7800.field_40642,
                ModItems.ICE_ETHER,
                0.7f,
                200,
                "ice_ether"
        );
        // Fire version of the call above, with the same float (0.7f) and int (200). It is the only
        // call that reads FIRE_ETHER.
        method_36233(
                exporter,
                FIRE_ETHER,
                class_7800.field_40642,
                ModItems.FIRE_ETHER,
                0.7f,
                200,
                "fire_ether"
        );
        // Same list, category, output, float and string as the first ice call, but 100 in place of
        // 200, which is half that value.
        method_36234(
                exporter,
                ICE_ETHER,
                class_7800.field_40642,
                ModItems.ICE_ETHER,
                0.7f,
                100,
                "ice_ether"
        );
        // Takes the single raw item, not the list, and names its kind with the string
        // "campfire_cooking", a constant from class_1865 and a constructor reference. Its numbers
        // are 600, three times the 200 above, and 0.35f, half of 0.7f.
        method_36448(
                exporter,
                "campfire_cooking",
                class_1865.field_17347,
                class_3920::new,
                600,
                ModItems.RAW_ICE_ETHER,
                ModItems.ICE_ETHER,
                0.35f
        );
        // Two rows of one column: two stacked ICE_ETHER_PLANKS give the count 4 passed to
        // method_10436. That output, class_1802.field_8600, is the 'S' key of every wooden and
        // fire tool below. Both the criterion name and its test come from static helpers of
        // FabricRecipeProvider applied to the planks.
        class_2447.method_10436(class_7800.field_40642, class_1802.field_8600, 4)
                .method_10434('#', ModBlocks.ICE_ETHER_PLANKS)
                .method_10439("#")
                .method_10439("#")
                .method_10429(
                        FabricRecipeProvider.method_32807(ModBlocks.ICE_ETHER_PLANKS),
                        FabricRecipeProvider.method_10426(ModBlocks.ICE_ETHER_PLANKS)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_sticks"));
        // method_10437 takes no count argument, unlike method_10436 above. The full two-by-two
        // grid consumes four planks.
        class_2447.method_10437(class_7800.field_40635, class_1802.field_8465)
                .method_10434('#', ModBlocks.ICE_ETHER_PLANKS)
                .method_10439("##")
                .method_10439("##")
                .method_10429(
                        FabricRecipeProvider.method_32807(ModBlocks.ICE_ETHER_PLANKS),
                        FabricRecipeProvider.method_10426(ModBlocks.ICE_ETHER_PLANKS)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_crafting_table"));
        // Five ice ether: a full top row plus both ends of the second row. The space in "# #" is
        // an empty cell, so the middle of that row must stay empty.
        class_2447.method_10437(class_7800.field_40639, ModItems.ICE_ETHER_HELMET)
                .method_10434('#', ModItems.ICE_ETHER)
                .method_10439("###")
                .method_10439("# #")
                .method_10429(
                        FabricRecipeProvider.method_32807(ModItems.ICE_ETHER),
                        FabricRecipeProvider.method_10426(ModItems.ICE_ETHER)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_helmet"));
        // Eight ice ether. Only the top-middle cell is empty.
        class_2447.method_10437(class_7800.field_40639, ModItems.ICE_ETHER_CHESTPLATE)
                .method_10434('#', ModItems.ICE_ETHER)
                .method_10439("# #")
                .method_10439("###")
                .method_10439("###")
                .method_10429(
                        FabricRecipeProvider.method_32807(ModItems.ICE_ETHER),
                        FabricRecipeProvider.method_10426(ModItems.ICE_ETHER)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_chestplate"));
        // Seven ice ether: a full top row, then two "# #" rows with their centres empty.
        class_2447.method_10437(class_7800.field_40639, ModItems.ICE_ETHER_LEGGINGS)
                .method_10434('#', ModItems.ICE_ETHER)
                .method_10439("###")
                .method_10439("# #")
                .method_10439("# #")
                .method_10429(
                        FabricRecipeProvider.method_32807(ModItems.ICE_ETHER),
                        FabricRecipeProvider.method_10426(ModItems.ICE_ETHER)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_leggings"));
        // Four ice ether in two "# #" rows. Its width of three matches the other armour grids.
        class_2447.method_10437(class_7800.field_40639, ModItems.ICE_ETHER_BOOTS)
                .method_10434('#', ModItems.ICE_ETHER)
                .method_10439("# #")
                .method_10439("# #")
                .method_10429(
                        FabricRecipeProvider.method_32807(ModItems.ICE_ETHER),
                        FabricRecipeProvider.method_10426(ModItems.ICE_ETHER)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_boots"));
        // Built once and reused by all five fire tool recipes, which key it with method_10428. The
        // ice wooden tools pass items directly to method_10434 instead.
        class_1856 fireEtherIngredient = class_1856.method_8091(ModItems.FIRE_ETHER);
        // Wraps the same item produced by the sticks recipe, so the fire tools and the ice wooden
        // tools take the same 'S' input.
        class_1856 stickIngredient = class_1856.method_8091(class_1802.field_8600);
        // The output is a class_1802 item rather than a ModItems one, and the string
        // "wooden_sword" is passed before the keys. Two planks over one 'S' in a single column. It
        // uses category field_40639, like the armour, while the other four ice tools use
        // field_40638.
        class_2447.method_10437(class_7800.field_40639, class_1802.field_8091)
                .method_10435("wooden_sword")
                .method_10434('#', ModBlocks.ICE_ETHER_PLANKS)
                .method_10434('S', class_1802.field_8600)
                .method_10439("#")
                .method_10439("#")
                .method_10439("S")
                .method_10429(
                        method_32807(ModBlocks.ICE_ETHER_PLANKS),
                        method_10426(ModBlocks.ICE_ETHER_PLANKS)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_wooden_sword"));
        // Three rows, two columns: '#' fills three cells and 'S' two. The leading space in " S"
        // keeps the lower stick under the upper one in the right column.
        class_2447.method_10437(class_7800.field_40638, class_1802.field_8406)
                .method_10435("wooden_axe")
                .method_10434('#', ModBlocks.ICE_ETHER_PLANKS)
                .method_10434('S', class_1802.field_8600)
                .method_10439("##")
                .method_10439("#S")
                .method_10439(" S")
                .method_10429(
                        method_32807(ModBlocks.ICE_ETHER_PLANKS),
                        method_10426(ModBlocks.ICE_ETHER_PLANKS)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_wooden_axe"));
        // Three planks across the top and two 'S' down the middle. The spaces pad each row to
        // width three, because rows of one grid here always share a width.
        class_2447.method_10437(class_7800.field_40638, class_1802.field_8647)
                .method_10435("wooden_pickaxe")
                .method_10434('#', ModBlocks.ICE_ETHER_PLANKS)
                .method_10434('S', class_1802.field_8600)
                .method_10439("###")
                .method_10439(" S ")
                .method_10439(" S ")
                .method_10429(
                        method_32807(ModBlocks.ICE_ETHER_PLANKS),
                        method_10426(ModBlocks.ICE_ETHER_PLANKS)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_wooden_pickaxe"));
        // One plank over two 'S' in a single column.
        class_2447.method_10437(class_7800.field_40638, class_1802.field_8876)
                .method_10435("wooden_shovel")
                .method_10434('#', ModBlocks.ICE_ETHER_PLANKS)
                .method_10434('S', class_1802.field_8600)
                .method_10439("#")
                .method_10439("S")
                .method_10439("S")
                .method_10429(
                        method_32807(ModBlocks.ICE_ETHER_PLANKS),
                        method_10426(ModBlocks.ICE_ETHER_PLANKS)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_wooden_shovel"));
        // Two planks on top, with both 'S' in the right column beneath them.
        class_2447.method_10437(class_7800.field_40638, class_1802.field_8167)
                .method_10435("wooden_hoe")
                .method_10434('#', ModBlocks.ICE_ETHER_PLANKS)
                .method_10434('S', class_1802.field_8600)
                .method_10439("##")
                .method_10439(" S")
                .method_10439(" S")
                .method_10429(
                        method_32807(ModBlocks.ICE_ETHER_PLANKS),
                        method_10426(ModBlocks.ICE_ETHER_PLANKS)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_wooden_hoe"));
        // From here the keys are the shared ingredients and the outputs are ModItems tools. The
        // column F, F, S uses two fire ether and one stick. Like the wooden sword, it uses
        // category field_40639.
        class_2447.method_10437(class_7800.field_40639, ModItems.FIRE_ETHER_SWORD)
                .method_10428('F', fireEtherIngredient)
                .method_10428('S', stickIngredient)
                .method_10439("F")
                .method_10439("F")
                .method_10439("S")
                .method_10429(
                        method_32807(ModItems.FIRE_ETHER),
                        method_10426(ModItems.FIRE_ETHER)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "fire_ether_sword"));
        // Three fire ether across the top and two sticks down the centre column, the same layout
        // as the ice wooden pickaxe.
        class_2447.method_10437(class_7800.field_40638, ModItems.FIRE_ETHER_PICKAXE)
                .method_10428('F', fireEtherIngredient)
                .method_10428('S', stickIngredient)
                .method_10439("FFF")
                .method_10439(" S ")
                .method_10439(" S ")
                .method_10429(
                        method_32807(ModItems.FIRE_ETHER),
                        method_10426(ModItems.FIRE_ETHER)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "fire_ether_pickaxe"));
        // Same layout as the ice wooden axe: three 'F' and two 'S', with the sticks in the right
        // column.
        class_2447.method_10437(class_7800.field_40638, ModItems.FIRE_ETHER_AXE)
                .method_10428('F', fireEtherIngredient)
                .method_10428('S', stickIngredient)
                .method_10439("FF")
                .method_10439("FS")
                .method_10439(" S")
                .method_10429(
                        method_32807(ModItems.FIRE_ETHER),
                        method_10426(ModItems.FIRE_ETHER)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "fire_ether_axe"));
        // One fire ether over two sticks.
        class_2447.method_10437(class_7800.field_40638, ModItems.FIRE_ETHER_SHOVEL)
                .method_10428('F', fireEtherIngredient)
                .method_10428('S', stickIngredient)
                .method_10439("F")
                .method_10439("S")
                .method_10439("S")
                .method_10429(
                        method_32807(ModItems.FIRE_ETHER),
                        method_10426(ModItems.FIRE_ETHER)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "fire_ether_shovel"));
        // Two fire ether on top and two sticks in the right column.
        class_2447.method_10437(class_7800.field_40638, ModItems.FIRE_ETHER_HOE)
                .method_10428('F', fireEtherIngredient)
                .method_10428('S', stickIngredient)
                .method_10439("FF")
                .method_10439(" S")
                .method_10439(" S")
                .method_10429(
                        method_32807(ModItems.FIRE_ETHER),
                        method_10426(ModItems.FIRE_ETHER)
                ).method_17972(exporter, class_2960.method_60655("new-mod", "fire_ether_hoe") );
        // Three key items in one row with count 3, so each key item accounts for one output. Here
        // the criterion name is a literal "has_item", and it tests the input item rather than the
        // output.
        class_2447.method_10436(class_7800.field_40642, class_1802.field_8479, 3)
                .method_10428('#', class_1856.method_8091(class_1802.field_8186))
                .method_10439("###")
                .method_10429("has_item", class_2446.method_10426(class_1802.field_8186))
                .method_17972(exporter, class_2960.method_60655("new-mod", "beetroot_to_sugar") );
        // Five ICE_ETHER_BLOCKs (full top row plus both sides of the middle), one '*' in the
        // centre and three 'I' along the bottom. From here most criteria test the recipe's own
        // output.
        class_2447.method_10436(class_7800.field_40642, ModItems.ICE_ETHER_APPLE, 1)
                .method_10428('#', class_1856.method_8091(ModBlocks.ICE_ETHER_BLOCK))
                .method_10428('*', class_1856.method_8091(class_1802.field_8463))
                .method_10428('I', class_1856.method_8091(class_1802.field_8477))
                .method_10439("###")
                .method_10439("#*#")
                .method_10439("III")
                .method_10429("has_item", class_2446.method_10426(ModItems.ICE_ETHER_APPLE))
                .method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_apple") );
        // One each of void, ice and fire ether and FORTIFIER around a central 'k'. The lowercase
        // 'k' is its own key, distinct from the teleporter's 'K'. FORTIFIER is built below from
        // TECHNOLOGY_CORE, which is built from ICE_ETHER, and all nine upgrade calls at the end
        // consume this ingot.
        class_2447.method_10436(class_7800.field_40642, ModItems.ENRICHED_INGOT, 1)
                .method_10428('#', class_1856.method_8091(ModItems.VOID_ETHER))
                .method_10428('*', class_1856.method_8091(ModItems.ICE_ETHER))
                .method_10428('I', class_1856.method_8091(ModItems.FIRE_ETHER))
                .method_10428('J', class_1856.method_8091(ModItems.FORTIFIER))
                .method_10428('k', class_1856.method_8091(class_1802.field_22020))
                .method_10439(" # ")
                .method_10439("*kI")
                .method_10439(" J ")
                .method_10429("has_item", class_2446.method_10426(ModItems.ENRICHED_INGOT))
                .method_17972(exporter, class_2960.method_60655("new-mod", "enriched_ingot") );
        // Four '#' in the corners, four '*' on the edges and one 'I' in the centre. SENSOR is then
        // consumed by the detectors, the wallpass detector, the teleporter-free prospector list
        // and the player detector frame.
        class_2447.method_10436(class_7800.field_40642, ModItems.SENSOR, 1)
                .method_10428('#', class_1856.method_8091(class_1802.field_8725))
                .method_10428('*', class_1856.method_8091(class_1802.field_8620))
                .method_10428('I', class_1856.method_8091(class_1802.field_8537))
                .method_10439("#*#")
                .method_10439("*I*")
                .method_10439("#*#")
                .method_10429("has_item", class_2446.method_10426(ModItems.SENSOR))
                .method_17972(exporter, class_2960.method_60655("new-mod", "sensor") );
        // Four '*' surround one ice ether. TECHNOLOGY_CORE is a key in the control panel, chips,
        // fortifier, detectors, teleporter and the upgrade calls, so changing this grid changes
        // the cost of all of them.
        class_2447.method_10436(class_7800.field_40642, ModItems.TECHNOLOGY_CORE, 1)
                .method_10428('#', class_1856.method_8091(ModItems.ICE_ETHER))
                .method_10428('*', class_1856.method_8091(class_1802.field_8725))
                .method_10439(" * ")
                .method_10439("*#*")
                .method_10439(" * ")
                .method_10429("has_item", class_2446.method_10426(ModItems.TECHNOLOGY_CORE))
                .method_17972(exporter, class_2960.method_60655("new-mod", "technology_core") );
        // Three '#' on top, one core between two '*', and three more '*' below: three '#', five
        // '*' and one core.
        class_2447.method_10436(class_7800.field_40642, ModItems.CONTROL_PANEL, 1)
                .method_10428('#', class_1856.method_8091(class_1802.field_8725))
                .method_10428('*', class_1856.method_8091(class_1802.field_8620))
                .method_10428('I', class_1856.method_8091(ModItems.TECHNOLOGY_CORE))
                .method_10439("###")
                .method_10439("*I*")
                .method_10439("***")
                .method_10429("has_item", class_2446.method_10426(ModItems.CONTROL_PANEL))
                .method_17972(exporter, class_2960.method_60655("new-mod", "control_panel") );
        // The three chip recipes share the frame "#J#", "*I*", "#J#": four '#', two 'J' and one
        // core. They differ only in the item keyed to '*', which fills two cells. Reusing one of
        // those '*' items in another chip would give two recipes identical grids.
        class_2447.method_10436(class_7800.field_40642, ModItems.ORE_CHIP, 1)
                .method_10428('#', class_1856.method_8091(class_1802.field_8725))
                .method_10428('*', class_1856.method_8091(class_1802.field_27022))
                .method_10428('J', class_1856.method_8091(class_1802.field_8620))
                .method_10428('I', class_1856.method_8091(ModItems.TECHNOLOGY_CORE))
                .method_10439("#J#")
                .method_10439("*I*")
                .method_10439("#J#")
                .method_10429("has_item", class_2446.method_10426(ModItems.ORE_CHIP))
                .method_17972(exporter, class_2960.method_60655("new-mod", "ore_chip") );
        // Same frame as the ore chip. Its '*' item, class_1802.field_20391, is also an input of
        // the ice_ether_ore recipe further down.
        class_2447.method_10436(class_7800.field_40642, ModItems.BLOCK_CHIP, 1)
                .method_10428('#', class_1856.method_8091(class_1802.field_8725))
                .method_10428('*', class_1856.method_8091(class_1802.field_20391))
                .method_10428('J', class_1856.method_8091(class_1802.field_8620))
                .method_10428('I', class_1856.method_8091(ModItems.TECHNOLOGY_CORE))
                .method_10439("#J#")
                .method_10439("*I*")
                .method_10439("#J#")
                .method_10429("has_item", class_2446.method_10426(ModItems.BLOCK_CHIP))
                .method_17972(exporter, class_2960.method_60655("new-mod", "block_chip") );
        // Same frame again, with class_1802.field_8803 as '*'.
        class_2447.method_10436(class_7800.field_40642, ModItems.ORGANISM_CHIP, 1)
                .method_10428('#', class_1856.method_8091(class_1802.field_8725))
                .method_10428('*', class_1856.method_8091(class_1802.field_8803))
                .method_10428('J', class_1856.method_8091(class_1802.field_8620))
                .method_10428('I', class_1856.method_8091(ModItems.TECHNOLOGY_CORE))
                .method_10439("#J#")
                .method_10439("*I*")
                .method_10439("#J#")
                .method_10429("has_item", class_2446.method_10426(ModItems.ORGANISM_CHIP))
                .method_17972(exporter, class_2960.method_60655("new-mod", "organism_chip") );
        // Four '#' around one '*', the same plus shape as the technology core but with other
        // items.
        class_2447.method_10436(class_7800.field_40642, ModItems.ELECTRON_CLOCK, 1)
                .method_10428('#', class_1856.method_8091(class_1802.field_8725))
                .method_10428('*', class_1856.method_8091(class_1802.field_8557))
                .method_10439(" # ")
                .method_10439("#*#")
                .method_10439(" # ")
                .method_10429("has_item", class_2446.method_10426(ModItems.ELECTRON_CLOCK))
                .method_17972(exporter, class_2960.method_60655("new-mod", "electron_clock") );
        // Four TECHNOLOGY_CORE around one '*'. Since each core is four field_8725 plus one ice
        // ether, one fortifier costs sixteen field_8725, four ice ether and one field_8137.
        class_2447.method_10436(class_7800.field_40642, ModItems.FORTIFIER, 1)
                .method_10428('#', class_1856.method_8091(ModItems.TECHNOLOGY_CORE))
                .method_10428('*', class_1856.method_8091(class_1802.field_8137))
                .method_10439(" # ")
                .method_10439("#*#")
                .method_10439(" # ")
                .method_10429("has_item", class_2446.method_10426(ModItems.FORTIFIER))
                .method_17972(exporter, class_2960.method_60655("new-mod", "fortifier") );
        // Has no pattern. Inputs are added one by one with method_10454, and the criterion uses
        // method_10442 instead of method_10429. One log yields the count 4. These planks feed the
        // sticks, the crafting table and all the ice wooden tools.
        class_2450.method_10448(class_7800.field_40642, ModBlocks.ICE_ETHER_PLANKS, 4)
                .method_10454(ModBlocks.ICE_ETHER_LOG)
                .method_10442("has_block", class_2446.method_10426(ModBlocks.ICE_ETHER_PLANKS))
                .method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_planks"));
        // Counts per grid: four 'I' in the corners, three cores, one '*' in the centre and one
        // SENSOR at the bottom middle. The rain and thunder detectors below use exactly these keys
        // and counts.
        class_2447.method_10436(class_7800.field_40642, ModBlocks.PLAYER_DETECTOR, 1)
                .method_10428('#', class_1856.method_8091(ModItems.TECHNOLOGY_CORE))
                .method_10428('*', class_1856.method_8091(class_1802.field_8725))
                .method_10428('I', class_1856.method_8091(class_1802.field_8620))
                .method_10428('J', class_1856.method_8091(ModItems.SENSOR))
                .method_10439("I#I")
                .method_10439("#*#")
                .method_10439("IJI")
                .method_10429("has_block", class_2446.method_10426(ModBlocks.PLAYER_DETECTOR))
                .method_17972(exporter, class_2960.method_60655("new-mod", "player_detector") );
        // Consumes a whole PLAYER_DETECTOR plus one more SENSOR for a single output. Its criterion
        // is added with method_10442, as for the planks.
        class_2450.method_10448(class_7800.field_40642, ModBlocks.WALLPASS_PLAYER_DETECTOR, 1)
                .method_10454(ModBlocks.PLAYER_DETECTOR)
                .method_10454(ModItems.SENSOR)
                .method_10442("has_block", class_2446.method_10426(ModBlocks.WALLPASS_PLAYER_DETECTOR))
                .method_17972(exporter, class_2960.method_60655("new-mod", "wallpass_player_detector"));
        // Same layout as the player detector. Only the '*' item changes, field_8557 in place of
        // field_8725, and that is what separates the two grids.
        class_2447.method_10436(class_7800.field_40642, ModBlocks.SUNNY_DETECTOR, 1)
                .method_10428('#', class_1856.method_8091(ModItems.TECHNOLOGY_CORE))
                .method_10428('*', class_1856.method_8091(class_1802.field_8557))
                .method_10428('I', class_1856.method_8091(class_1802.field_8620))
                .method_10428('J', class_1856.method_8091(ModItems.SENSOR))
                .method_10439("I#I")
                .method_10439("#*#")
                .method_10439("IJI")
                .method_10429("has_block", class_2446.method_10426(ModBlocks.SUNNY_DETECTOR))
                .method_17972(exporter, class_2960.method_60655("new-mod", "sunny_detector") );
        // Same keys and counts as the player detector, rearranged: '*' is at the top middle, the
        // cores fill the middle row, and the SENSOR stays at the bottom middle.
        class_2447.method_10436(class_7800.field_40642, ModBlocks.RAIN_DETECTOR, 1)
                .method_10428('#', class_1856.method_8091(ModItems.TECHNOLOGY_CORE))
                .method_10428('*', class_1856.method_8091(class_1802.field_8725))
                .method_10428('I', class_1856.method_8091(class_1802.field_8620))
                .method_10428('J', class_1856.method_8091(ModItems.SENSOR))
                .method_10439("I*I")
                .method_10439("###")
                .method_10439("IJI")
                .method_10429("has_block", class_2446.method_10426(ModBlocks.RAIN_DETECTOR))
                .method_17972(exporter, class_2960.method_60655("new-mod", "rain_detector") );
        // Same keys and counts again, with SENSOR in the centre and '*' at the bottom middle.
        // Placement is all that separates this grid from the player and rain detectors, so any new
        // layout must stay distinct from all three.
        class_2447.method_10436(class_7800.field_40642, ModBlocks.THUNDER_DETECTOR, 1)
                .method_10428('#', class_1856.method_8091(ModItems.TECHNOLOGY_CORE))
                .method_10428('*', class_1856.method_8091(class_1802.field_8725))
                .method_10428('I', class_1856.method_8091(class_1802.field_8620))
                .method_10428('J', class_1856.method_8091(ModItems.SENSOR))
                .method_10439("I#I")
                .method_10439("#J#")
                .method_10439("I*I")
                .method_10429("has_block", class_2446.method_10426(ModBlocks.THUNDER_DETECTOR))
                .method_17972(exporter, class_2960.method_60655("new-mod", "thunder_detector") );
        // Takes one block constant from class_2246 and one ice ether for a single output. Inputs
        // here can be blocks or items.
        class_2450.method_10448(class_7800.field_40642, ModBlocks.ICE_ETHER_GLASS, 1)
                .method_10454(class_2246.field_10033)
                .method_10454(ModItems.ICE_ETHER)
                .method_10442("has_block", class_2446.method_10426(ModBlocks.ICE_ETHER_GLASS))
                .method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_glass"));
        // Three unordered inputs, one of each, for one FREEZING_FLINT.
        class_2450.method_10448(class_7800.field_40642, ModItems.FREEZING_FLINT, 1)
                .method_10454(class_1802.field_8884)
                .method_10454(ModItems.ICE_ETHER)
                .method_10454(ModItems.FIRE_ETHER)
                .method_10442("has_item", class_2446.method_10426(ModItems.FREEZING_FLINT))
                .method_17972(exporter, class_2960.method_60655("new-mod", "freezing_flint"));
        // One each of void, ice and fire ether, three 'J' and one core in 'K'. The uppercase 'K'
        // here is separate from the enriched ingot's lowercase 'k'.
        class_2447.method_10436(class_7800.field_40642, ModItems.TELEPORTER, 1)
                .method_10428('#', class_1856.method_8091(ModItems.VOID_ETHER))
                .method_10428('*', class_1856.method_8091(ModItems.ICE_ETHER))
                .method_10428('I', class_1856.method_8091(ModItems.FIRE_ETHER))
                .method_10428('J', class_1856.method_8091(class_1802.field_8620))
                .method_10428('K', class_1856.method_8091(ModItems.TECHNOLOGY_CORE))
                .method_10439(" # ")
                .method_10439("*JI")
                .method_10439("JKJ")
                .method_10429("has_item", class_2446.method_10426(ModItems.TELEPORTER))
                .method_17972(exporter, class_2960.method_60655("new-mod", "teleporter") );
        // Uses method_10447 with no count, and the block category field_40634 that the pairing
        // calls give their block argument. It adds one criterion for each of its two inputs.
        class_2450.method_10447(class_7800.field_40634, ModBlocks.ICE_ETHER_ORE)
                .method_10454(ModItems.RAW_ICE_ETHER)
                .method_10454(class_1802.field_20391)
                .method_10442("has_item", class_2446.method_10426(ModItems.RAW_ICE_ETHER))
                .method_10442("has_item", class_2446.method_10426(class_1802.field_20391))
                .method_17972(exporter, class_2960.method_60655("new-mod", "ice_ether_ore") );
        // All three inputs are crafted above. BLOCK_CHIP and CONTROL_PANEL each hold one
        // TECHNOLOGY_CORE, so one PROSPECTOR costs two cores.
        class_2450.method_10447(class_7800.field_40642, ModItems.PROSPECTOR)
                .method_10454(ModItems.BLOCK_CHIP)
                .method_10454(ModItems.CONTROL_PANEL)
                .method_10454(ModItems.SENSOR)
                .method_10442("has_item",class_2446.method_10426(ModItems.PROSPECTOR))
                .method_17972(exporter, class_2960.method_60655("new-mod", "prospector"));
        // Consumes the PROSPECTOR made just above, along with two other detector items, for one
        // output.
        class_2450.method_10447(class_7800.field_40642, ModItems.INTEGRATED_DETECTOR)
                .method_10454(ModItems.PROSPECTOR)
                .method_10454(ModItems.BLOCK_DETECTOR)
                .method_10454(ModItems.ORGANISM_DETECTOR)
                .method_10442("has_item", class_2446.method_10426(ModItems.INTEGRATED_DETECTOR))
                .method_17972(exporter, class_2960.method_60655("new-mod", "integrated_detector") );
        // The ingredient order is fixed: TECHNOLOGY_CORE, then the base item, then ENRICHED_INGOT,
        // then the category and output. The chain ends with method_48536 and method_48537, not the
        // builder methods used above. All nine calls of this form keep the first and third
        // ingredients, so the base item alone decides the result.
        class_8074.method_48535(
                class_1856.method_8091(ModItems.TECHNOLOGY_CORE),
                class_1856.method_8091(ModItems.FIRE_ETHER_SWORD),
                class_1856.method_8091(ModItems.ENRICHED_INGOT),
                class_7800.field_40638,
                ModItems.ENRICHED_FIRE_ETHER_SWORD
        ).method_48536("has_item", class_2446.method_10426(ModItems.ENRICHED_FIRE_ETHER_SWORD))
                .method_48537(exporter, class_2960.method_60655("new-mod", "enriched_fire_ether_sword"));
        // Same template, with the fire ether axe as the base.
        class_8074.method_48535(
                class_1856.method_8091(ModItems.TECHNOLOGY_CORE),
                class_1856.method_8091(ModItems.FIRE_ETHER_AXE),
                class_1856.method_8091(ModItems.ENRICHED_INGOT),
                class_7800.field_40638,
                ModItems.ENRICHED_FIRE_ETHER_AXE
        ).method_48536("has_item", class_2446.method_10426(ModItems.ENRICHED_FIRE_ETHER_AXE))
                .method_48537(exporter, class_2960.method_60655("new-mod", "enriched_fire_ether_axe"));
        // Same template, with the fire ether hoe as the base.
        class_8074.method_48535(
                class_1856.method_8091(ModItems.TECHNOLOGY_CORE),
                class_1856.method_8091(ModItems.FIRE_ETHER_HOE),
                class_1856.method_8091(ModItems.ENRICHED_INGOT),
                class_7800.field_40638,
                ModItems.ENRICHED_FIRE_ETHER_HOE
        ).method_48536("has_item", class_2446.method_10426(ModItems.ENRICHED_FIRE_ETHER_HOE))
                .method_48537(exporter, class_2960.method_60655("new-mod", "enriched_fire_ether_hoe"));
        // Same template, with the fire ether pickaxe as the base.
        class_8074.method_48535(
                class_1856.method_8091(ModItems.TECHNOLOGY_CORE),
                class_1856.method_8091(ModItems.FIRE_ETHER_PICKAXE),
                class_1856.method_8091(ModItems.ENRICHED_INGOT),
                class_7800.field_40638,
                ModItems.ENRICHED_FIRE_ETHER_PICKAXE
        ).method_48536("has_item", class_2446.method_10426(ModItems.ENRICHED_FIRE_ETHER_PICKAXE))
                .method_48537(exporter, class_2960.method_60655("new-mod", "enriched_fire_ether_pickaxe"));
        // Same template, with the fire ether shovel, the last of the five fire tools.
        class_8074.method_48535(
                class_1856.method_8091(ModItems.TECHNOLOGY_CORE),
                class_1856.method_8091(ModItems.FIRE_ETHER_SHOVEL),
                class_1856.method_8091(ModItems.ENRICHED_INGOT),
                class_7800.field_40638,
                ModItems.ENRICHED_FIRE_ETHER_SHOVEL
        ).method_48536("has_item", class_2446.method_10426(ModItems.ENRICHED_FIRE_ETHER_SHOVEL))
                .method_48537(exporter, class_2960.method_60655("new-mod", "enriched_fire_ether_shovel"));
        // The four armour upgrades keep category field_40638 from the tool upgrades, not the
        // field_40639 used by the armour grids above.
        class_8074.method_48535(
                class_1856.method_8091(ModItems.TECHNOLOGY_CORE),
                class_1856.method_8091(ModItems.ICE_ETHER_BOOTS),
                class_1856.method_8091(ModItems.ENRICHED_INGOT),
                class_7800.field_40638,
                ModItems.ENRICHED_ICE_ETHER_BOOTS
        ).method_48536("has_item", class_2446.method_10426(ModItems.ENRICHED_ICE_ETHER_BOOTS))
                .method_48537(exporter, class_2960.method_60655("new-mod", "enriched_ice_ether_boots"));
        // Same template, with the ice ether chestplate as the base.
        class_8074.method_48535(
                class_1856.method_8091(ModItems.TECHNOLOGY_CORE),
                class_1856.method_8091(ModItems.ICE_ETHER_CHESTPLATE),
                class_1856.method_8091(ModItems.ENRICHED_INGOT),
                class_7800.field_40638,
                ModItems.ENRICHED_ICE_ETHER_CHESTPLATE
        ).method_48536("has_item", class_2446.method_10426(ModItems.ENRICHED_ICE_ETHER_CHESTPLATE))
                .method_48537(exporter, class_2960.method_60655("new-mod", "enriched_ice_ether_chestplate"));
        // Same template, with the ice ether helmet as the base.
        class_8074.method_48535(
                class_1856.method_8091(ModItems.TECHNOLOGY_CORE),
                class_1856.method_8091(ModItems.ICE_ETHER_HELMET),
                class_1856.method_8091(ModItems.ENRICHED_INGOT),
                class_7800.field_40638,
                ModItems.ENRICHED_ICE_ETHER_HELMET
        ).method_48536("has_item", class_2446.method_10426(ModItems.ENRICHED_ICE_ETHER_HELMET))
                .method_48537(exporter, class_2960.method_60655("new-mod", "enriched_ice_ether_helmet"));
        // Same template, with the ice ether leggings, the last of the nine upgrade calls.
        class_8074.method_48535(
                class_1856.method_8091(ModItems.TECHNOLOGY_CORE),
                class_1856.method_8091(ModItems.ICE_ETHER_LEGGINGS),
                class_1856.method_8091(ModItems.ENRICHED_INGOT),
                class_7800.field_40638,
                ModItems.ENRICHED_ICE_ETHER_LEGGINGS
        ).method_48536("has_item", class_2446.method_10426(ModItems.ENRICHED_ICE_ETHER_LEGGINGS))
                .method_48537(exporter, class_2960.method_60655("new-mod", "enriched_ice_ether_leggings"));
        // Plus shape: four '#' around one 'J', with the corners empty. Its literal criterion tests
        // the output item.
        class_2447.method_10436(class_7800.field_40642, ModItems.JNTM_MUSIC_DISC, 1)
                .method_10428('#', class_1856.method_8091(class_1802.field_8153))
                .method_10428('J', class_1856.method_8091(class_1802.field_8726))
                .method_10439(" # ")
                .method_10439("#J#")
                .method_10439(" # ")
                .method_10429("has_block", class_2446.method_10426(ModItems.JNTM_MUSIC_DISC))
                .method_17972(exporter, class_2960.method_60655("new-mod", "jntm_music_disc") );
        // One each of the four origin items, arranged around an empty centre cell. The space
        // inside "* I" must stay empty.
        class_2447.method_10436(class_7800.field_40642, ModBlocks.SEASON_BLOCK, 1)
                .method_10428('#', class_1856.method_8091(ModItems.SPRING_ORIGIN))
                .method_10428('J', class_1856.method_8091(ModItems.SUMMER_ORIGIN))
                .method_10428('*', class_1856.method_8091(ModItems.AUTUMN_ORIGIN))
                .method_10428('I', class_1856.method_8091(ModItems.WINTER_ORIGIN))
                .method_10439(" # ")
                .method_10439("* I")
                .method_10439(" J ")
                .method_10429("has_block", class_2446.method_10426(ModBlocks.SEASON_BLOCK))
                .method_17972(exporter, class_2960.method_60655("new-mod", "season_block") );
    }
}
