/*
 * Creates every custom item as a public static final field, building each from a settings builder
 * and passing it through registerItems. registerItems stores the item in the item registry under
 * the new-mod namespace and returns the same instance. Field initializers run top to bottom the
 * first time the class is touched, so calling registerModItems is what triggers all registrations;
 * the method itself only adds a listener that puts ICE_ETHER into a vanilla creative tab. Food
 * values come from ModFoodComponents, tool tiers from ModToolMaterials and armor materials from
 * ModArmorMaterials, while the tab layouts live in ModItemGroups and ModItemGroups_funny.
 */
package s22.new_mod.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1798;
import net.minecraft.class_1810;
import net.minecraft.class_1814;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import s22.new_mod.NEWMod;
import s22.new_mod.block.ModBlocks;
import s22.new_mod.item.custom.Block_Organism_Ore_detector;
import s22.new_mod.item.custom.Block_detector;
import s22.new_mod.item.custom.Fortifier;
import s22.new_mod.item.custom.FreezingFlintItem;
import s22.new_mod.item.custom.HimSkillBookItem;
import s22.new_mod.item.custom.ModArmorItem;
import s22.new_mod.item.custom.Organism_detector;
import s22.new_mod.item.custom.Prospector;
import s22.new_mod.item.custom.SpiderInhibitorItem;
import s22.new_mod.item.custom.Teleporter;
import s22.new_mod.item.custom.TimeStopHourglassItem;
import s22.new_mod.sound.ModJukeboxSongs;

public class ModItems {

    /**
     * Each settings call returns the builder, so options chain; method_7889 caps the stack size at
     * 1 and method_7894 sets the rarity, which colours the item name.
     */
    public static final class_1792 TIME_STOP_HOURGLASS = registerItems("time_stop_hourglass",
            new TimeStopHourglassItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903)));
    /**
     * method_24359 keeps the dropped item from burning in fire or lava; the same call appears on
     * the next two items and on most tools below.
     */
    public static final class_1792 HIM_HEART = registerItems("him_heart",
            new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904).method_24359()));
    /**
     * Stacks to 44 rather than the default 64.
     */
    public static final class_1792 SPIDER_INHIBITOR = registerItems("spider_inhibitor",
            new SpiderInhibitorItem(new class_1792.class_1793().method_7889(44).method_7894(class_1814.field_8904).method_24359()));
    public static final class_1792 HIM_SKILL_BOOK = registerItems("him_skill_book",
            new HimSkillBookItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904).method_24359()));

    /**
     * Plain items with default settings, stacking to 64.
     */
    public static final class_1792 SPRING_ORIGIN = registerItems("spring_origin", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SUMMER_ORIGIN = registerItems("summer_origin", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AUTUMN_ORIGIN = registerItems("autumn_origin", new class_1792(new class_1792.class_1793()));
    public static final class_1792 WINTER_ORIGIN = registerItems("winter_origin", new class_1792(new class_1792.class_1793()));

    public static final class_1792 ENRICHED_INGOT = registerItems("enriched_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 TEST = registerItems("test", new class_1792(new class_1792.class_1793()));

    /**
     * Also the icon of the main tab and the one item addItemToIG adds to the vanilla tab.
     */
    public static final class_1792 ICE_ETHER = registerItems("ice_ether", new class_1792(new class_1792.class_1793()));
    /**
     * Stack size 1; the rest of its settings are defaults.
     */
    public static final class_1792 FREEZING_FLINT = registerItems("freezing_flint", new FreezingFlintItem(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 FUNCTION_CARD = registerItems("function_card", new class_1792(new class_1792.class_1793()));
    public static final class_1792 TELEPORTER = registerItems("teleporter", new Teleporter(new class_1792.class_1793()));
    public static final class_1792 FORTIFIER = registerItems("fortifier",  new Fortifier(new class_1792.class_1793()));
    public static final class_1792 VOID_ETHER = registerItems("void_ether", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RAW_ICE_ETHER = registerItems("raw_ice_ether", new class_1792(new class_1792.class_1793()));

    /**
     * Only items given a food component through method_19265 can be eaten; the three below share
     * the instances defined in ModFoodComponents.
     */
    public static final class_1792 CHEESE = registerItems("cheese", new class_1792(new class_1792.class_1793().method_19265(ModFoodComponents.CHEESE)));
    public static final class_1792 STRAWBERRY = registerItems("strawberry", new class_1792(new class_1792.class_1793()
            .method_19265(ModFoodComponents.STRAWBERRY)));
    public static final class_1792 ICE_ETHER_APPLE = registerItems("ice_ether_apple", new class_1792(new class_1792.class_1793()
            .method_19265(ModFoodComponents.ICE_ETHER_APPLE)));

    /**
     * method_7895 gives a durability of 255 and also sets the stack size to 1, because damageable
     * items cannot stack.
     */
    public static final class_1792 PROSPECTOR = registerItems("prospector", new Prospector(new class_1792.class_1793().method_7895(255)));

    public static final class_1792 BLOCK_DETECTOR = registerItems("block_detector", new Block_detector(new class_1792.class_1793().method_7895(255)));
    public static final class_1792 ORGANISM_DETECTOR = registerItems("organism_detector", new Organism_detector(new class_1792.class_1793().method_7895(255)));
    /**
     * Durability 1024, against 255 for the prospector and the two single-purpose detectors.
     */
    public static final class_1792 INTEGRATED_DETECTOR = registerItems("integrated_detector",
            new Block_Organism_Ore_detector(new class_1792.class_1793().method_7895(1024)));

    public static final class_1792 ELECTRON_CLOCK = registerItems("electron_clock", new class_1792(new class_1792.class_1793()));

    public static final class_1792 CONTROL_PANEL = registerItems("control_panel", new class_1792(new class_1792.class_1793()));
    public static final class_1792 TECHNOLOGY_CORE = registerItems("technology_core", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SENSOR = registerItems("sensor", new class_1792(new class_1792.class_1793()));

    public static final class_1792 FIRE_ETHER = registerItems("fire_ether", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RAW_FIRE_ETHER = registerItems("raw_fire_ether",
            new class_1792(new class_1792.class_1793()));

    /**
     * The damage argument is an offset added to the player's base 1 and the material's bonus, and
     * the speed argument is added to the base of 4 attacks per second, so -2.0f gives 2.0.
     */
    public static final class_1792 FIRE_ETHER_SWORD = registerItems("fire_ether_sword",
            new class_1829(ModToolMaterials.FIRE_ETHER, new class_1792.class_1793().method_24359()
                    .method_57348(class_1829.method_57394(ModToolMaterials.FIRE_ETHER,
                            3, -2.0f))));
    /**
     * Mining tools take a float damage offset; speed -3.0f gives 4 - 3 = 1.0 attacks per second.
     */
    public static final class_1792 FIRE_ETHER_SHOVEL = registerItems("fire_ether_shovel",
            new class_1821(ModToolMaterials.FIRE_ETHER, new class_1792.class_1793().method_24359()
                    .method_57348(class_1821.method_57346(ModToolMaterials.FIRE_ETHER,
                            1.5f, -3.0f))));
    /**
     * -2.8f leaves 1.2 attacks per second.
     */
    public static final class_1792 FIRE_ETHER_PICKAXE = registerItems("fire_ether_pickaxe",
            new class_1810(ModToolMaterials.FIRE_ETHER, new class_1792.class_1793().method_24359()
                    .method_57348(class_1810.method_57346(ModToolMaterials.FIRE_ETHER,
                            1.5f, -2.8f))));
    /**
     * -3.2f leaves 0.8 attacks per second, the slowest of the set, while 6.0f is its largest
     * damage offset.
     */
    public static final class_1792 FIRE_ETHER_AXE = registerItems("fire_ether_axe",
            new class_1743(ModToolMaterials.FIRE_ETHER, new class_1792.class_1793().method_24359()
                    .method_57348(class_1743.method_57346(ModToolMaterials.FIRE_ETHER,
                            6.0f, -3.2f))));
    /**
     * -4.0f subtracts 4 from base 1 plus the material bonus, and 0.0f keeps the full 4 attacks per
     * second.
     */
    public static final class_1792 FIRE_ETHER_HOE = registerItems("fire_ether_hoe",
            new class_1794(ModToolMaterials.FIRE_ETHER, new class_1792.class_1793().method_24359()
                    .method_57348(class_1794.method_57346(ModToolMaterials.FIRE_ETHER,
                            -4.0f, 0.0f))));

    /**
     * Unlike the four enriched tools after it, this sword uses the FIRE_ETHER material and has no
     * method_24359; its damage is 107 plus base 1 plus that material's bonus, at 4 attacks per
     * second.
     */
    public static final class_1792 ENRICHED_FIRE_ETHER_SWORD = registerItems("enriched_fire_ether_sword",
            new class_1829(ModToolMaterials.FIRE_ETHER, new class_1792.class_1793()
                    .method_57348(class_1829.method_57394(ModToolMaterials.FIRE_ETHER,
                            107, 0.0f))));
    /**
     * These four take tier, durability and damage bonus from ENRICHED_INGOT and add a 100.0f
     * offset; the shovel keeps the plain shovel's -3.0f speed.
     */
    public static final class_1792 ENRICHED_FIRE_ETHER_SHOVEL = registerItems("enriched_fire_ether_shovel",
            new class_1821(ModToolMaterials.ENRICHED_INGOT, new class_1792.class_1793().method_24359()
                    .method_57348(class_1821.method_57346(ModToolMaterials.ENRICHED_INGOT,
                            100.0f, -3.0f))));
    /**
     * -1.0f gives 3.0 attacks per second, against 1.2 for the plain pickaxe.
     */
    public static final class_1792 ENRICHED_FIRE_ETHER_PICKAXE = registerItems("enriched_fire_ether_pickaxe",
            new class_1810(ModToolMaterials.ENRICHED_INGOT, new class_1792.class_1793().method_24359()
                    .method_57348(class_1810.method_57346(ModToolMaterials.ENRICHED_INGOT,
                            100.0f, -1.0f))));
    public static final class_1792 ENRICHED_FIRE_ETHER_AXE = registerItems("enriched_fire_ether_axe",
            new class_1743(ModToolMaterials.ENRICHED_INGOT, new class_1792.class_1793().method_24359()
                    .method_57348(class_1743.method_57346(ModToolMaterials.ENRICHED_INGOT,
                            100.0f, -3.2f))));
    public static final class_1792 ENRICHED_FIRE_ETHER_HOE = registerItems("enriched_fire_ether_hoe",
            new class_1794(ModToolMaterials.ENRICHED_INGOT, new class_1792.class_1793().method_24359()
                    .method_57348(class_1794.method_57346(ModToolMaterials.ENRICHED_INGOT,
                            100.0f, 0.0f))));

    /**
     * Durability is the slot's base value times the multiplier: helmet 11 × 37 = 407.
     */
    public static final class_1792 ICE_ETHER_HELMET = registerItems("ice_ether_helmet",
            new class_1738(ModArmorMaterials.ICE_ETHER, class_1738.class_8051.field_41934,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(37))));
    /**
     * Chestplate 16 × 37 = 592.
     */
    public static final class_1792 ICE_ETHER_CHESTPLATE = registerItems("ice_ether_chestplate",
            new class_1738(ModArmorMaterials.ICE_ETHER, class_1738.class_8051.field_41935,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(37))));
    /**
     * Leggings 15 × 37 = 555, and the boots below 13 × 37 = 481.
     */
    public static final class_1792 ICE_ETHER_LEGGINGS = registerItems("ice_ether_leggings",
            new class_1738(ModArmorMaterials.ICE_ETHER, class_1738.class_8051.field_41936,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(37))));
    public static final class_1792 ICE_ETHER_BOOTS = registerItems("ice_ether_boots",
            new class_1738(ModArmorMaterials.ICE_ETHER, class_1738.class_8051.field_41937,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(37))));

    /**
     * Only this piece uses ModArmorItem, and it keeps multiplier 37 (407), while the other
     * enriched pieces use 45, for example chestplate 16 × 45 = 720.
     */
    public static final class_1792 ENRICHED_ICE_ETHER_HELMET = registerItems("enriched_ice_ether_helmet",
            new ModArmorItem(ModArmorMaterials.ENRICHED_INGOT, class_1738.class_8051.field_41934,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(37))));
    public static final class_1792 ENRICHED_ICE_ETHER_CHESTPLATE = registerItems("enriched_ice_ether_chestplate",
            new class_1738(ModArmorMaterials.ENRICHED_INGOT, class_1738.class_8051.field_41935,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(45))));
    /**
     * Leggings 15 × 45 = 675, and the boots below 13 × 45 = 585.
     */
    public static final class_1792 ENRICHED_ICE_ETHER_LEGGINGS = registerItems("enriched_ice_ether_leggings",
            new class_1738(ModArmorMaterials.ENRICHED_INGOT, class_1738.class_8051.field_41936,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(45))));
    public static final class_1792 ENRICHED_ICE_ETHER_BOOTS = registerItems("enriched_ice_ether_boots",
            new class_1738(ModArmorMaterials.ENRICHED_INGOT, class_1738.class_8051.field_41937,
                    new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(45))));

    /**
     * The seed item places the block held in ModBlocks.STRAWBERRY_CROP, so that field must already
     * be set when this line runs.
     */
    public static final class_1792 STRAWBERRY_SEEDS = registerItems("strawberry_seeds", new class_1798(ModBlocks.STRAWBERRY_CROP, new class_1792.class_1793()));

    public static final class_1792 ORE_CHIP = registerItems("ore_chip", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BLOCK_CHIP = registerItems("block_chip", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ORGANISM_CHIP = registerItems("organism_chip", new class_1792(new class_1792.class_1793()));

    /**
     * Stack size 1, and the song key from ModJukeboxSongs makes it playable in a jukebox; it is
     * the icon and only entry of the funny tab.
     */
    public static final class_1792 JNTM_MUSIC_DISC = registerItems("jntm_music_disc", new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903)
            .method_60745(ModJukeboxSongs.JNTM)));

    /**
     * Registers under new-mod:<id> and returns the same item, so each field holds the registered
     * instance; an id already in the item registry makes this throw, so ids must stay unique.
     */
    private static class_1792 registerItems(String id, class_1792 item){
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("new-mod", id), item);
    }
    /**
     * Shaped to fit the entries event so it can be passed as a method reference; it appends
     * ICE_ETHER each time the vanilla tab's entries are built.
     */
    public static void addItemToIG(FabricItemGroupEntries fabricItemGroupEntries){
        fabricItemGroupEntries.method_45421(ModItems.ICE_ETHER);
    }

    /**
     * The first call loads the class and so runs every field initializer above; call it once
     * during mod initialization, since each call adds another listener.
     */
    public static void registerModItems(){
        // The listener runs when tab class_7706.field_41062 assembles its contents, not now.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(ModItems::addItemToIG);
        // By the time this logs, every item is already registered by class loading.
        NEWMod.LOGGER.info("Registering Items");
    }
}
