/*
 * Builds one Block object for each of a fixed list of name strings and keeps each in a static
 * field. It then fills a 1434-slot table with references to those objects, so an integer index
 * resolves to one of them. initMTs first hands the GLProfile to Block, then calls a constructor
 * for every field. initTextures then copies those field values into sBlocks with one plain
 * assignment per index, from 0 to 1433. Many indices share one instance, so the table never holds
 * more distinct objects than initMTs created. All state is static, and the table shows the field
 * values as they were when initTextures last ran.
 */
package de.dravonor.animator.render;

import com.jogamp.opengl.GLProfile;

/**
 * Holds one shared Block per texture name, plus sBlocks, which maps integer indices to those
 * shared instances. Setup has two phases: initMTs builds the instances, then initTextures fills
 * the table. Reading a field before the first phase, or a slot before the second, gives null. Both
 * setup methods are package-private, so only code in de.dravonor.animator.render can run them.
 */
public class Blocks {

    /**
     * The only Block field visible outside the package. It is assigned in initMTs like the others,
     * so a read before that call gets null. After initTextures, sBlocks[0] holds this same
     * reference, and so do later slots such as 48, 70, 609 to 612, 1201 to 1205 and 1337 to 1344.
     * An identity comparison between this field and any of those slots is therefore true.
     */
    public static Block STONE;
    /**
     * Visible only inside the package, so code elsewhere reaches this instance only through the
     * table, where initTextures places it at index 1.
     */
    static Block GRASS_TOP;

    /**
     * Every other instance is kept in these private fields, so other classes reach them only
     * through sBlocks. Each field is overwritten on every initMTs call. initTextures only reads
     * them, copying the reference each time rather than building a new object, which is why one
     * instance can sit behind many indices.
     */
    private static Block AIR, ANVIL_BASE, ANVIL_TOP_DAMAGED_0, ANVIL_TOP_DAMAGED_1, ANVIL_TOP_DAMAGED_2, BEACON, BEDROCK, BED_FEET_END,
            BED_FEET_SIDE, BED_FEET_TOP, BED_HEAD_END, BED_HEAD_SIDE, BED_HEAD_TOP, BOOKSHELF, BREWING_STAND, BREWING_STAND_BASE,
            BRICK, CACTUS_SIDE, CAKE_TOP, CARROTS_STAGE_3, CAULDRON_SIDE, CLAY, COAL_BLOCK, COAL_ORE, COBBLESTONE, COBBLESTONE_MOSSY,
            COCOA_STAGE_2, COMMAND_BLOCK, COMPARATOR_OFF, COMPARATOR_ON, CRAFTING_TABLE_TOP, DAYLIGHT_DETECTOR_INVERTED_TOP,
            DAYLIGHT_DETECTOR_TOP, DEADBUSH, DIAMOND_BLOCK, DIAMOND_ORE, DIRT, DIRT_PODZOL_SIDE, DISPENSER_FRONT_HORIZONTAL, DISPENSER_FRONT_VERTICAL,
            DOOR_ACACIA_LOWER, DOOR_ACACIA_UPPER, DOOR_BIRCH_LOWER, DOOR_BIRCH_UPPER, DOOR_DARK_OAK_LOWER, DOOR_DARK_OAK_UPPER, DOOR_IRON_LOWER,
            DOOR_IRON_UPPER, DOOR_JUNGLE_LOWER, DOOR_JUNGLE_UPPER, DOOR_SPRUCE_LOWER, DOOR_SPRUCE_UPPER, DOOR_WOOD_LOWER, DOOR_WOOD_UPPER,
            DOUBLE_PLANT_FERN_BOTTOM, DOUBLE_PLANT_FERN_TOP, DOUBLE_PLANT_ROSE_TOP, DOUBLE_PLANT_SUNFLOWER_FRONT, DROPPER_FRONT_HORIZONTAL,
            DROPPER_FRONT_VERTICAL, EMERALD_BLOCK, EMERALD_ORE, ENCHANTING_TABLE_TOP, ENDFRAME_EYE, ENDFRAME_SIDE, ENDFRAME_TOP, END_STONE,
            FARMLAND_DRY, FARMLAND_WET, FIRE_LAYER_0, FLOWER_ALLIUM, FLOWER_BLUE_ORCHID, FLOWER_DANDELION, FLOWER_OXEYE_DAISY, FLOWER_PAEONIA,
            FLOWER_POT, FLOWER_ROSE, FLOWER_TULIP_ORANGE, FLOWER_TULIP_PINK, FLOWER_TULIP_RED, FLOWER_TULIP_WHITE, FURNACE_FRONT_OFF,
            FURNACE_FRONT_ON, FURNACE_SIDE, FURNACE_TOP, GLASS, GLASS_BLACK, GLASS_BLUE, GLASS_BROWN, GLASS_CYAN, GLASS_GRAY, GLASS_GREEN,
            GLASS_LIGHT_BLUE, GLASS_LIME, GLASS_MAGENTA, GLASS_ORANGE, GLASS_PINK, GLASS_PURPLE, GLASS_RED, GLASS_SILVER, GLASS_WHITE,
            GLASS_YELLOW, GLOWSTONE, GOLD_BLOCK, GOLD_ORE, GRAVEL, HARDENED_CLAY, HARDENED_CLAY_STAINED_BLACK, HARDENED_CLAY_STAINED_BLUE,
            HARDENED_CLAY_STAINED_BROWN, HARDENED_CLAY_STAINED_CYAN, HARDENED_CLAY_STAINED_GRAY, HARDENED_CLAY_STAINED_GREEN,
            HARDENED_CLAY_STAINED_LIGHT_BLUE, HARDENED_CLAY_STAINED_LIME, HARDENED_CLAY_STAINED_MAGENTA, HARDENED_CLAY_STAINED_PINK,
            HARDENED_CLAY_STAINED_PURPLE, HARDENED_CLAY_STAINED_RED, HARDENED_CLAY_STAINED_SILVER, HARDENED_CLAY_STAINED_WHITE,
            HARDENED_CLAY_STAINED_YELLOW, HAY_BLOCK_SIDE, HOPPER_INSIDE, HOPPER_OUTSIDE, HOPPER_TOP, ICE, ICE_PACKED, IRON_BARS,
            IRON_BLOCK, IRON_ORE, IRON_TRAPDOOR, JUKEBOX_SIDE, LADDER, LAPIS_ORE, LAVA_FLOW, LAVA_STILL, LEAVES_ACACIA, LEAVES_BIG_OAK,
            LEAVES_BIRCH, LEAVES_JUNGLE, LEAVES_OAK, LEAVES_SPRUCE, LEVER, LOG_ACACIA, LOG_ACACIA_TOP, LOG_BIG_OAK, LOG_BIG_OAK_TOP,
            LOG_BIRCH, LOG_BIRCH_TOP, LOG_JUNGLE, LOG_JUNGLE_TOP, LOG_OAK, LOG_OAK_TOP, LOG_SPRUCE, LOG_SPRUCE_TOP, MELON_SIDE,
            MELON_STEM_CONNECTED, MELON_STEM_DISCONNECTED, MOB_SPAWNER, MUSHROOM_BLOCK_SKIN_BROWN, MUSHROOM_BLOCK_SKIN_RED, MYCELIUM_TOP,
            NETHERRACK, NETHER_BRICK, NETHER_WART_STAGE_2, NOTEBLOCK, OBSIDIAN, PISTON_BOTTOM, PISTON_INNER, PISTON_SIDE, PISTON_TOP_NORMAL,
            PISTON_TOP_STICKY, PLANKS_ACACIA, PLANKS_BIG_OAK, PLANKS_BIRCH, PLANKS_JUNGLE, PLANKS_OAK, PLANKS_SPRUCE, PORTAL, POTATOES_STAGE_3,
            PRISMARINE_BRICKS, PRISMARINE_DARK, PRISMARINE_ROUGH, PUMPKIN_FACE_OFF, PUMPKIN_FACE_ON, PUMPKIN_SIDE, PUMPKIN_STEM_CONNECTED,
            PUMPKIN_STEM_DISCONNECTED, QUARTZ_BLOCK_BOTTOM, QUARTZ_BLOCK_CHISELED, QUARTZ_BLOCK_LINES, QUARTZ_BLOCK_LINES_TOP, QUARTZ_BLOCK_SIDE,
            QUARTZ_ORE, RAIL_ACTIVATOR, RAIL_ACTIVATOR_POWERED, RAIL_DETECTOR, RAIL_GOLDEN, RAIL_GOLDEN_POWERED, RAIL_NORMAL, RAIL_NORMAL_TURNED,
            REDSTONE_BLOCK, REDSTONE_DUST_CROSS, REDSTONE_LAMP_OFF, REDSTONE_LAMP_ON, REDSTONE_ORE, REDSTONE_TORCH_OFF, REDSTONE_TORCH_ON,
            RED_SAND, RED_SANDSTONE_CARVED, RED_SANDSTONE_NORMAL, RED_SANDSTONE_SMOOTH, REEDS, REPEATER_OFF, REPEATER_ON, SAND,
            SANDSTONE_BOTTOM, SANDSTONE_CARVED, SANDSTONE_NORMAL, SANDSTONE_SMOOTH, SAPLING_ACACIA, SAPLING_JUNGLE, SAPLING_OAK,
            SAPLING_ROOFED_OAK, SAPLING_SPRUCE, SEA_LANTERN, SLIME, SNOW, SOUL_SAND, SPONGE, SPONGE_WET, STONEBRICK, STONEBRICK_CARVED,
            STONEBRICK_CRACKED, STONEBRICK_MOSSY, STONE_ANDESITE, STONE_ANDESITE_SMOOTH, STONE_DIORITE, STONE_DIORITE_SMOOTH, STONE_GRANITE,
            STONE_GRANITE_SMOOTH, STONE_SLAB_TOP, TALLGRASS, TNT_SIDE, TORCH_ON, TRAPDOOR, TRIP_WIRE, TRIP_WIRE_SOURCE, VINE, WATERLILY,
            WATER_FLOW, WATER_STILL, WEB, WHEAT_STAGE_0, WHEAT_STAGE_1, WHEAT_STAGE_2, WHEAT_STAGE_3, WHEAT_STAGE_4, WHEAT_STAGE_5,
            WHEAT_STAGE_6, WHEAT_STAGE_7, WOOL_COLORED_BLACK, WOOL_COLORED_BLUE, WOOL_COLORED_BROWN, WOOL_COLORED_CYAN, WOOL_COLORED_GRAY,
            WOOL_COLORED_GREEN, WOOL_COLORED_LIGHT_BLUE, WOOL_COLORED_LIME, WOOL_COLORED_MAGENTA, WOOL_COLORED_ORANGE, WOOL_COLORED_PINK,
            WOOL_COLORED_PURPLE, WOOL_COLORED_RED, WOOL_COLORED_SILVER, WOOL_COLORED_WHITE, WOOL_COLORED_YELLOW;

    /**
     * Allocated when the class is initialized, so the array reference exists before either setup
     * method runs; only its elements start out null. Valid indices are 0 to 1433. Any other index,
     * such as -1 or 1434, throws ArrayIndexOutOfBoundsException. The field is public and not
     * final, so code anywhere can overwrite slots or swap in another array, and initTextures would
     * then write into whatever array the field holds at that moment.
     */
    public static Block[] sBlocks = new Block[1434];

    /**
     * Must finish before initTextures runs and before any Block field is read. Each call builds a
     * fresh set of instances. A second call replaces every field with a new object, while sBlocks
     * keeps pointing at the previous set until initTextures is run again. Between those two calls,
     * a field and a table slot built from the same name are different objects.
     */
    static void initMTs(GLProfile pGP) {
        // The profile goes to Block through one static call, not through each constructor. Because
        // it comes first, whatever Block does with it has already happened when the first instance
        // below is built. The argument is passed on unchecked, so how a null profile behaves is
        // left to Block.
        Block.setGP(pGP);

        // Each string is the name handed to the Block constructor; the calls are listed by field
        // name. To add a name, declare a field, construct it here, and give it at least one slot
        // in initTextures; otherwise other classes cannot reach it. AIR is built first but appears
        // in the table only at indices 1156 and 1157.
        AIR = new Block("air");
        ANVIL_BASE = new Block("anvil_base");
        ANVIL_TOP_DAMAGED_0 = new Block("anvil_top_damaged_0");
        ANVIL_TOP_DAMAGED_1 = new Block("anvil_top_damaged_1");
        ANVIL_TOP_DAMAGED_2 = new Block("anvil_top_damaged_2");
        // Some calls pass a second argument of true, as here; the others use the one-argument
        // constructor. What that flag changes is decided inside Block. Moving a name from one form
        // to the other therefore changes how that instance is built, and every table slot that
        // points at it changes too.
        BEACON = new Block("beacon", true);
        BEDROCK = new Block("bedrock");
        // All six bed instances take the true flag. In sBlocks they appear together at 883 to 888
        // in the order feet end, feet side, feet top, head end, head side, head top. BED_FEET_END
        // and BED_HEAD_END repeat at 889 and 890, and BED_HEAD_TOP fills 1327 to 1330.
        BED_FEET_END = new Block("bed_feet_end", true);
        BED_FEET_SIDE = new Block("bed_feet_side", true);
        BED_FEET_TOP = new Block("bed_feet_top", true);
        BED_HEAD_END = new Block("bed_head_end", true);
        BED_HEAD_SIDE = new Block("bed_head_side", true);
        BED_HEAD_TOP = new Block("bed_head_top", true);
        BOOKSHELF = new Block("bookshelf");
        BREWING_STAND = new Block("brewing_stand", true);
        BREWING_STAND_BASE = new Block("brewing_stand_base", true);
        BRICK = new Block("brick");
        CACTUS_SIDE = new Block("cactus_side", true);
        CAKE_TOP = new Block("cake_top");
        CARROTS_STAGE_3 = new Block("carrots_stage_3", true);
        CAULDRON_SIDE = new Block("cauldron_side", true);
        CLAY = new Block("clay");
        COAL_BLOCK = new Block("coal_block");
        COAL_ORE = new Block("coal_ore");
        COBBLESTONE = new Block("cobblestone");
        COBBLESTONE_MOSSY = new Block("cobblestone_mossy");
        COCOA_STAGE_2 = new Block("cocoa_stage_2", true);
        COMMAND_BLOCK = new Block("command_block");
        COMPARATOR_OFF = new Block("comparator_off");
        COMPARATOR_ON = new Block("comparator_on");
        CRAFTING_TABLE_TOP = new Block("crafting_table_top");
        DAYLIGHT_DETECTOR_INVERTED_TOP = new Block("daylight_detector_inverted_top");
        DAYLIGHT_DETECTOR_TOP = new Block("daylight_detector_top");
        DEADBUSH = new Block("deadbush");
        DIAMOND_BLOCK = new Block("diamond_block");
        DIAMOND_ORE = new Block("diamond_ore");
        DIRT = new Block("dirt");
        DIRT_PODZOL_SIDE = new Block("dirt_podzol_side");
        DISPENSER_FRONT_HORIZONTAL = new Block("dispenser_front_horizontal");
        DISPENSER_FRONT_VERTICAL = new Block("dispenser_front_vertical");
        // For each door type, the lower half uses the one-argument form and the upper half passes
        // true, so the two halves are separate instances built differently. initTextures keeps
        // them in adjacent runs, for example DOOR_WOOD_LOWER at 823 to 830 followed by
        // DOOR_WOOD_UPPER at 831 and 832.
        DOOR_ACACIA_LOWER = new Block("door_acacia_lower");
        DOOR_ACACIA_UPPER = new Block("door_acacia_upper", true);
        DOOR_BIRCH_LOWER = new Block("door_birch_lower");
        DOOR_BIRCH_UPPER = new Block("door_birch_upper", true);
        DOOR_DARK_OAK_LOWER = new Block("door_dark_oak_lower");
        DOOR_DARK_OAK_UPPER = new Block("door_dark_oak_upper", true);
        DOOR_IRON_LOWER = new Block("door_iron_lower");
        DOOR_IRON_UPPER = new Block("door_iron_upper", true);
        DOOR_JUNGLE_LOWER = new Block("door_jungle_lower");
        DOOR_JUNGLE_UPPER = new Block("door_jungle_upper", true);
        DOOR_SPRUCE_LOWER = new Block("door_spruce_lower");
        DOOR_SPRUCE_UPPER = new Block("door_spruce_upper", true);
        DOOR_WOOD_LOWER = new Block("door_wood_lower");
        DOOR_WOOD_UPPER = new Block("door_wood_upper", true);
        DOUBLE_PLANT_FERN_BOTTOM = new Block("double_plant_fern_bottom", true);
        DOUBLE_PLANT_FERN_TOP = new Block("double_plant_fern_top", true);
        DOUBLE_PLANT_ROSE_TOP = new Block("double_plant_rose_top", true);
        DOUBLE_PLANT_SUNFLOWER_FRONT = new Block("double_plant_sunflower_front", true);
        DROPPER_FRONT_HORIZONTAL = new Block("dropper_front_horizontal");
        DROPPER_FRONT_VERTICAL = new Block("dropper_front_vertical");
        EMERALD_BLOCK = new Block("emerald_block");
        EMERALD_ORE = new Block("emerald_ore");
        ENCHANTING_TABLE_TOP = new Block("enchanting_table_top");
        ENDFRAME_EYE = new Block("endframe_eye");
        ENDFRAME_SIDE = new Block("endframe_side");
        ENDFRAME_TOP = new Block("endframe_top");
        END_STONE = new Block("end_stone");
        FARMLAND_DRY = new Block("farmland_dry");
        FARMLAND_WET = new Block("farmland_wet");
        // FIRE_LAYER_0 is the only fire instance built. In the table it sits at 108 and fills the
        // fifteen slots 919 to 933, so all sixteen of those lookups return this one object.
        FIRE_LAYER_0 = new Block("fire_layer_0", true);
        FLOWER_ALLIUM = new Block("flower_allium", true);
        FLOWER_BLUE_ORCHID = new Block("flower_blue_orchid", true);
        FLOWER_DANDELION = new Block("flower_dandelion", true);
        FLOWER_OXEYE_DAISY = new Block("flower_oxeye_daisy", true);
        FLOWER_PAEONIA = new Block("flower_paeonia", true);
        FLOWER_POT = new Block("flower_pot", true);
        FLOWER_ROSE = new Block("flower_rose", true);
        FLOWER_TULIP_ORANGE = new Block("flower_tulip_orange", true);
        FLOWER_TULIP_PINK = new Block("flower_tulip_pink", true);
        FLOWER_TULIP_RED = new Block("flower_tulip_red", true);
        FLOWER_TULIP_WHITE = new Block("flower_tulip_white", true);
        FURNACE_FRONT_OFF = new Block("furnace_front_off", true);
        FURNACE_FRONT_ON = new Block("furnace_front_on", true);
        FURNACE_SIDE = new Block("furnace_side");
        FURNACE_TOP = new Block("furnace_top");
        // Plain glass and every coloured glass pass true. Plain GLASS fills slots 7, 54 and 55,
        // and GLASS_WHITE sits alone at 96. The remaining coloured instances each appear in two
        // runs, described at initTextures.
        GLASS = new Block("glass", true);
        GLASS_BLACK = new Block("glass_black", true);
        GLASS_BLUE = new Block("glass_blue", true);
        GLASS_BROWN = new Block("glass_brown", true);
        GLASS_CYAN = new Block("glass_cyan", true);
        GLASS_GRAY = new Block("glass_gray", true);
        GLASS_GREEN = new Block("glass_green", true);
        GLASS_LIGHT_BLUE = new Block("glass_light_blue", true);
        GLASS_LIME = new Block("glass_lime", true);
        GLASS_MAGENTA = new Block("glass_magenta", true);
        GLASS_ORANGE = new Block("glass_orange", true);
        GLASS_PINK = new Block("glass_pink", true);
        GLASS_PURPLE = new Block("glass_purple", true);
        GLASS_RED = new Block("glass_red", true);
        GLASS_SILVER = new Block("glass_silver", true);
        GLASS_WHITE = new Block("glass_white", true);
        GLASS_YELLOW = new Block("glass_yellow", true);
        GLOWSTONE = new Block("glowstone");
        GOLD_BLOCK = new Block("gold_block");
        GOLD_ORE = new Block("gold_ore");
        GRASS_TOP = new Block("grass_top");
        GRAVEL = new Block("gravel");
        // The stained clay instances all use the one-argument form, unlike the glass above, even
        // though initTextures lists the two families in the same colour order.
        HARDENED_CLAY = new Block("hardened_clay");
        HARDENED_CLAY_STAINED_BLACK = new Block("hardened_clay_stained_black");
        HARDENED_CLAY_STAINED_BLUE = new Block("hardened_clay_stained_blue");
        HARDENED_CLAY_STAINED_BROWN = new Block("hardened_clay_stained_brown");
        HARDENED_CLAY_STAINED_CYAN = new Block("hardened_clay_stained_cyan");
        HARDENED_CLAY_STAINED_GRAY = new Block("hardened_clay_stained_gray");
        HARDENED_CLAY_STAINED_GREEN = new Block("hardened_clay_stained_green");
        HARDENED_CLAY_STAINED_LIGHT_BLUE = new Block("hardened_clay_stained_light_blue");
        HARDENED_CLAY_STAINED_LIME = new Block("hardened_clay_stained_lime");
        HARDENED_CLAY_STAINED_MAGENTA = new Block("hardened_clay_stained_magenta");
        HARDENED_CLAY_STAINED_PINK = new Block("hardened_clay_stained_pink");
        HARDENED_CLAY_STAINED_PURPLE = new Block("hardened_clay_stained_purple");
        HARDENED_CLAY_STAINED_RED = new Block("hardened_clay_stained_red");
        HARDENED_CLAY_STAINED_SILVER = new Block("hardened_clay_stained_silver");
        HARDENED_CLAY_STAINED_WHITE = new Block("hardened_clay_stained_white");
        HARDENED_CLAY_STAINED_YELLOW = new Block("hardened_clay_stained_yellow");
        HAY_BLOCK_SIDE = new Block("hay_block_side");
        HOPPER_INSIDE = new Block("hopper_inside");
        HOPPER_OUTSIDE = new Block("hopper_outside", true);
        HOPPER_TOP = new Block("hopper_top", true);
        ICE = new Block("ice", true);
        ICE_PACKED = new Block("ice_packed", true);
        IRON_BARS = new Block("iron_bars", true);
        IRON_BLOCK = new Block("iron_block");
        IRON_ORE = new Block("iron_ore");
        IRON_TRAPDOOR = new Block("iron_trapdoor", true);
        JUKEBOX_SIDE = new Block("jukebox_side");
        LADDER = new Block("ladder", true);
        LAPIS_ORE = new Block("lapis_ore");
        LAVA_FLOW = new Block("lava_flow");
        LAVA_STILL = new Block("lava_still");
        // Every leaf instance passes true, while every log and planks instance below uses the
        // one-argument form.
        LEAVES_ACACIA = new Block("leaves_acacia", true);
        LEAVES_BIG_OAK = new Block("leaves_big_oak", true);
        LEAVES_BIRCH = new Block("leaves_birch", true);
        LEAVES_JUNGLE = new Block("leaves_jungle", true);
        LEAVES_OAK = new Block("leaves_oak", true);
        LEAVES_SPRUCE = new Block("leaves_spruce", true);
        LEVER = new Block("lever", true);
        // Each wood has a side instance and a separate _TOP instance, all built without the flag.
        // The side instances go to 84, 91 and 243 to 250. The top instances fill 471 to 482, where
        // each of the six appears twice, and acacia and big oak tops appear once more at 1148 and
        // 1149.
        LOG_ACACIA = new Block("log_acacia");
        LOG_ACACIA_TOP = new Block("log_acacia_top");
        LOG_BIG_OAK = new Block("log_big_oak");
        LOG_BIG_OAK_TOP = new Block("log_big_oak_top");
        LOG_BIRCH = new Block("log_birch");
        LOG_BIRCH_TOP = new Block("log_birch_top");
        LOG_JUNGLE = new Block("log_jungle");
        LOG_JUNGLE_TOP = new Block("log_jungle_top");
        LOG_OAK = new Block("log_oak");
        LOG_OAK_TOP = new Block("log_oak_top");
        LOG_SPRUCE = new Block("log_spruce");
        LOG_SPRUCE_TOP = new Block("log_spruce_top");
        MELON_SIDE = new Block("melon_side");
        MELON_STEM_CONNECTED = new Block("melon_stem_connected", true);
        MELON_STEM_DISCONNECTED = new Block("melon_stem_disconnected", true);
        MOB_SPAWNER = new Block("mob_spawner", true);
        MUSHROOM_BLOCK_SKIN_BROWN = new Block("mushroom_block_skin_brown", true);
        MUSHROOM_BLOCK_SKIN_RED = new Block("mushroom_block_skin_red", true);
        MYCELIUM_TOP = new Block("mycelium_top");
        NETHERRACK = new Block("netherrack");
        NETHER_BRICK = new Block("nether_brick");
        NETHER_WART_STAGE_2 = new Block("nether_wart_stage_2", true);
        NOTEBLOCK = new Block("noteblock");
        OBSIDIAN = new Block("obsidian");
        // The five piston instances are built once and then reused in many slots. Examples are 485
        // to 500, the twelve PISTON_TOP_NORMAL slots 1072 to 1083, and the nine PISTON_BOTTOM
        // slots 1425 to 1433.
        PISTON_BOTTOM = new Block("piston_bottom");
        PISTON_INNER = new Block("piston_inner");
        PISTON_SIDE = new Block("piston_side");
        PISTON_TOP_NORMAL = new Block("piston_top_normal");
        PISTON_TOP_STICKY = new Block("piston_top_sticky");
        // The six planks instances cover far more table slots than they have fields. PLANKS_OAK
        // alone is behind dozens of indices, including the twenty-slot run 713 to 732, so changing
        // how this instance is built affects all of those lookups at once.
        PLANKS_ACACIA = new Block("planks_acacia");
        PLANKS_BIG_OAK = new Block("planks_big_oak");
        PLANKS_BIRCH = new Block("planks_birch");
        PLANKS_JUNGLE = new Block("planks_jungle");
        PLANKS_OAK = new Block("planks_oak");
        PLANKS_SPRUCE = new Block("planks_spruce");
        // PORTAL passes true and is placed at 980, 981, 1150 and 1221, which are not neighbours,
        // so its slots cannot be found with one range check.
        PORTAL = new Block("portal", true);
        POTATOES_STAGE_3 = new Block("potatoes_stage_3", true);
        PRISMARINE_BRICKS = new Block("prismarine_bricks");
        PRISMARINE_DARK = new Block("prismarine_dark");
        PRISMARINE_ROUGH = new Block("prismarine_rough");
        PUMPKIN_FACE_OFF = new Block("pumpkin_face_off");
        PUMPKIN_FACE_ON = new Block("pumpkin_face_on");
        PUMPKIN_SIDE = new Block("pumpkin_side");
        PUMPKIN_STEM_CONNECTED = new Block("pumpkin_stem_connected", true);
        PUMPKIN_STEM_DISCONNECTED = new Block("pumpkin_stem_disconnected", true);
        QUARTZ_BLOCK_BOTTOM = new Block("quartz_block_bottom");
        QUARTZ_BLOCK_CHISELED = new Block("quartz_block_chiseled");
        QUARTZ_BLOCK_LINES = new Block("quartz_block_lines");
        QUARTZ_BLOCK_LINES_TOP = new Block("quartz_block_lines_top");
        QUARTZ_BLOCK_SIDE = new Block("quartz_block_side");
        QUARTZ_ORE = new Block("quartz_ore");
        // Every rail instance passes true except RAIL_DETECTOR. In the table most rail instances
        // fill runs of six: 673 to 678 golden, 679 to 684 golden powered, 685 to 690 detector, 691
        // to 696 normal, 701 to 706 activator and 707 to 712 activator powered. RAIL_NORMAL_TURNED
        // fills only four slots, 697 to 700. RAIL_DETECTOR gets a second run of six at 1331 to
        // 1336.
        RAIL_ACTIVATOR = new Block("rail_activator", true);
        RAIL_ACTIVATOR_POWERED = new Block("rail_activator_powered", true);
        RAIL_DETECTOR = new Block("rail_detector");
        RAIL_GOLDEN = new Block("rail_golden", true);
        RAIL_GOLDEN_POWERED = new Block("rail_golden_powered", true);
        RAIL_NORMAL = new Block("rail_normal", true);
        RAIL_NORMAL_TURNED = new Block("rail_normal_turned", true);
        REDSTONE_BLOCK = new Block("redstone_block");
        // REDSTONE_DUST_CROSS passes true. It is the value for the fifteen consecutive slots 993
        // to 1007.
        REDSTONE_DUST_CROSS = new Block("redstone_dust_cross", true);
        REDSTONE_LAMP_OFF = new Block("redstone_lamp_off");
        REDSTONE_LAMP_ON = new Block("redstone_lamp_on");
        REDSTONE_ORE = new Block("redstone_ore");
        REDSTONE_TORCH_OFF = new Block("redstone_torch_off", true);
        REDSTONE_TORCH_ON = new Block("redstone_torch_on", true);
        RED_SAND = new Block("red_sand");
        RED_SANDSTONE_CARVED = new Block("red_sandstone_carved");
        RED_SANDSTONE_NORMAL = new Block("red_sandstone_normal");
        RED_SANDSTONE_SMOOTH = new Block("red_sandstone_smooth");
        REEDS = new Block("reeds", true);
        // Both repeater instances pass true. In the table each fills sixteen consecutive slots:
        // off at 625 to 640, on at 641 to 656.
        REPEATER_OFF = new Block("repeater_off", true);
        REPEATER_ON = new Block("repeater_on", true);
        SAND = new Block("sand");
        SANDSTONE_BOTTOM = new Block("sandstone_bottom");
        SANDSTONE_CARVED = new Block("sandstone_carved");
        SANDSTONE_NORMAL = new Block("sandstone_normal");
        SANDSTONE_SMOOTH = new Block("sandstone_smooth");
        SAPLING_ACACIA = new Block("sapling_acacia", true);
        SAPLING_JUNGLE = new Block("sapling_jungle", true);
        SAPLING_OAK = new Block("sapling_oak", true);
        SAPLING_ROOFED_OAK = new Block("sapling_roofed_oak", true);
        SAPLING_SPRUCE = new Block("sapling_spruce", true);
        SEA_LANTERN = new Block("sea_lantern");
        SLIME = new Block("slime", true);
        SNOW = new Block("snow");
        SOUL_SAND = new Block("soul_sand");
        SPONGE = new Block("sponge");
        SPONGE_WET = new Block("sponge_wet");
        STONE = new Block("stone");
        STONEBRICK = new Block("stonebrick");
        STONEBRICK_CARVED = new Block("stonebrick_carved");
        STONEBRICK_CRACKED = new Block("stonebrick_cracked");
        STONEBRICK_MOSSY = new Block("stonebrick_mossy");
        STONE_ANDESITE = new Block("stone_andesite");
        STONE_ANDESITE_SMOOTH = new Block("stone_andesite_smooth");
        STONE_DIORITE = new Block("stone_diorite");
        STONE_DIORITE_SMOOTH = new Block("stone_diorite_smooth");
        STONE_GRANITE = new Block("stone_granite");
        STONE_GRANITE_SMOOTH = new Block("stone_granite_smooth");
        STONE_SLAB_TOP = new Block("stone_slab_top");
        TALLGRASS = new Block("tallgrass", true);
        TNT_SIDE = new Block("tnt_side");
        TORCH_ON = new Block("torch_on", true);
        TRAPDOOR = new Block("trapdoor", true);
        TRIP_WIRE = new Block("trip_wire");
        TRIP_WIRE_SOURCE = new Block("trip_wire_source", true);
        VINE = new Block("vine", true);
        WATERLILY = new Block("waterlily", true);
        WATER_FLOW = new Block("water_flow", true);
        WATER_STILL = new Block("water_still", true);
        WEB = new Block("web", true);
        // The eight wheat stages are separate instances. Stage 0 sits alone at sBlocks[109], and
        // stages 1 to 7 fill 329 to 335 in order. For n from 1 to 7, stage n is therefore at index
        // 328 + n; stage 4, for example, is at 332.
        WHEAT_STAGE_0 = new Block("wheat_stage_0", true);
        WHEAT_STAGE_1 = new Block("wheat_stage_1", true);
        WHEAT_STAGE_2 = new Block("wheat_stage_2", true);
        WHEAT_STAGE_3 = new Block("wheat_stage_3", true);
        WHEAT_STAGE_4 = new Block("wheat_stage_4", true);
        WHEAT_STAGE_5 = new Block("wheat_stage_5", true);
        WHEAT_STAGE_6 = new Block("wheat_stage_6", true);
        WHEAT_STAGE_7 = new Block("wheat_stage_7", true);
        // The wool instances use the one-argument form. They fill several table runs with a fixed
        // colour order, described where initTextures reaches index 123.
        WOOL_COLORED_BLACK = new Block("wool_colored_black");
        WOOL_COLORED_BLUE = new Block("wool_colored_blue");
        WOOL_COLORED_BROWN = new Block("wool_colored_brown");
        WOOL_COLORED_CYAN = new Block("wool_colored_cyan");
        WOOL_COLORED_GRAY = new Block("wool_colored_gray");
        WOOL_COLORED_GREEN = new Block("wool_colored_green");
        WOOL_COLORED_LIGHT_BLUE = new Block("wool_colored_light_blue");
        WOOL_COLORED_LIME = new Block("wool_colored_lime");
        WOOL_COLORED_MAGENTA = new Block("wool_colored_magenta");
        WOOL_COLORED_ORANGE = new Block("wool_colored_orange");
        WOOL_COLORED_PINK = new Block("wool_colored_pink");
        WOOL_COLORED_PURPLE = new Block("wool_colored_purple");
        WOOL_COLORED_RED = new Block("wool_colored_red");
        WOOL_COLORED_SILVER = new Block("wool_colored_silver");
        WOOL_COLORED_WHITE = new Block("wool_colored_white");
        WOOL_COLORED_YELLOW = new Block("wool_colored_yellow");
    }

    /**
     * Copies references, not objects, so a slot and its source field name the same instance, and
     * so do any two slots filled from one field. The statements write every index from 0 to 1433
     * once, in increasing order, so a completed call leaves no earlier value behind. Field values
     * are read at call time: before initMTs each slot becomes null, and a later initMTs call does
     * not update the table.
     */
    static void initTextures() {
        // Each index gets its instance from its place in this sequence; nothing is computed.
        // Moving or removing a statement changes which Block every caller using that integer gets
        // back, and it leaves the slot null or stale if no other statement writes it.
        sBlocks[0] = Blocks.STONE;
        sBlocks[1] = Blocks.GRASS_TOP;
        sBlocks[2] = Blocks.COBBLESTONE;
        sBlocks[3] = Blocks.BEDROCK;
        sBlocks[4] = Blocks.GOLD_ORE;
        sBlocks[5] = Blocks.IRON_ORE;
        sBlocks[6] = Blocks.COAL_ORE;
        sBlocks[7] = Blocks.GLASS;
        // Slots 8 and 9 both resolve to LAPIS_ORE, the first of many places where nearby indices
        // share one instance. Code that compares Blocks by reference treats those two lookups as
        // equal.
        sBlocks[8] = Blocks.LAPIS_ORE;
        sBlocks[9] = Blocks.LAPIS_ORE;
        sBlocks[10] = Blocks.GOLD_BLOCK;
        sBlocks[11] = Blocks.IRON_BLOCK;
        sBlocks[12] = Blocks.BRICK;
        sBlocks[13] = Blocks.BOOKSHELF;
        sBlocks[14] = Blocks.COBBLESTONE_MOSSY;
        sBlocks[15] = Blocks.OBSIDIAN;
        sBlocks[16] = Blocks.DIAMOND_ORE;
        sBlocks[17] = Blocks.DIAMOND_BLOCK;
        sBlocks[18] = Blocks.REDSTONE_ORE;
        sBlocks[19] = Blocks.ICE;
        sBlocks[20] = Blocks.CLAY;
        sBlocks[21] = Blocks.NETHERRACK;
        sBlocks[22] = Blocks.SOUL_SAND;
        sBlocks[23] = Blocks.GLOWSTONE;
        sBlocks[24] = Blocks.MELON_SIDE;
        sBlocks[25] = Blocks.MYCELIUM_TOP;
        sBlocks[26] = Blocks.NETHER_BRICK;
        sBlocks[27] = Blocks.END_STONE;
        sBlocks[28] = Blocks.EMERALD_ORE;
        sBlocks[29] = Blocks.EMERALD_BLOCK;
        sBlocks[30] = Blocks.QUARTZ_ORE;
        sBlocks[31] = Blocks.COAL_BLOCK;
        sBlocks[32] = Blocks.ICE_PACKED;
        sBlocks[33] = Blocks.WEB;
        // Slot 34 repeats NETHER_BRICK from 26, and 38 and 39 both give REDSTONE_BLOCK. The
        // index-to-instance mapping is already many-to-one within the first fifty entries.
        sBlocks[34] = Blocks.NETHER_BRICK;
        sBlocks[35] = Blocks.REDSTONE_LAMP_OFF;
        sBlocks[36] = Blocks.REDSTONE_LAMP_ON;
        sBlocks[37] = Blocks.NOTEBLOCK;
        sBlocks[38] = Blocks.REDSTONE_BLOCK;
        sBlocks[39] = Blocks.REDSTONE_BLOCK;
        sBlocks[40] = Blocks.CAULDRON_SIDE;
        sBlocks[41] = Blocks.BEACON;
        sBlocks[42] = Blocks.TNT_SIDE;
        sBlocks[43] = Blocks.CACTUS_SIDE;
        sBlocks[44] = Blocks.CRAFTING_TABLE_TOP;
        sBlocks[45] = Blocks.JUKEBOX_SIDE;
        sBlocks[46] = Blocks.IRON_BARS;
        // PLANKS_OAK first appears at 47 and returns at 49, 59, 65 and 71, with other instances in
        // between. Its indices form scattered points, not one block.
        sBlocks[47] = Blocks.PLANKS_OAK;
        sBlocks[48] = Blocks.STONE;
        sBlocks[49] = Blocks.PLANKS_OAK;
        sBlocks[50] = Blocks.STONE_SLAB_TOP;
        sBlocks[51] = Blocks.CAKE_TOP;
        sBlocks[52] = Blocks.HARDENED_CLAY;
        sBlocks[53] = Blocks.ENCHANTING_TABLE_TOP;
        sBlocks[54] = Blocks.GLASS;
        sBlocks[55] = Blocks.GLASS;
        sBlocks[56] = Blocks.COMMAND_BLOCK;
        sBlocks[57] = Blocks.SEA_LANTERN;
        sBlocks[58] = Blocks.SLIME;
        sBlocks[59] = Blocks.PLANKS_OAK;
        // Slots 59 to 64 list the planks in the order oak, spruce, birch, jungle, big oak, acacia.
        // The later runs 116 to 120, 192 to 196 and 210 to 214 omit oak and put acacia before big
        // oak. A code that adds a fixed offset to move between these runs would therefore pair the
        // last two woods the wrong way.
        sBlocks[60] = Blocks.PLANKS_SPRUCE;
        sBlocks[61] = Blocks.PLANKS_BIRCH;
        sBlocks[62] = Blocks.PLANKS_JUNGLE;
        sBlocks[63] = Blocks.PLANKS_BIG_OAK;
        sBlocks[64] = Blocks.PLANKS_ACACIA;
        sBlocks[65] = Blocks.PLANKS_OAK;
        sBlocks[66] = Blocks.SNOW;
        sBlocks[67] = Blocks.GRAVEL;
        sBlocks[68] = Blocks.FLOWER_DANDELION;
        sBlocks[69] = Blocks.DEADBUSH;
        sBlocks[70] = Blocks.STONE;
        sBlocks[71] = Blocks.PLANKS_OAK;
        sBlocks[72] = Blocks.IRON_BLOCK;
        sBlocks[73] = Blocks.GOLD_BLOCK;
        sBlocks[74] = Blocks.REEDS;
        sBlocks[75] = Blocks.WATERLILY;
        sBlocks[76] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[77] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[78] = Blocks.TRIP_WIRE;
        sBlocks[79] = Blocks.WOOL_COLORED_WHITE;
        sBlocks[80] = Blocks.DIRT;
        sBlocks[81] = Blocks.WATER_STILL;
        sBlocks[82] = Blocks.OBSIDIAN;
        sBlocks[83] = Blocks.FARMLAND_DRY;
        sBlocks[84] = Blocks.LOG_OAK;
        sBlocks[85] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[86] = Blocks.PISTON_TOP_STICKY;
        sBlocks[87] = Blocks.DROPPER_FRONT_HORIZONTAL;
        sBlocks[88] = Blocks.QUARTZ_BLOCK_SIDE;
        sBlocks[89] = Blocks.CAULDRON_SIDE;
        sBlocks[90] = Blocks.DISPENSER_FRONT_HORIZONTAL;
        sBlocks[91] = Blocks.LOG_ACACIA;
        sBlocks[92] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[93] = Blocks.HAY_BLOCK_SIDE;
        sBlocks[94] = Blocks.LEAVES_OAK;
        sBlocks[95] = Blocks.HARDENED_CLAY_STAINED_WHITE;
        sBlocks[96] = Blocks.GLASS_WHITE;
        sBlocks[97] = Blocks.SANDSTONE_NORMAL;
        sBlocks[98] = Blocks.PLANKS_OAK;
        sBlocks[99] = Blocks.STONEBRICK;
        // Slots 100 and 101 give red then brown, the reverse of 76 and 77. Neither mushroom
        // instance sits at a constant distance from the other across the table.
        sBlocks[100] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[101] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[102] = Blocks.PRISMARINE_BRICKS;
        sBlocks[103] = Blocks.RED_SANDSTONE_NORMAL;
        sBlocks[104] = Blocks.STONE_SLAB_TOP;
        sBlocks[105] = Blocks.SPONGE;
        sBlocks[106] = Blocks.SAND;
        sBlocks[107] = Blocks.WOOL_COLORED_WHITE;
        sBlocks[108] = Blocks.FIRE_LAYER_0;
        sBlocks[109] = Blocks.WHEAT_STAGE_0;
        sBlocks[110] = Blocks.LADDER;
        sBlocks[111] = Blocks.SAPLING_OAK;
        sBlocks[112] = Blocks.FLOWER_ROSE;
        sBlocks[113] = Blocks.LAVA_STILL;
        sBlocks[114] = Blocks.COBBLESTONE;
        sBlocks[115] = Blocks.DIRT_PODZOL_SIDE;
        sBlocks[116] = Blocks.PLANKS_SPRUCE;
        sBlocks[117] = Blocks.PLANKS_BIRCH;
        sBlocks[118] = Blocks.PLANKS_JUNGLE;
        sBlocks[119] = Blocks.PLANKS_ACACIA;
        sBlocks[120] = Blocks.PLANKS_BIG_OAK;
        sBlocks[121] = Blocks.SANDSTONE_CARVED;
        sBlocks[122] = Blocks.SANDSTONE_SMOOTH;
        // Slots 123 to 137 start the first fifteen-colour wool run in the order orange, magenta,
        // light blue, yellow, lime, pink, gray, silver, cyan, purple, blue, brown, green, red,
        // black. The run 307 to 321 repeats it exactly, so 123 + k and 307 + k hold the same
        // instance for k from 0 to 14. For k = 7, slots 130 and 314 both give WOOL_COLORED_SILVER.
        // White sits at 79 and 107 instead.
        sBlocks[123] = Blocks.WOOL_COLORED_ORANGE;
        sBlocks[124] = Blocks.WOOL_COLORED_MAGENTA;
        sBlocks[125] = Blocks.WOOL_COLORED_LIGHT_BLUE;
        sBlocks[126] = Blocks.WOOL_COLORED_YELLOW;
        sBlocks[127] = Blocks.WOOL_COLORED_LIME;
        sBlocks[128] = Blocks.WOOL_COLORED_PINK;
        sBlocks[129] = Blocks.WOOL_COLORED_GRAY;
        sBlocks[130] = Blocks.WOOL_COLORED_SILVER;
        sBlocks[131] = Blocks.WOOL_COLORED_CYAN;
        sBlocks[132] = Blocks.WOOL_COLORED_PURPLE;
        sBlocks[133] = Blocks.WOOL_COLORED_BLUE;
        sBlocks[134] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[135] = Blocks.WOOL_COLORED_GREEN;
        sBlocks[136] = Blocks.WOOL_COLORED_RED;
        sBlocks[137] = Blocks.WOOL_COLORED_BLACK;
        // Slots 138 to 142 give cobblestone, then stone brick and its mossy, cracked and carved
        // forms. The three variants repeat at 158 to 160, and COBBLESTONE_MOSSY follows at 161.
        sBlocks[138] = Blocks.COBBLESTONE;
        sBlocks[139] = Blocks.STONEBRICK;
        sBlocks[140] = Blocks.STONEBRICK_MOSSY;
        sBlocks[141] = Blocks.STONEBRICK_CRACKED;
        sBlocks[142] = Blocks.STONEBRICK_CARVED;
        // Slots 143 to 157 list coloured glass in the same fifteen-colour order as the wool run at
        // 123, and 219 to 233 repeat it. So 143 + k and 219 + k give the same instance for k from
        // 0 to 14; for k = 14, slots 157 and 233 both give GLASS_BLACK.
        sBlocks[143] = Blocks.GLASS_ORANGE;
        sBlocks[144] = Blocks.GLASS_MAGENTA;
        sBlocks[145] = Blocks.GLASS_LIGHT_BLUE;
        sBlocks[146] = Blocks.GLASS_YELLOW;
        sBlocks[147] = Blocks.GLASS_LIME;
        sBlocks[148] = Blocks.GLASS_PINK;
        sBlocks[149] = Blocks.GLASS_GRAY;
        sBlocks[150] = Blocks.GLASS_SILVER;
        sBlocks[151] = Blocks.GLASS_CYAN;
        sBlocks[152] = Blocks.GLASS_PURPLE;
        sBlocks[153] = Blocks.GLASS_BLUE;
        sBlocks[154] = Blocks.GLASS_BROWN;
        sBlocks[155] = Blocks.GLASS_GREEN;
        sBlocks[156] = Blocks.GLASS_RED;
        sBlocks[157] = Blocks.GLASS_BLACK;
        sBlocks[158] = Blocks.STONEBRICK_MOSSY;
        sBlocks[159] = Blocks.STONEBRICK_CRACKED;
        sBlocks[160] = Blocks.STONEBRICK_CARVED;
        sBlocks[161] = Blocks.COBBLESTONE_MOSSY;
        // Slots 162 to 176 list stained clay in the order white, magenta, light blue, yellow,
        // lime, pink, gray, silver, cyan, purple, blue, brown, green, red, black. The white
        // instance also appears at 95.
        sBlocks[162] = Blocks.HARDENED_CLAY_STAINED_WHITE;
        sBlocks[163] = Blocks.HARDENED_CLAY_STAINED_MAGENTA;
        sBlocks[164] = Blocks.HARDENED_CLAY_STAINED_LIGHT_BLUE;
        sBlocks[165] = Blocks.HARDENED_CLAY_STAINED_YELLOW;
        sBlocks[166] = Blocks.HARDENED_CLAY_STAINED_LIME;
        sBlocks[167] = Blocks.HARDENED_CLAY_STAINED_PINK;
        sBlocks[168] = Blocks.HARDENED_CLAY_STAINED_GRAY;
        sBlocks[169] = Blocks.HARDENED_CLAY_STAINED_SILVER;
        sBlocks[170] = Blocks.HARDENED_CLAY_STAINED_CYAN;
        sBlocks[171] = Blocks.HARDENED_CLAY_STAINED_PURPLE;
        sBlocks[172] = Blocks.HARDENED_CLAY_STAINED_BLUE;
        sBlocks[173] = Blocks.HARDENED_CLAY_STAINED_BROWN;
        sBlocks[174] = Blocks.HARDENED_CLAY_STAINED_GREEN;
        sBlocks[175] = Blocks.HARDENED_CLAY_STAINED_RED;
        sBlocks[176] = Blocks.HARDENED_CLAY_STAINED_BLACK;
        // Slots 177 to 183 give sandstone, oak planks, cobblestone, brick, stone brick, nether
        // brick and quartz side. Slots 203 to 208 repeat that sequence without the planks entry,
        // so 205 to 208 match 180 to 183 one for one.
        sBlocks[177] = Blocks.SANDSTONE_NORMAL;
        sBlocks[178] = Blocks.PLANKS_OAK;
        sBlocks[179] = Blocks.COBBLESTONE;
        sBlocks[180] = Blocks.BRICK;
        sBlocks[181] = Blocks.STONEBRICK;
        sBlocks[182] = Blocks.NETHER_BRICK;
        sBlocks[183] = Blocks.QUARTZ_BLOCK_SIDE;
        // Slots 184 to 191 are eight references to COBBLESTONE and 197 to 202 six more. The only
        // break is the five planks slots 192 to 196 between them.
        sBlocks[184] = Blocks.COBBLESTONE;
        sBlocks[185] = Blocks.COBBLESTONE;
        sBlocks[186] = Blocks.COBBLESTONE;
        sBlocks[187] = Blocks.COBBLESTONE;
        sBlocks[188] = Blocks.COBBLESTONE;
        sBlocks[189] = Blocks.COBBLESTONE;
        sBlocks[190] = Blocks.COBBLESTONE;
        sBlocks[191] = Blocks.COBBLESTONE;
        sBlocks[192] = Blocks.PLANKS_SPRUCE;
        sBlocks[193] = Blocks.PLANKS_BIRCH;
        sBlocks[194] = Blocks.PLANKS_JUNGLE;
        sBlocks[195] = Blocks.PLANKS_ACACIA;
        sBlocks[196] = Blocks.PLANKS_BIG_OAK;
        sBlocks[197] = Blocks.COBBLESTONE;
        sBlocks[198] = Blocks.COBBLESTONE;
        sBlocks[199] = Blocks.COBBLESTONE;
        sBlocks[200] = Blocks.COBBLESTONE;
        sBlocks[201] = Blocks.COBBLESTONE;
        sBlocks[202] = Blocks.COBBLESTONE;
        sBlocks[203] = Blocks.SANDSTONE_NORMAL;
        sBlocks[204] = Blocks.COBBLESTONE;
        sBlocks[205] = Blocks.BRICK;
        sBlocks[206] = Blocks.STONEBRICK;
        sBlocks[207] = Blocks.NETHER_BRICK;
        sBlocks[208] = Blocks.QUARTZ_BLOCK_SIDE;
        sBlocks[209] = Blocks.STONE_SLAB_TOP;
        sBlocks[210] = Blocks.PLANKS_SPRUCE;
        sBlocks[211] = Blocks.PLANKS_BIRCH;
        sBlocks[212] = Blocks.PLANKS_JUNGLE;
        sBlocks[213] = Blocks.PLANKS_ACACIA;
        sBlocks[214] = Blocks.PLANKS_BIG_OAK;
        // The four quartz instances other than QUARTZ_BLOCK_SIDE appear here in the order
        // chiseled, bottom, lines, lines top. QUARTZ_BLOCK_BOTTOM later fills its own eight-slot
        // run at 439 to 446.
        sBlocks[215] = Blocks.QUARTZ_BLOCK_CHISELED;
        sBlocks[216] = Blocks.QUARTZ_BLOCK_BOTTOM;
        sBlocks[217] = Blocks.QUARTZ_BLOCK_LINES;
        sBlocks[218] = Blocks.QUARTZ_BLOCK_LINES_TOP;
        sBlocks[219] = Blocks.GLASS_ORANGE;
        sBlocks[220] = Blocks.GLASS_MAGENTA;
        sBlocks[221] = Blocks.GLASS_LIGHT_BLUE;
        sBlocks[222] = Blocks.GLASS_YELLOW;
        sBlocks[223] = Blocks.GLASS_LIME;
        sBlocks[224] = Blocks.GLASS_PINK;
        sBlocks[225] = Blocks.GLASS_GRAY;
        sBlocks[226] = Blocks.GLASS_SILVER;
        sBlocks[227] = Blocks.GLASS_CYAN;
        sBlocks[228] = Blocks.GLASS_PURPLE;
        sBlocks[229] = Blocks.GLASS_BLUE;
        sBlocks[230] = Blocks.GLASS_BROWN;
        sBlocks[231] = Blocks.GLASS_GREEN;
        sBlocks[232] = Blocks.GLASS_RED;
        sBlocks[233] = Blocks.GLASS_BLACK;
        // Slot 234 is jungle leaves, 235 to 239 are five oak references and 240 to 241 are acacia.
        // All of these resolve to the leaf instances built with the true flag.
        sBlocks[234] = Blocks.LEAVES_JUNGLE;
        sBlocks[235] = Blocks.LEAVES_OAK;
        sBlocks[236] = Blocks.LEAVES_OAK;
        sBlocks[237] = Blocks.LEAVES_OAK;
        sBlocks[238] = Blocks.LEAVES_OAK;
        sBlocks[239] = Blocks.LEAVES_OAK;
        sBlocks[240] = Blocks.LEAVES_ACACIA;
        sBlocks[241] = Blocks.LEAVES_ACACIA;
        sBlocks[242] = Blocks.FARMLAND_WET;
        // Slots 243 to 250 hold the side log instances: spruce, birch, jungle, four oak, then big
        // oak. Oak is already at 84 and acacia at 91, so each log side appears in this area at
        // least once.
        sBlocks[243] = Blocks.LOG_SPRUCE;
        sBlocks[244] = Blocks.LOG_BIRCH;
        sBlocks[245] = Blocks.LOG_JUNGLE;
        sBlocks[246] = Blocks.LOG_OAK;
        sBlocks[247] = Blocks.LOG_OAK;
        sBlocks[248] = Blocks.LOG_OAK;
        sBlocks[249] = Blocks.LOG_OAK;
        sBlocks[250] = Blocks.LOG_BIG_OAK;
        sBlocks[251] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[252] = Blocks.PISTON_TOP_STICKY;
        sBlocks[253] = Blocks.DROPPER_FRONT_HORIZONTAL;
        sBlocks[254] = Blocks.DISPENSER_FRONT_HORIZONTAL;
        sBlocks[255] = Blocks.PUMPKIN_FACE_ON;
        // CAULDRON_SIDE fills 256 to 258 and also appears at 40 and 89. DAYLIGHT_DETECTOR_TOP then
        // fills the fifteen slots 259 to 273 and also slot 92. Its inverted counterpart has a
        // matching fifteen-slot run at 1306 to 1320.
        sBlocks[256] = Blocks.CAULDRON_SIDE;
        sBlocks[257] = Blocks.CAULDRON_SIDE;
        sBlocks[258] = Blocks.CAULDRON_SIDE;
        sBlocks[259] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[260] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[261] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[262] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[263] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[264] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[265] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[266] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[267] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[268] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[269] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[270] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[271] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[272] = Blocks.DAYLIGHT_DETECTOR_TOP;
        sBlocks[273] = Blocks.DAYLIGHT_DETECTOR_TOP;
        // PISTON_SIDE fills 274 and 275 and PISTON_TOP_STICKY fills 276 and 277, so each occupies
        // two adjacent slots here.
        sBlocks[274] = Blocks.PISTON_SIDE;
        sBlocks[275] = Blocks.PISTON_SIDE;
        sBlocks[276] = Blocks.PISTON_TOP_STICKY;
        sBlocks[277] = Blocks.PISTON_TOP_STICKY;
        // Slots 278 to 284 are seven brown mushroom references and 285 to 291 seven red ones. The
        // same two instances return in eight-slot runs at 509 to 516 and 517 to 524, so the run
        // lengths differ between the two places.
        sBlocks[278] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[279] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[280] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[281] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[282] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[283] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[284] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[285] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[286] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[287] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[288] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[289] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[290] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[291] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[292] = Blocks.MOB_SPAWNER;
        // Slots 293 to 298 pair each stone type with its smooth form: granite, smooth granite,
        // diorite, smooth diorite, andesite, smooth andesite. For j from 0 to 2, the rough form is
        // at 293 + 2j and the smooth form at 294 + 2j.
        sBlocks[293] = Blocks.STONE_GRANITE;
        sBlocks[294] = Blocks.STONE_GRANITE_SMOOTH;
        sBlocks[295] = Blocks.STONE_DIORITE;
        sBlocks[296] = Blocks.STONE_DIORITE_SMOOTH;
        sBlocks[297] = Blocks.STONE_ANDESITE;
        sBlocks[298] = Blocks.STONE_ANDESITE_SMOOTH;
        sBlocks[299] = Blocks.PRISMARINE_ROUGH;
        sBlocks[300] = Blocks.PRISMARINE_DARK;
        // The red sandstone entries run carved, smooth, then normal twice. Spongy and sand entries
        // follow at 305 and 306.
        sBlocks[301] = Blocks.RED_SANDSTONE_CARVED;
        sBlocks[302] = Blocks.RED_SANDSTONE_SMOOTH;
        sBlocks[303] = Blocks.RED_SANDSTONE_NORMAL;
        sBlocks[304] = Blocks.RED_SANDSTONE_NORMAL;
        sBlocks[305] = Blocks.SPONGE_WET;
        sBlocks[306] = Blocks.RED_SAND;
        sBlocks[307] = Blocks.WOOL_COLORED_ORANGE;
        sBlocks[308] = Blocks.WOOL_COLORED_MAGENTA;
        sBlocks[309] = Blocks.WOOL_COLORED_LIGHT_BLUE;
        sBlocks[310] = Blocks.WOOL_COLORED_YELLOW;
        sBlocks[311] = Blocks.WOOL_COLORED_LIME;
        sBlocks[312] = Blocks.WOOL_COLORED_PINK;
        sBlocks[313] = Blocks.WOOL_COLORED_GRAY;
        sBlocks[314] = Blocks.WOOL_COLORED_SILVER;
        sBlocks[315] = Blocks.WOOL_COLORED_CYAN;
        sBlocks[316] = Blocks.WOOL_COLORED_PURPLE;
        sBlocks[317] = Blocks.WOOL_COLORED_BLUE;
        sBlocks[318] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[319] = Blocks.WOOL_COLORED_GREEN;
        sBlocks[320] = Blocks.WOOL_COLORED_RED;
        sBlocks[321] = Blocks.WOOL_COLORED_BLACK;
        // SNOW fills the seven slots 322 to 328 here, eight more at 1008 to 1015, and slot 66. All
        // sixteen lookups give one instance.
        sBlocks[322] = Blocks.SNOW;
        sBlocks[323] = Blocks.SNOW;
        sBlocks[324] = Blocks.SNOW;
        sBlocks[325] = Blocks.SNOW;
        sBlocks[326] = Blocks.SNOW;
        sBlocks[327] = Blocks.SNOW;
        sBlocks[328] = Blocks.SNOW;
        sBlocks[329] = Blocks.WHEAT_STAGE_1;
        sBlocks[330] = Blocks.WHEAT_STAGE_2;
        sBlocks[331] = Blocks.WHEAT_STAGE_3;
        sBlocks[332] = Blocks.WHEAT_STAGE_4;
        sBlocks[333] = Blocks.WHEAT_STAGE_5;
        sBlocks[334] = Blocks.WHEAT_STAGE_6;
        sBlocks[335] = Blocks.WHEAT_STAGE_7;
        sBlocks[336] = Blocks.LADDER;
        sBlocks[337] = Blocks.REDSTONE_TORCH_ON;
        // LEVER fills eight slots here, 338 to 345, then four at 617 to 620 and four at 955 to
        // 958.
        sBlocks[338] = Blocks.LEVER;
        sBlocks[339] = Blocks.LEVER;
        sBlocks[340] = Blocks.LEVER;
        sBlocks[341] = Blocks.LEVER;
        sBlocks[342] = Blocks.LEVER;
        sBlocks[343] = Blocks.LEVER;
        sBlocks[344] = Blocks.LEVER;
        sBlocks[345] = Blocks.LEVER;
        sBlocks[346] = Blocks.TORCH_ON;
        // Slots 347 to 349 are spruce, jungle and acacia saplings, and 350 to 354 are five oak
        // sapling references. The roofed oak sapling appears only later, at 976 and 1162.
        sBlocks[347] = Blocks.SAPLING_SPRUCE;
        sBlocks[348] = Blocks.SAPLING_JUNGLE;
        sBlocks[349] = Blocks.SAPLING_ACACIA;
        sBlocks[350] = Blocks.SAPLING_OAK;
        sBlocks[351] = Blocks.SAPLING_OAK;
        sBlocks[352] = Blocks.SAPLING_OAK;
        sBlocks[353] = Blocks.SAPLING_OAK;
        sBlocks[354] = Blocks.SAPLING_OAK;
        sBlocks[355] = Blocks.TALLGRASS;
        sBlocks[356] = Blocks.TALLGRASS;
        // Slots 357 to 364 list eight distinct flower instances, one slot each. The dandelion and
        // rose are placed earlier, at 68 and 112.
        sBlocks[357] = Blocks.FLOWER_BLUE_ORCHID;
        sBlocks[358] = Blocks.FLOWER_ALLIUM;
        sBlocks[359] = Blocks.FLOWER_PAEONIA;
        sBlocks[360] = Blocks.FLOWER_TULIP_RED;
        sBlocks[361] = Blocks.FLOWER_TULIP_ORANGE;
        sBlocks[362] = Blocks.FLOWER_TULIP_WHITE;
        sBlocks[363] = Blocks.FLOWER_TULIP_PINK;
        sBlocks[364] = Blocks.FLOWER_OXEYE_DAISY;
        sBlocks[365] = Blocks.REDSTONE_TORCH_OFF;
        sBlocks[366] = Blocks.DOOR_IRON_LOWER;
        // From 367 to 462 twelve instances take eight slots each, in the order oak planks,
        // cobblestone, brick, stone brick, nether brick, sandstone bottom, spruce, birch, jungle,
        // quartz bottom, acacia, big oak. Group g therefore starts at 367 + 8g. For g = 5 that is
        // 407, the first SANDSTONE_BOTTOM slot, and the last group ends at 367 + 96 - 1 = 462.
        sBlocks[367] = Blocks.PLANKS_OAK;
        sBlocks[368] = Blocks.PLANKS_OAK;
        sBlocks[369] = Blocks.PLANKS_OAK;
        sBlocks[370] = Blocks.PLANKS_OAK;
        sBlocks[371] = Blocks.PLANKS_OAK;
        sBlocks[372] = Blocks.PLANKS_OAK;
        sBlocks[373] = Blocks.PLANKS_OAK;
        sBlocks[374] = Blocks.PLANKS_OAK;
        sBlocks[375] = Blocks.COBBLESTONE;
        sBlocks[376] = Blocks.COBBLESTONE;
        sBlocks[377] = Blocks.COBBLESTONE;
        sBlocks[378] = Blocks.COBBLESTONE;
        sBlocks[379] = Blocks.COBBLESTONE;
        sBlocks[380] = Blocks.COBBLESTONE;
        sBlocks[381] = Blocks.COBBLESTONE;
        sBlocks[382] = Blocks.COBBLESTONE;
        sBlocks[383] = Blocks.BRICK;
        sBlocks[384] = Blocks.BRICK;
        sBlocks[385] = Blocks.BRICK;
        sBlocks[386] = Blocks.BRICK;
        sBlocks[387] = Blocks.BRICK;
        sBlocks[388] = Blocks.BRICK;
        sBlocks[389] = Blocks.BRICK;
        sBlocks[390] = Blocks.BRICK;
        sBlocks[391] = Blocks.STONEBRICK;
        sBlocks[392] = Blocks.STONEBRICK;
        sBlocks[393] = Blocks.STONEBRICK;
        sBlocks[394] = Blocks.STONEBRICK;
        sBlocks[395] = Blocks.STONEBRICK;
        sBlocks[396] = Blocks.STONEBRICK;
        sBlocks[397] = Blocks.STONEBRICK;
        sBlocks[398] = Blocks.STONEBRICK;
        sBlocks[399] = Blocks.NETHER_BRICK;
        sBlocks[400] = Blocks.NETHER_BRICK;
        sBlocks[401] = Blocks.NETHER_BRICK;
        sBlocks[402] = Blocks.NETHER_BRICK;
        sBlocks[403] = Blocks.NETHER_BRICK;
        sBlocks[404] = Blocks.NETHER_BRICK;
        sBlocks[405] = Blocks.NETHER_BRICK;
        sBlocks[406] = Blocks.NETHER_BRICK;
        sBlocks[407] = Blocks.SANDSTONE_BOTTOM;
        sBlocks[408] = Blocks.SANDSTONE_BOTTOM;
        sBlocks[409] = Blocks.SANDSTONE_BOTTOM;
        sBlocks[410] = Blocks.SANDSTONE_BOTTOM;
        sBlocks[411] = Blocks.SANDSTONE_BOTTOM;
        sBlocks[412] = Blocks.SANDSTONE_BOTTOM;
        sBlocks[413] = Blocks.SANDSTONE_BOTTOM;
        sBlocks[414] = Blocks.SANDSTONE_BOTTOM;
        sBlocks[415] = Blocks.PLANKS_SPRUCE;
        sBlocks[416] = Blocks.PLANKS_SPRUCE;
        sBlocks[417] = Blocks.PLANKS_SPRUCE;
        sBlocks[418] = Blocks.PLANKS_SPRUCE;
        sBlocks[419] = Blocks.PLANKS_SPRUCE;
        sBlocks[420] = Blocks.PLANKS_SPRUCE;
        sBlocks[421] = Blocks.PLANKS_SPRUCE;
        sBlocks[422] = Blocks.PLANKS_SPRUCE;
        sBlocks[423] = Blocks.PLANKS_BIRCH;
        sBlocks[424] = Blocks.PLANKS_BIRCH;
        sBlocks[425] = Blocks.PLANKS_BIRCH;
        sBlocks[426] = Blocks.PLANKS_BIRCH;
        sBlocks[427] = Blocks.PLANKS_BIRCH;
        sBlocks[428] = Blocks.PLANKS_BIRCH;
        sBlocks[429] = Blocks.PLANKS_BIRCH;
        sBlocks[430] = Blocks.PLANKS_BIRCH;
        sBlocks[431] = Blocks.PLANKS_JUNGLE;
        sBlocks[432] = Blocks.PLANKS_JUNGLE;
        sBlocks[433] = Blocks.PLANKS_JUNGLE;
        sBlocks[434] = Blocks.PLANKS_JUNGLE;
        sBlocks[435] = Blocks.PLANKS_JUNGLE;
        sBlocks[436] = Blocks.PLANKS_JUNGLE;
        sBlocks[437] = Blocks.PLANKS_JUNGLE;
        sBlocks[438] = Blocks.PLANKS_JUNGLE;
        sBlocks[439] = Blocks.QUARTZ_BLOCK_BOTTOM;
        sBlocks[440] = Blocks.QUARTZ_BLOCK_BOTTOM;
        sBlocks[441] = Blocks.QUARTZ_BLOCK_BOTTOM;
        sBlocks[442] = Blocks.QUARTZ_BLOCK_BOTTOM;
        sBlocks[443] = Blocks.QUARTZ_BLOCK_BOTTOM;
        sBlocks[444] = Blocks.QUARTZ_BLOCK_BOTTOM;
        sBlocks[445] = Blocks.QUARTZ_BLOCK_BOTTOM;
        sBlocks[446] = Blocks.QUARTZ_BLOCK_BOTTOM;
        sBlocks[447] = Blocks.PLANKS_ACACIA;
        sBlocks[448] = Blocks.PLANKS_ACACIA;
        sBlocks[449] = Blocks.PLANKS_ACACIA;
        sBlocks[450] = Blocks.PLANKS_ACACIA;
        sBlocks[451] = Blocks.PLANKS_ACACIA;
        sBlocks[452] = Blocks.PLANKS_ACACIA;
        sBlocks[453] = Blocks.PLANKS_ACACIA;
        sBlocks[454] = Blocks.PLANKS_ACACIA;
        sBlocks[455] = Blocks.PLANKS_BIG_OAK;
        sBlocks[456] = Blocks.PLANKS_BIG_OAK;
        sBlocks[457] = Blocks.PLANKS_BIG_OAK;
        sBlocks[458] = Blocks.PLANKS_BIG_OAK;
        sBlocks[459] = Blocks.PLANKS_BIG_OAK;
        sBlocks[460] = Blocks.PLANKS_BIG_OAK;
        sBlocks[461] = Blocks.PLANKS_BIG_OAK;
        sBlocks[462] = Blocks.PLANKS_BIG_OAK;
        // Slots 463 to 466 are four PUMPKIN_FACE_OFF references and 467 to 470 four
        // PUMPKIN_FACE_ON. The lit face also fills 1087 to 1090 and 1418 to 1424, and appears at
        // 255 and 1152.
        sBlocks[463] = Blocks.PUMPKIN_FACE_OFF;
        sBlocks[464] = Blocks.PUMPKIN_FACE_OFF;
        sBlocks[465] = Blocks.PUMPKIN_FACE_OFF;
        sBlocks[466] = Blocks.PUMPKIN_FACE_OFF;
        sBlocks[467] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[468] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[469] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[470] = Blocks.PUMPKIN_FACE_ON;
        // In 471 to 482 the six log tops appear twice, in the order oak, spruce, birch, jungle,
        // oak, spruce, birch, jungle, then acacia, big oak, acacia, big oak. Slots 471 + k and 475
        // + k match for k from 0 to 3, and the last two pairs alternate.
        sBlocks[471] = Blocks.LOG_OAK_TOP;
        sBlocks[472] = Blocks.LOG_SPRUCE_TOP;
        sBlocks[473] = Blocks.LOG_BIRCH_TOP;
        sBlocks[474] = Blocks.LOG_JUNGLE_TOP;
        sBlocks[475] = Blocks.LOG_OAK_TOP;
        sBlocks[476] = Blocks.LOG_SPRUCE_TOP;
        sBlocks[477] = Blocks.LOG_BIRCH_TOP;
        sBlocks[478] = Blocks.LOG_JUNGLE_TOP;
        sBlocks[479] = Blocks.LOG_ACACIA_TOP;
        sBlocks[480] = Blocks.LOG_BIG_OAK_TOP;
        sBlocks[481] = Blocks.LOG_ACACIA_TOP;
        sBlocks[482] = Blocks.LOG_BIG_OAK_TOP;
        sBlocks[483] = Blocks.HAY_BLOCK_SIDE;
        sBlocks[484] = Blocks.HAY_BLOCK_SIDE;
        // Slots 485 to 500 form four groups of four. The first two groups are bottom, inner, side,
        // top normal. The last two are bottom, inner, side, side, so a second side entry takes the
        // top's place.
        sBlocks[485] = Blocks.PISTON_BOTTOM;
        sBlocks[486] = Blocks.PISTON_INNER;
        sBlocks[487] = Blocks.PISTON_SIDE;
        sBlocks[488] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[489] = Blocks.PISTON_BOTTOM;
        sBlocks[490] = Blocks.PISTON_INNER;
        sBlocks[491] = Blocks.PISTON_SIDE;
        sBlocks[492] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[493] = Blocks.PISTON_BOTTOM;
        sBlocks[494] = Blocks.PISTON_INNER;
        sBlocks[495] = Blocks.PISTON_SIDE;
        sBlocks[496] = Blocks.PISTON_SIDE;
        sBlocks[497] = Blocks.PISTON_BOTTOM;
        sBlocks[498] = Blocks.PISTON_INNER;
        sBlocks[499] = Blocks.PISTON_SIDE;
        sBlocks[500] = Blocks.PISTON_SIDE;
        // A three-entry cycle of eye, side and top starts at 501 and is cut after eight slots.
        // Slot 501 + 3k is the eye for k from 0 to 2, and 508 ends with a side.
        sBlocks[501] = Blocks.ENDFRAME_EYE;
        sBlocks[502] = Blocks.ENDFRAME_SIDE;
        sBlocks[503] = Blocks.ENDFRAME_TOP;
        sBlocks[504] = Blocks.ENDFRAME_EYE;
        sBlocks[505] = Blocks.ENDFRAME_SIDE;
        sBlocks[506] = Blocks.ENDFRAME_TOP;
        sBlocks[507] = Blocks.ENDFRAME_EYE;
        sBlocks[508] = Blocks.ENDFRAME_SIDE;
        // Here the two mushroom instances take eight slots each, brown at 509 to 516 and red at
        // 517 to 524. Red sandstone carved then fills the next eight slots, 525 to 532.
        sBlocks[509] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[510] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[511] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[512] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[513] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[514] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[515] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[516] = Blocks.MUSHROOM_BLOCK_SKIN_BROWN;
        sBlocks[517] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[518] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[519] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[520] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[521] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[522] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[523] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[524] = Blocks.MUSHROOM_BLOCK_SKIN_RED;
        sBlocks[525] = Blocks.RED_SANDSTONE_CARVED;
        sBlocks[526] = Blocks.RED_SANDSTONE_CARVED;
        sBlocks[527] = Blocks.RED_SANDSTONE_CARVED;
        sBlocks[528] = Blocks.RED_SANDSTONE_CARVED;
        sBlocks[529] = Blocks.RED_SANDSTONE_CARVED;
        sBlocks[530] = Blocks.RED_SANDSTONE_CARVED;
        sBlocks[531] = Blocks.RED_SANDSTONE_CARVED;
        sBlocks[532] = Blocks.RED_SANDSTONE_CARVED;
        // From 533 to 580 six planks instances take eight slots each, in the order oak, spruce,
        // birch, jungle, big oak, acacia. Wood w starts at 533 + 8w. For w = 4, slot 565 is the
        // first PLANKS_BIG_OAK reference. This wood order differs from the one at 59 to 64.
        sBlocks[533] = Blocks.PLANKS_OAK;
        sBlocks[534] = Blocks.PLANKS_OAK;
        sBlocks[535] = Blocks.PLANKS_OAK;
        sBlocks[536] = Blocks.PLANKS_OAK;
        sBlocks[537] = Blocks.PLANKS_OAK;
        sBlocks[538] = Blocks.PLANKS_OAK;
        sBlocks[539] = Blocks.PLANKS_OAK;
        sBlocks[540] = Blocks.PLANKS_OAK;
        sBlocks[541] = Blocks.PLANKS_SPRUCE;
        sBlocks[542] = Blocks.PLANKS_SPRUCE;
        sBlocks[543] = Blocks.PLANKS_SPRUCE;
        sBlocks[544] = Blocks.PLANKS_SPRUCE;
        sBlocks[545] = Blocks.PLANKS_SPRUCE;
        sBlocks[546] = Blocks.PLANKS_SPRUCE;
        sBlocks[547] = Blocks.PLANKS_SPRUCE;
        sBlocks[548] = Blocks.PLANKS_SPRUCE;
        sBlocks[549] = Blocks.PLANKS_BIRCH;
        sBlocks[550] = Blocks.PLANKS_BIRCH;
        sBlocks[551] = Blocks.PLANKS_BIRCH;
        sBlocks[552] = Blocks.PLANKS_BIRCH;
        sBlocks[553] = Blocks.PLANKS_BIRCH;
        sBlocks[554] = Blocks.PLANKS_BIRCH;
        sBlocks[555] = Blocks.PLANKS_BIRCH;
        sBlocks[556] = Blocks.PLANKS_BIRCH;
        sBlocks[557] = Blocks.PLANKS_JUNGLE;
        sBlocks[558] = Blocks.PLANKS_JUNGLE;
        sBlocks[559] = Blocks.PLANKS_JUNGLE;
        sBlocks[560] = Blocks.PLANKS_JUNGLE;
        sBlocks[561] = Blocks.PLANKS_JUNGLE;
        sBlocks[562] = Blocks.PLANKS_JUNGLE;
        sBlocks[563] = Blocks.PLANKS_JUNGLE;
        sBlocks[564] = Blocks.PLANKS_JUNGLE;
        sBlocks[565] = Blocks.PLANKS_BIG_OAK;
        sBlocks[566] = Blocks.PLANKS_BIG_OAK;
        sBlocks[567] = Blocks.PLANKS_BIG_OAK;
        sBlocks[568] = Blocks.PLANKS_BIG_OAK;
        sBlocks[569] = Blocks.PLANKS_BIG_OAK;
        sBlocks[570] = Blocks.PLANKS_BIG_OAK;
        sBlocks[571] = Blocks.PLANKS_BIG_OAK;
        sBlocks[572] = Blocks.PLANKS_BIG_OAK;
        sBlocks[573] = Blocks.PLANKS_ACACIA;
        sBlocks[574] = Blocks.PLANKS_ACACIA;
        sBlocks[575] = Blocks.PLANKS_ACACIA;
        sBlocks[576] = Blocks.PLANKS_ACACIA;
        sBlocks[577] = Blocks.PLANKS_ACACIA;
        sBlocks[578] = Blocks.PLANKS_ACACIA;
        sBlocks[579] = Blocks.PLANKS_ACACIA;
        sBlocks[580] = Blocks.PLANKS_ACACIA;
        // TRAPDOOR fills sixteen consecutive slots, 581 to 596. IRON_TRAPDOOR later fills an
        // equally long run, 761 to 776.
        sBlocks[581] = Blocks.TRAPDOOR;
        sBlocks[582] = Blocks.TRAPDOOR;
        sBlocks[583] = Blocks.TRAPDOOR;
        sBlocks[584] = Blocks.TRAPDOOR;
        sBlocks[585] = Blocks.TRAPDOOR;
        sBlocks[586] = Blocks.TRAPDOOR;
        sBlocks[587] = Blocks.TRAPDOOR;
        sBlocks[588] = Blocks.TRAPDOOR;
        sBlocks[589] = Blocks.TRAPDOOR;
        sBlocks[590] = Blocks.TRAPDOOR;
        sBlocks[591] = Blocks.TRAPDOOR;
        sBlocks[592] = Blocks.TRAPDOOR;
        sBlocks[593] = Blocks.TRAPDOOR;
        sBlocks[594] = Blocks.TRAPDOOR;
        sBlocks[595] = Blocks.TRAPDOOR;
        sBlocks[596] = Blocks.TRAPDOOR;
        // From 597 to 624 seven instances take four slots each: ladder, redstone torch off,
        // redstone torch on, stone, oak planks, lever, then torch. Entry i therefore starts at 597
        // + 4i; for i = 3, slot 609 is the first STONE in this stretch, and 597 + 28 = 625 is
        // where the repeaters begin.
        sBlocks[597] = Blocks.LADDER;
        sBlocks[598] = Blocks.LADDER;
        sBlocks[599] = Blocks.LADDER;
        sBlocks[600] = Blocks.LADDER;
        sBlocks[601] = Blocks.REDSTONE_TORCH_OFF;
        sBlocks[602] = Blocks.REDSTONE_TORCH_OFF;
        sBlocks[603] = Blocks.REDSTONE_TORCH_OFF;
        sBlocks[604] = Blocks.REDSTONE_TORCH_OFF;
        sBlocks[605] = Blocks.REDSTONE_TORCH_ON;
        sBlocks[606] = Blocks.REDSTONE_TORCH_ON;
        sBlocks[607] = Blocks.REDSTONE_TORCH_ON;
        sBlocks[608] = Blocks.REDSTONE_TORCH_ON;
        sBlocks[609] = Blocks.STONE;
        sBlocks[610] = Blocks.STONE;
        sBlocks[611] = Blocks.STONE;
        sBlocks[612] = Blocks.STONE;
        sBlocks[613] = Blocks.PLANKS_OAK;
        sBlocks[614] = Blocks.PLANKS_OAK;
        sBlocks[615] = Blocks.PLANKS_OAK;
        sBlocks[616] = Blocks.PLANKS_OAK;
        sBlocks[617] = Blocks.LEVER;
        sBlocks[618] = Blocks.LEVER;
        sBlocks[619] = Blocks.LEVER;
        sBlocks[620] = Blocks.LEVER;
        sBlocks[621] = Blocks.TORCH_ON;
        sBlocks[622] = Blocks.TORCH_ON;
        sBlocks[623] = Blocks.TORCH_ON;
        sBlocks[624] = Blocks.TORCH_ON;
        sBlocks[625] = Blocks.REPEATER_OFF;
        sBlocks[626] = Blocks.REPEATER_OFF;
        sBlocks[627] = Blocks.REPEATER_OFF;
        sBlocks[628] = Blocks.REPEATER_OFF;
        sBlocks[629] = Blocks.REPEATER_OFF;
        sBlocks[630] = Blocks.REPEATER_OFF;
        sBlocks[631] = Blocks.REPEATER_OFF;
        sBlocks[632] = Blocks.REPEATER_OFF;
        sBlocks[633] = Blocks.REPEATER_OFF;
        sBlocks[634] = Blocks.REPEATER_OFF;
        sBlocks[635] = Blocks.REPEATER_OFF;
        sBlocks[636] = Blocks.REPEATER_OFF;
        sBlocks[637] = Blocks.REPEATER_OFF;
        sBlocks[638] = Blocks.REPEATER_OFF;
        sBlocks[639] = Blocks.REPEATER_OFF;
        sBlocks[640] = Blocks.REPEATER_OFF;
        sBlocks[641] = Blocks.REPEATER_ON;
        sBlocks[642] = Blocks.REPEATER_ON;
        sBlocks[643] = Blocks.REPEATER_ON;
        sBlocks[644] = Blocks.REPEATER_ON;
        sBlocks[645] = Blocks.REPEATER_ON;
        sBlocks[646] = Blocks.REPEATER_ON;
        sBlocks[647] = Blocks.REPEATER_ON;
        sBlocks[648] = Blocks.REPEATER_ON;
        sBlocks[649] = Blocks.REPEATER_ON;
        sBlocks[650] = Blocks.REPEATER_ON;
        sBlocks[651] = Blocks.REPEATER_ON;
        sBlocks[652] = Blocks.REPEATER_ON;
        sBlocks[653] = Blocks.REPEATER_ON;
        sBlocks[654] = Blocks.REPEATER_ON;
        sBlocks[655] = Blocks.REPEATER_ON;
        sBlocks[656] = Blocks.REPEATER_ON;
        // Slots 657 to 664 are eight COMPARATOR_OFF references and 665 to 672 eight COMPARATOR_ON.
        // Both instances return in other runs: off at 1035 to 1038 and 1140 to 1143, on at 1296 to
        // 1303.
        sBlocks[657] = Blocks.COMPARATOR_OFF;
        sBlocks[658] = Blocks.COMPARATOR_OFF;
        sBlocks[659] = Blocks.COMPARATOR_OFF;
        sBlocks[660] = Blocks.COMPARATOR_OFF;
        sBlocks[661] = Blocks.COMPARATOR_OFF;
        sBlocks[662] = Blocks.COMPARATOR_OFF;
        sBlocks[663] = Blocks.COMPARATOR_OFF;
        sBlocks[664] = Blocks.COMPARATOR_OFF;
        sBlocks[665] = Blocks.COMPARATOR_ON;
        sBlocks[666] = Blocks.COMPARATOR_ON;
        sBlocks[667] = Blocks.COMPARATOR_ON;
        sBlocks[668] = Blocks.COMPARATOR_ON;
        sBlocks[669] = Blocks.COMPARATOR_ON;
        sBlocks[670] = Blocks.COMPARATOR_ON;
        sBlocks[671] = Blocks.COMPARATOR_ON;
        sBlocks[672] = Blocks.COMPARATOR_ON;
        // The rail runs start here; their lengths are described with the rail constructors in
        // initMTs.
        sBlocks[673] = Blocks.RAIL_GOLDEN;
        sBlocks[674] = Blocks.RAIL_GOLDEN;
        sBlocks[675] = Blocks.RAIL_GOLDEN;
        sBlocks[676] = Blocks.RAIL_GOLDEN;
        sBlocks[677] = Blocks.RAIL_GOLDEN;
        sBlocks[678] = Blocks.RAIL_GOLDEN;
        sBlocks[679] = Blocks.RAIL_GOLDEN_POWERED;
        sBlocks[680] = Blocks.RAIL_GOLDEN_POWERED;
        sBlocks[681] = Blocks.RAIL_GOLDEN_POWERED;
        sBlocks[682] = Blocks.RAIL_GOLDEN_POWERED;
        sBlocks[683] = Blocks.RAIL_GOLDEN_POWERED;
        sBlocks[684] = Blocks.RAIL_GOLDEN_POWERED;
        sBlocks[685] = Blocks.RAIL_DETECTOR;
        sBlocks[686] = Blocks.RAIL_DETECTOR;
        sBlocks[687] = Blocks.RAIL_DETECTOR;
        sBlocks[688] = Blocks.RAIL_DETECTOR;
        sBlocks[689] = Blocks.RAIL_DETECTOR;
        sBlocks[690] = Blocks.RAIL_DETECTOR;
        sBlocks[691] = Blocks.RAIL_NORMAL;
        sBlocks[692] = Blocks.RAIL_NORMAL;
        sBlocks[693] = Blocks.RAIL_NORMAL;
        sBlocks[694] = Blocks.RAIL_NORMAL;
        sBlocks[695] = Blocks.RAIL_NORMAL;
        sBlocks[696] = Blocks.RAIL_NORMAL;
        sBlocks[697] = Blocks.RAIL_NORMAL_TURNED;
        sBlocks[698] = Blocks.RAIL_NORMAL_TURNED;
        sBlocks[699] = Blocks.RAIL_NORMAL_TURNED;
        sBlocks[700] = Blocks.RAIL_NORMAL_TURNED;
        sBlocks[701] = Blocks.RAIL_ACTIVATOR;
        sBlocks[702] = Blocks.RAIL_ACTIVATOR;
        sBlocks[703] = Blocks.RAIL_ACTIVATOR;
        sBlocks[704] = Blocks.RAIL_ACTIVATOR;
        sBlocks[705] = Blocks.RAIL_ACTIVATOR;
        sBlocks[706] = Blocks.RAIL_ACTIVATOR;
        sBlocks[707] = Blocks.RAIL_ACTIVATOR_POWERED;
        sBlocks[708] = Blocks.RAIL_ACTIVATOR_POWERED;
        sBlocks[709] = Blocks.RAIL_ACTIVATOR_POWERED;
        sBlocks[710] = Blocks.RAIL_ACTIVATOR_POWERED;
        sBlocks[711] = Blocks.RAIL_ACTIVATOR_POWERED;
        sBlocks[712] = Blocks.RAIL_ACTIVATOR_POWERED;
        // Slots 713 to 732 are twenty consecutive PLANKS_OAK references, the longest run of oak
        // planks in the table.
        sBlocks[713] = Blocks.PLANKS_OAK;
        sBlocks[714] = Blocks.PLANKS_OAK;
        sBlocks[715] = Blocks.PLANKS_OAK;
        sBlocks[716] = Blocks.PLANKS_OAK;
        sBlocks[717] = Blocks.PLANKS_OAK;
        sBlocks[718] = Blocks.PLANKS_OAK;
        sBlocks[719] = Blocks.PLANKS_OAK;
        sBlocks[720] = Blocks.PLANKS_OAK;
        sBlocks[721] = Blocks.PLANKS_OAK;
        sBlocks[722] = Blocks.PLANKS_OAK;
        sBlocks[723] = Blocks.PLANKS_OAK;
        sBlocks[724] = Blocks.PLANKS_OAK;
        sBlocks[725] = Blocks.PLANKS_OAK;
        sBlocks[726] = Blocks.PLANKS_OAK;
        sBlocks[727] = Blocks.PLANKS_OAK;
        sBlocks[728] = Blocks.PLANKS_OAK;
        sBlocks[729] = Blocks.PLANKS_OAK;
        sBlocks[730] = Blocks.PLANKS_OAK;
        sBlocks[731] = Blocks.PLANKS_OAK;
        sBlocks[732] = Blocks.PLANKS_OAK;
        // VINE fills 733 to 736 here and twelve more slots, 1091 to 1102.
        sBlocks[733] = Blocks.VINE;
        sBlocks[734] = Blocks.VINE;
        sBlocks[735] = Blocks.VINE;
        sBlocks[736] = Blocks.VINE;
        // Slots 737 to 748 alternate the anvil base with a top instance, and the damage level
        // rises every two pairs. The base is at 737 + 2p and the top at 738 + 2p, with damage
        // level p / 2 rounded down, for p from 0 to 5. For p = 3, slot 743 is the base and 744 is
        // ANVIL_TOP_DAMAGED_1.
        sBlocks[737] = Blocks.ANVIL_BASE;
        sBlocks[738] = Blocks.ANVIL_TOP_DAMAGED_0;
        sBlocks[739] = Blocks.ANVIL_BASE;
        sBlocks[740] = Blocks.ANVIL_TOP_DAMAGED_0;
        sBlocks[741] = Blocks.ANVIL_BASE;
        sBlocks[742] = Blocks.ANVIL_TOP_DAMAGED_1;
        sBlocks[743] = Blocks.ANVIL_BASE;
        sBlocks[744] = Blocks.ANVIL_TOP_DAMAGED_1;
        sBlocks[745] = Blocks.ANVIL_BASE;
        sBlocks[746] = Blocks.ANVIL_TOP_DAMAGED_2;
        sBlocks[747] = Blocks.ANVIL_BASE;
        sBlocks[748] = Blocks.ANVIL_TOP_DAMAGED_2;
        // TRIP_WIRE_SOURCE fills twelve slots, 749 to 760, and another eight at 1410 to 1417.
        sBlocks[749] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[750] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[751] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[752] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[753] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[754] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[755] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[756] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[757] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[758] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[759] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[760] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[761] = Blocks.IRON_TRAPDOOR;
        sBlocks[762] = Blocks.IRON_TRAPDOOR;
        sBlocks[763] = Blocks.IRON_TRAPDOOR;
        sBlocks[764] = Blocks.IRON_TRAPDOOR;
        sBlocks[765] = Blocks.IRON_TRAPDOOR;
        sBlocks[766] = Blocks.IRON_TRAPDOOR;
        sBlocks[767] = Blocks.IRON_TRAPDOOR;
        sBlocks[768] = Blocks.IRON_TRAPDOOR;
        sBlocks[769] = Blocks.IRON_TRAPDOOR;
        sBlocks[770] = Blocks.IRON_TRAPDOOR;
        sBlocks[771] = Blocks.IRON_TRAPDOOR;
        sBlocks[772] = Blocks.IRON_TRAPDOOR;
        sBlocks[773] = Blocks.IRON_TRAPDOOR;
        sBlocks[774] = Blocks.IRON_TRAPDOOR;
        sBlocks[775] = Blocks.IRON_TRAPDOOR;
        sBlocks[776] = Blocks.IRON_TRAPDOOR;
        // Brewing stand and hopper outside each take one slot here. FLOWER_POT then fills ten, 779
        // to 788, and appears again at 934, 1158 and 1262 to 1265.
        sBlocks[777] = Blocks.BREWING_STAND;
        sBlocks[778] = Blocks.HOPPER_OUTSIDE;
        sBlocks[779] = Blocks.FLOWER_POT;
        sBlocks[780] = Blocks.FLOWER_POT;
        sBlocks[781] = Blocks.FLOWER_POT;
        sBlocks[782] = Blocks.FLOWER_POT;
        sBlocks[783] = Blocks.FLOWER_POT;
        sBlocks[784] = Blocks.FLOWER_POT;
        sBlocks[785] = Blocks.FLOWER_POT;
        sBlocks[786] = Blocks.FLOWER_POT;
        sBlocks[787] = Blocks.FLOWER_POT;
        sBlocks[788] = Blocks.FLOWER_POT;
        sBlocks[789] = Blocks.PLANKS_OAK;
        sBlocks[790] = Blocks.PLANKS_OAK;
        sBlocks[791] = Blocks.PLANKS_OAK;
        sBlocks[792] = Blocks.PLANKS_OAK;
        sBlocks[793] = Blocks.PLANKS_OAK;
        sBlocks[794] = Blocks.PLANKS_OAK;
        sBlocks[795] = Blocks.PLANKS_OAK;
        sBlocks[796] = Blocks.PLANKS_OAK;
        sBlocks[797] = Blocks.PLANKS_OAK;
        sBlocks[798] = Blocks.PLANKS_OAK;
        // The four furnace instances take one slot each, in the order front off, front on, side,
        // top. Then come four OBSIDIAN references, 803 to 806.
        sBlocks[799] = Blocks.FURNACE_FRONT_OFF;
        sBlocks[800] = Blocks.FURNACE_FRONT_ON;
        sBlocks[801] = Blocks.FURNACE_SIDE;
        sBlocks[802] = Blocks.FURNACE_TOP;
        sBlocks[803] = Blocks.OBSIDIAN;
        sBlocks[804] = Blocks.OBSIDIAN;
        sBlocks[805] = Blocks.OBSIDIAN;
        sBlocks[806] = Blocks.OBSIDIAN;
        // From 807 to 814 the dropper and dispenser each alternate horizontal and vertical fronts.
        // Even slots hold the horizontal instance and odd slots the vertical one; 807 is a
        // horizontal dropper and 812 a vertical dispenser.
        sBlocks[807] = Blocks.DROPPER_FRONT_HORIZONTAL;
        sBlocks[808] = Blocks.DROPPER_FRONT_VERTICAL;
        sBlocks[809] = Blocks.DROPPER_FRONT_HORIZONTAL;
        sBlocks[810] = Blocks.DROPPER_FRONT_VERTICAL;
        sBlocks[811] = Blocks.DISPENSER_FRONT_HORIZONTAL;
        sBlocks[812] = Blocks.DISPENSER_FRONT_VERTICAL;
        sBlocks[813] = Blocks.DISPENSER_FRONT_HORIZONTAL;
        sBlocks[814] = Blocks.DISPENSER_FRONT_VERTICAL;
        // The hopper inside and top instances alternate across 815 to 818, so 815 and 817 match,
        // and so do 816 and 818.
        sBlocks[815] = Blocks.HOPPER_INSIDE;
        sBlocks[816] = Blocks.HOPPER_TOP;
        sBlocks[817] = Blocks.HOPPER_INSIDE;
        sBlocks[818] = Blocks.HOPPER_TOP;
        sBlocks[819] = Blocks.PLANKS_OAK;
        sBlocks[820] = Blocks.PLANKS_OAK;
        sBlocks[821] = Blocks.PLANKS_OAK;
        sBlocks[822] = Blocks.PLANKS_OAK;
        // From 823 to 882 six door types take ten slots each, in the order wood, birch, jungle,
        // acacia, dark oak, spruce. Type t starts at 823 + 10t, with its lower half at offsets 0
        // to 7 and its upper half at 8 and 9. For t = 3, acacia lower fills 853 to 860 and acacia
        // upper 861 and 862.
        sBlocks[823] = Blocks.DOOR_WOOD_LOWER;
        sBlocks[824] = Blocks.DOOR_WOOD_LOWER;
        sBlocks[825] = Blocks.DOOR_WOOD_LOWER;
        sBlocks[826] = Blocks.DOOR_WOOD_LOWER;
        sBlocks[827] = Blocks.DOOR_WOOD_LOWER;
        sBlocks[828] = Blocks.DOOR_WOOD_LOWER;
        sBlocks[829] = Blocks.DOOR_WOOD_LOWER;
        sBlocks[830] = Blocks.DOOR_WOOD_LOWER;
        sBlocks[831] = Blocks.DOOR_WOOD_UPPER;
        sBlocks[832] = Blocks.DOOR_WOOD_UPPER;
        sBlocks[833] = Blocks.DOOR_BIRCH_LOWER;
        sBlocks[834] = Blocks.DOOR_BIRCH_LOWER;
        sBlocks[835] = Blocks.DOOR_BIRCH_LOWER;
        sBlocks[836] = Blocks.DOOR_BIRCH_LOWER;
        sBlocks[837] = Blocks.DOOR_BIRCH_LOWER;
        sBlocks[838] = Blocks.DOOR_BIRCH_LOWER;
        sBlocks[839] = Blocks.DOOR_BIRCH_LOWER;
        sBlocks[840] = Blocks.DOOR_BIRCH_LOWER;
        sBlocks[841] = Blocks.DOOR_BIRCH_UPPER;
        sBlocks[842] = Blocks.DOOR_BIRCH_UPPER;
        sBlocks[843] = Blocks.DOOR_JUNGLE_LOWER;
        sBlocks[844] = Blocks.DOOR_JUNGLE_LOWER;
        sBlocks[845] = Blocks.DOOR_JUNGLE_LOWER;
        sBlocks[846] = Blocks.DOOR_JUNGLE_LOWER;
        sBlocks[847] = Blocks.DOOR_JUNGLE_LOWER;
        sBlocks[848] = Blocks.DOOR_JUNGLE_LOWER;
        sBlocks[849] = Blocks.DOOR_JUNGLE_LOWER;
        sBlocks[850] = Blocks.DOOR_JUNGLE_LOWER;
        sBlocks[851] = Blocks.DOOR_JUNGLE_UPPER;
        sBlocks[852] = Blocks.DOOR_JUNGLE_UPPER;
        sBlocks[853] = Blocks.DOOR_ACACIA_LOWER;
        sBlocks[854] = Blocks.DOOR_ACACIA_LOWER;
        sBlocks[855] = Blocks.DOOR_ACACIA_LOWER;
        sBlocks[856] = Blocks.DOOR_ACACIA_LOWER;
        sBlocks[857] = Blocks.DOOR_ACACIA_LOWER;
        sBlocks[858] = Blocks.DOOR_ACACIA_LOWER;
        sBlocks[859] = Blocks.DOOR_ACACIA_LOWER;
        sBlocks[860] = Blocks.DOOR_ACACIA_LOWER;
        sBlocks[861] = Blocks.DOOR_ACACIA_UPPER;
        sBlocks[862] = Blocks.DOOR_ACACIA_UPPER;
        sBlocks[863] = Blocks.DOOR_DARK_OAK_LOWER;
        sBlocks[864] = Blocks.DOOR_DARK_OAK_LOWER;
        sBlocks[865] = Blocks.DOOR_DARK_OAK_LOWER;
        sBlocks[866] = Blocks.DOOR_DARK_OAK_LOWER;
        sBlocks[867] = Blocks.DOOR_DARK_OAK_LOWER;
        sBlocks[868] = Blocks.DOOR_DARK_OAK_LOWER;
        sBlocks[869] = Blocks.DOOR_DARK_OAK_LOWER;
        sBlocks[870] = Blocks.DOOR_DARK_OAK_LOWER;
        sBlocks[871] = Blocks.DOOR_DARK_OAK_UPPER;
        sBlocks[872] = Blocks.DOOR_DARK_OAK_UPPER;
        sBlocks[873] = Blocks.DOOR_SPRUCE_LOWER;
        sBlocks[874] = Blocks.DOOR_SPRUCE_LOWER;
        sBlocks[875] = Blocks.DOOR_SPRUCE_LOWER;
        sBlocks[876] = Blocks.DOOR_SPRUCE_LOWER;
        sBlocks[877] = Blocks.DOOR_SPRUCE_LOWER;
        sBlocks[878] = Blocks.DOOR_SPRUCE_LOWER;
        sBlocks[879] = Blocks.DOOR_SPRUCE_LOWER;
        sBlocks[880] = Blocks.DOOR_SPRUCE_LOWER;
        sBlocks[881] = Blocks.DOOR_SPRUCE_UPPER;
        sBlocks[882] = Blocks.DOOR_SPRUCE_UPPER;
        sBlocks[883] = Blocks.BED_FEET_END;
        sBlocks[884] = Blocks.BED_FEET_SIDE;
        sBlocks[885] = Blocks.BED_FEET_TOP;
        sBlocks[886] = Blocks.BED_HEAD_END;
        sBlocks[887] = Blocks.BED_HEAD_SIDE;
        sBlocks[888] = Blocks.BED_HEAD_TOP;
        sBlocks[889] = Blocks.BED_FEET_END;
        sBlocks[890] = Blocks.BED_HEAD_END;
        // DOUBLE_PLANT_ROSE_TOP fills seven slots, 891 to 897. The other double-plant instances
        // appear only once each, at 977 to 979.
        sBlocks[891] = Blocks.DOUBLE_PLANT_ROSE_TOP;
        sBlocks[892] = Blocks.DOUBLE_PLANT_ROSE_TOP;
        sBlocks[893] = Blocks.DOUBLE_PLANT_ROSE_TOP;
        sBlocks[894] = Blocks.DOUBLE_PLANT_ROSE_TOP;
        sBlocks[895] = Blocks.DOUBLE_PLANT_ROSE_TOP;
        sBlocks[896] = Blocks.DOUBLE_PLANT_ROSE_TOP;
        sBlocks[897] = Blocks.DOUBLE_PLANT_ROSE_TOP;
        // BREWING_STAND_BASE fills 898 to 901 and again 1244 to 1246, seven slots in all. The
        // brewing stand itself is at 777.
        sBlocks[898] = Blocks.BREWING_STAND_BASE;
        sBlocks[899] = Blocks.BREWING_STAND_BASE;
        sBlocks[900] = Blocks.BREWING_STAND_BASE;
        sBlocks[901] = Blocks.BREWING_STAND_BASE;
        // Slots 902 to 909 are eight CARROTS_STAGE_3 references; the potato run at 982 to 989 has
        // the same length.
        sBlocks[902] = Blocks.CARROTS_STAGE_3;
        sBlocks[903] = Blocks.CARROTS_STAGE_3;
        sBlocks[904] = Blocks.CARROTS_STAGE_3;
        sBlocks[905] = Blocks.CARROTS_STAGE_3;
        sBlocks[906] = Blocks.CARROTS_STAGE_3;
        sBlocks[907] = Blocks.CARROTS_STAGE_3;
        sBlocks[908] = Blocks.CARROTS_STAGE_3;
        sBlocks[909] = Blocks.CARROTS_STAGE_3;
        // Podzol side repeats slot 115 here. FARMLAND_WET then fills 913 to 918, and it is already
        // at 242, while the dry form appears only at 83.
        sBlocks[910] = Blocks.DIRT_PODZOL_SIDE;
        sBlocks[911] = Blocks.OBSIDIAN;
        sBlocks[912] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[913] = Blocks.FARMLAND_WET;
        sBlocks[914] = Blocks.FARMLAND_WET;
        sBlocks[915] = Blocks.FARMLAND_WET;
        sBlocks[916] = Blocks.FARMLAND_WET;
        sBlocks[917] = Blocks.FARMLAND_WET;
        sBlocks[918] = Blocks.FARMLAND_WET;
        sBlocks[919] = Blocks.FIRE_LAYER_0;
        sBlocks[920] = Blocks.FIRE_LAYER_0;
        sBlocks[921] = Blocks.FIRE_LAYER_0;
        sBlocks[922] = Blocks.FIRE_LAYER_0;
        sBlocks[923] = Blocks.FIRE_LAYER_0;
        sBlocks[924] = Blocks.FIRE_LAYER_0;
        sBlocks[925] = Blocks.FIRE_LAYER_0;
        sBlocks[926] = Blocks.FIRE_LAYER_0;
        sBlocks[927] = Blocks.FIRE_LAYER_0;
        sBlocks[928] = Blocks.FIRE_LAYER_0;
        sBlocks[929] = Blocks.FIRE_LAYER_0;
        sBlocks[930] = Blocks.FIRE_LAYER_0;
        sBlocks[931] = Blocks.FIRE_LAYER_0;
        sBlocks[932] = Blocks.FIRE_LAYER_0;
        sBlocks[933] = Blocks.FIRE_LAYER_0;
        sBlocks[934] = Blocks.FLOWER_POT;
        sBlocks[935] = Blocks.TALLGRASS;
        sBlocks[936] = Blocks.HOPPER_OUTSIDE;
        // The iron door follows the same layout as the other doors, but away from their block:
        // lower half at 937 to 944 and upper half at 945 and 946. It also appears at 366, and its
        // upper half at 1126.
        sBlocks[937] = Blocks.DOOR_IRON_LOWER;
        sBlocks[938] = Blocks.DOOR_IRON_LOWER;
        sBlocks[939] = Blocks.DOOR_IRON_LOWER;
        sBlocks[940] = Blocks.DOOR_IRON_LOWER;
        sBlocks[941] = Blocks.DOOR_IRON_LOWER;
        sBlocks[942] = Blocks.DOOR_IRON_LOWER;
        sBlocks[943] = Blocks.DOOR_IRON_LOWER;
        sBlocks[944] = Blocks.DOOR_IRON_LOWER;
        sBlocks[945] = Blocks.DOOR_IRON_UPPER;
        sBlocks[946] = Blocks.DOOR_IRON_UPPER;
        sBlocks[947] = Blocks.JUKEBOX_SIDE;
        // LAVA_STILL fills 948 to 954 here and 1193 to 1200 later, besides slot 113. Separate runs
        // can map to one instance even when they sit hundreds of indices apart.
        sBlocks[948] = Blocks.LAVA_STILL;
        sBlocks[949] = Blocks.LAVA_STILL;
        sBlocks[950] = Blocks.LAVA_STILL;
        sBlocks[951] = Blocks.LAVA_STILL;
        sBlocks[952] = Blocks.LAVA_STILL;
        sBlocks[953] = Blocks.LAVA_STILL;
        sBlocks[954] = Blocks.LAVA_STILL;
        sBlocks[955] = Blocks.LEVER;
        sBlocks[956] = Blocks.LEVER;
        sBlocks[957] = Blocks.LEVER;
        sBlocks[958] = Blocks.LEVER;
        sBlocks[959] = Blocks.PLANKS_OAK;
        sBlocks[960] = Blocks.CAKE_TOP;
        // Slots 961 to 972 mix leaf instances in a fixed sequence: birch, oak, spruce, birch,
        // jungle, oak, spruce, birch, acacia, acacia, big oak, big oak. Acacia and big oak repeat
        // once more at 1304 and 1305.
        sBlocks[961] = Blocks.LEAVES_BIRCH;
        sBlocks[962] = Blocks.LEAVES_OAK;
        sBlocks[963] = Blocks.LEAVES_SPRUCE;
        sBlocks[964] = Blocks.LEAVES_BIRCH;
        sBlocks[965] = Blocks.LEAVES_JUNGLE;
        sBlocks[966] = Blocks.LEAVES_OAK;
        sBlocks[967] = Blocks.LEAVES_SPRUCE;
        sBlocks[968] = Blocks.LEAVES_BIRCH;
        sBlocks[969] = Blocks.LEAVES_ACACIA;
        sBlocks[970] = Blocks.LEAVES_ACACIA;
        sBlocks[971] = Blocks.LEAVES_BIG_OAK;
        sBlocks[972] = Blocks.LEAVES_BIG_OAK;
        sBlocks[973] = Blocks.MOB_SPAWNER;
        sBlocks[974] = Blocks.NETHER_WART_STAGE_2;
        sBlocks[975] = Blocks.SAPLING_ACACIA;
        sBlocks[976] = Blocks.SAPLING_ROOFED_OAK;
        sBlocks[977] = Blocks.DOUBLE_PLANT_FERN_TOP;
        sBlocks[978] = Blocks.DOUBLE_PLANT_FERN_BOTTOM;
        sBlocks[979] = Blocks.DOUBLE_PLANT_SUNFLOWER_FRONT;
        sBlocks[980] = Blocks.PORTAL;
        sBlocks[981] = Blocks.PORTAL;
        // POTATOES_STAGE_3 fills 982 to 989. The two connected stem instances then take one slot
        // each, at 990 and 991.
        sBlocks[982] = Blocks.POTATOES_STAGE_3;
        sBlocks[983] = Blocks.POTATOES_STAGE_3;
        sBlocks[984] = Blocks.POTATOES_STAGE_3;
        sBlocks[985] = Blocks.POTATOES_STAGE_3;
        sBlocks[986] = Blocks.POTATOES_STAGE_3;
        sBlocks[987] = Blocks.POTATOES_STAGE_3;
        sBlocks[988] = Blocks.POTATOES_STAGE_3;
        sBlocks[989] = Blocks.POTATOES_STAGE_3;
        sBlocks[990] = Blocks.MELON_STEM_CONNECTED;
        sBlocks[991] = Blocks.PUMPKIN_STEM_CONNECTED;
        sBlocks[992] = Blocks.SANDSTONE_BOTTOM;
        sBlocks[993] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[994] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[995] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[996] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[997] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[998] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[999] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[1000] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[1001] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[1002] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[1003] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[1004] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[1005] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[1006] = Blocks.REDSTONE_DUST_CROSS;
        sBlocks[1007] = Blocks.REDSTONE_DUST_CROSS;
        // SNOW fills eight slots, 1008 to 1015, and then SANDSTONE_SMOOTH fills the four slots
        // 1016 to 1019.
        sBlocks[1008] = Blocks.SNOW;
        sBlocks[1009] = Blocks.SNOW;
        sBlocks[1010] = Blocks.SNOW;
        sBlocks[1011] = Blocks.SNOW;
        sBlocks[1012] = Blocks.SNOW;
        sBlocks[1013] = Blocks.SNOW;
        sBlocks[1014] = Blocks.SNOW;
        sBlocks[1015] = Blocks.SNOW;
        sBlocks[1016] = Blocks.SANDSTONE_SMOOTH;
        sBlocks[1017] = Blocks.SANDSTONE_SMOOTH;
        sBlocks[1018] = Blocks.SANDSTONE_SMOOTH;
        sBlocks[1019] = Blocks.SANDSTONE_SMOOTH;
        // REEDS fills fifteen consecutive slots, 1020 to 1034, and appears once earlier, at 74.
        sBlocks[1020] = Blocks.REEDS;
        sBlocks[1021] = Blocks.REEDS;
        sBlocks[1022] = Blocks.REEDS;
        sBlocks[1023] = Blocks.REEDS;
        sBlocks[1024] = Blocks.REEDS;
        sBlocks[1025] = Blocks.REEDS;
        sBlocks[1026] = Blocks.REEDS;
        sBlocks[1027] = Blocks.REEDS;
        sBlocks[1028] = Blocks.REEDS;
        sBlocks[1029] = Blocks.REEDS;
        sBlocks[1030] = Blocks.REEDS;
        sBlocks[1031] = Blocks.REEDS;
        sBlocks[1032] = Blocks.REEDS;
        sBlocks[1033] = Blocks.REEDS;
        sBlocks[1034] = Blocks.REEDS;
        sBlocks[1035] = Blocks.COMPARATOR_OFF;
        sBlocks[1036] = Blocks.COMPARATOR_OFF;
        sBlocks[1037] = Blocks.COMPARATOR_OFF;
        sBlocks[1038] = Blocks.COMPARATOR_OFF;
        sBlocks[1039] = Blocks.TRIP_WIRE;
        // Slot 1040 is WATER_FLOW and 1041 to 1055 are fifteen WATER_STILL references. WATER_FLOW
        // fills its own run later at 1163 to 1176 and also sits at 1154.
        sBlocks[1040] = Blocks.WATER_FLOW;
        sBlocks[1041] = Blocks.WATER_STILL;
        sBlocks[1042] = Blocks.WATER_STILL;
        sBlocks[1043] = Blocks.WATER_STILL;
        sBlocks[1044] = Blocks.WATER_STILL;
        sBlocks[1045] = Blocks.WATER_STILL;
        sBlocks[1046] = Blocks.WATER_STILL;
        sBlocks[1047] = Blocks.WATER_STILL;
        sBlocks[1048] = Blocks.WATER_STILL;
        sBlocks[1049] = Blocks.WATER_STILL;
        sBlocks[1050] = Blocks.WATER_STILL;
        sBlocks[1051] = Blocks.WATER_STILL;
        sBlocks[1052] = Blocks.WATER_STILL;
        sBlocks[1053] = Blocks.WATER_STILL;
        sBlocks[1054] = Blocks.WATER_STILL;
        sBlocks[1055] = Blocks.WATER_STILL;
        // COCOA_STAGE_2 fills twelve slots, 1056 to 1067. It is the only cocoa instance built.
        sBlocks[1056] = Blocks.COCOA_STAGE_2;
        sBlocks[1057] = Blocks.COCOA_STAGE_2;
        sBlocks[1058] = Blocks.COCOA_STAGE_2;
        sBlocks[1059] = Blocks.COCOA_STAGE_2;
        sBlocks[1060] = Blocks.COCOA_STAGE_2;
        sBlocks[1061] = Blocks.COCOA_STAGE_2;
        sBlocks[1062] = Blocks.COCOA_STAGE_2;
        sBlocks[1063] = Blocks.COCOA_STAGE_2;
        sBlocks[1064] = Blocks.COCOA_STAGE_2;
        sBlocks[1065] = Blocks.COCOA_STAGE_2;
        sBlocks[1066] = Blocks.COCOA_STAGE_2;
        sBlocks[1067] = Blocks.COCOA_STAGE_2;
        // Four FURNACE_FRONT_ON references, twelve PISTON_TOP_NORMAL references at 1072 to 1083
        // and three PISTON_INNER references at 1084 to 1086 follow one another here.
        sBlocks[1068] = Blocks.FURNACE_FRONT_ON;
        sBlocks[1069] = Blocks.FURNACE_FRONT_ON;
        sBlocks[1070] = Blocks.FURNACE_FRONT_ON;
        sBlocks[1071] = Blocks.FURNACE_FRONT_ON;
        sBlocks[1072] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1073] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1074] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1075] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1076] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1077] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1078] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1079] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1080] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1081] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1082] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1083] = Blocks.PISTON_TOP_NORMAL;
        sBlocks[1084] = Blocks.PISTON_INNER;
        sBlocks[1085] = Blocks.PISTON_INNER;
        sBlocks[1086] = Blocks.PISTON_INNER;
        sBlocks[1087] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1088] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1089] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1090] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1091] = Blocks.VINE;
        sBlocks[1092] = Blocks.VINE;
        sBlocks[1093] = Blocks.VINE;
        sBlocks[1094] = Blocks.VINE;
        sBlocks[1095] = Blocks.VINE;
        sBlocks[1096] = Blocks.VINE;
        sBlocks[1097] = Blocks.VINE;
        sBlocks[1098] = Blocks.VINE;
        sBlocks[1099] = Blocks.VINE;
        sBlocks[1100] = Blocks.VINE;
        sBlocks[1101] = Blocks.VINE;
        sBlocks[1102] = Blocks.VINE;
        // Slots 1103 to 1125 are twenty-three consecutive WOOL_COLORED_BROWN references. This run
        // is not part of the colour-ordered wool runs at 123 and 307.
        sBlocks[1103] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1104] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1105] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1106] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1107] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1108] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1109] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1110] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1111] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1112] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1113] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1114] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1115] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1116] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1117] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1118] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1119] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1120] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1121] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1122] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1123] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1124] = Blocks.WOOL_COLORED_BROWN;
        sBlocks[1125] = Blocks.WOOL_COLORED_BROWN;
        // Slot 1126 is the iron door upper half. 1127 to 1138 then give each other door type's
        // upper half twice, in the same type order as 823 to 882. The upper half of type t is at
        // 1127 + 2t and 1128 + 2t; for t = 3, acacia, that is 1133 and 1134.
        sBlocks[1126] = Blocks.DOOR_IRON_UPPER;
        sBlocks[1127] = Blocks.DOOR_WOOD_UPPER;
        sBlocks[1128] = Blocks.DOOR_WOOD_UPPER;
        sBlocks[1129] = Blocks.DOOR_BIRCH_UPPER;
        sBlocks[1130] = Blocks.DOOR_BIRCH_UPPER;
        sBlocks[1131] = Blocks.DOOR_JUNGLE_UPPER;
        sBlocks[1132] = Blocks.DOOR_JUNGLE_UPPER;
        sBlocks[1133] = Blocks.DOOR_ACACIA_UPPER;
        sBlocks[1134] = Blocks.DOOR_ACACIA_UPPER;
        sBlocks[1135] = Blocks.DOOR_DARK_OAK_UPPER;
        sBlocks[1136] = Blocks.DOOR_DARK_OAK_UPPER;
        sBlocks[1137] = Blocks.DOOR_SPRUCE_UPPER;
        sBlocks[1138] = Blocks.DOOR_SPRUCE_UPPER;
        sBlocks[1139] = Blocks.COMMAND_BLOCK;
        sBlocks[1140] = Blocks.COMPARATOR_OFF;
        sBlocks[1141] = Blocks.COMPARATOR_OFF;
        sBlocks[1142] = Blocks.COMPARATOR_OFF;
        sBlocks[1143] = Blocks.COMPARATOR_OFF;
        sBlocks[1144] = Blocks.RED_SANDSTONE_SMOOTH;
        sBlocks[1145] = Blocks.RED_SANDSTONE_SMOOTH;
        sBlocks[1146] = Blocks.TNT_SIDE;
        sBlocks[1147] = Blocks.BEDROCK;
        sBlocks[1148] = Blocks.LOG_ACACIA_TOP;
        sBlocks[1149] = Blocks.LOG_BIG_OAK_TOP;
        sBlocks[1150] = Blocks.PORTAL;
        sBlocks[1151] = Blocks.PUMPKIN_SIDE;
        sBlocks[1152] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1153] = Blocks.REDSTONE_ORE;
        sBlocks[1154] = Blocks.WATER_FLOW;
        sBlocks[1155] = Blocks.PLANKS_OAK;
        // AIR is placed only at these two indices, 1156 and 1157. A lookup of either returns the
        // instance built from the name "air", not null.
        sBlocks[1156] = Blocks.AIR;
        sBlocks[1157] = Blocks.AIR;
        sBlocks[1158] = Blocks.FLOWER_POT;
        sBlocks[1159] = Blocks.PLANKS_OAK;
        sBlocks[1160] = Blocks.PLANKS_OAK;
        sBlocks[1161] = Blocks.LEAVES_OAK;
        sBlocks[1162] = Blocks.SAPLING_ROOFED_OAK;
        // WATER_FLOW fills fourteen slots, 1163 to 1176, and LAVA_FLOW the sixteen after them,
        // 1177 to 1192. This is the only place LAVA_FLOW appears.
        sBlocks[1163] = Blocks.WATER_FLOW;
        sBlocks[1164] = Blocks.WATER_FLOW;
        sBlocks[1165] = Blocks.WATER_FLOW;
        sBlocks[1166] = Blocks.WATER_FLOW;
        sBlocks[1167] = Blocks.WATER_FLOW;
        sBlocks[1168] = Blocks.WATER_FLOW;
        sBlocks[1169] = Blocks.WATER_FLOW;
        sBlocks[1170] = Blocks.WATER_FLOW;
        sBlocks[1171] = Blocks.WATER_FLOW;
        sBlocks[1172] = Blocks.WATER_FLOW;
        sBlocks[1173] = Blocks.WATER_FLOW;
        sBlocks[1174] = Blocks.WATER_FLOW;
        sBlocks[1175] = Blocks.WATER_FLOW;
        sBlocks[1176] = Blocks.WATER_FLOW;
        sBlocks[1177] = Blocks.LAVA_FLOW;
        sBlocks[1178] = Blocks.LAVA_FLOW;
        sBlocks[1179] = Blocks.LAVA_FLOW;
        sBlocks[1180] = Blocks.LAVA_FLOW;
        sBlocks[1181] = Blocks.LAVA_FLOW;
        sBlocks[1182] = Blocks.LAVA_FLOW;
        sBlocks[1183] = Blocks.LAVA_FLOW;
        sBlocks[1184] = Blocks.LAVA_FLOW;
        sBlocks[1185] = Blocks.LAVA_FLOW;
        sBlocks[1186] = Blocks.LAVA_FLOW;
        sBlocks[1187] = Blocks.LAVA_FLOW;
        sBlocks[1188] = Blocks.LAVA_FLOW;
        sBlocks[1189] = Blocks.LAVA_FLOW;
        sBlocks[1190] = Blocks.LAVA_FLOW;
        sBlocks[1191] = Blocks.LAVA_FLOW;
        sBlocks[1192] = Blocks.LAVA_FLOW;
        sBlocks[1193] = Blocks.LAVA_STILL;
        sBlocks[1194] = Blocks.LAVA_STILL;
        sBlocks[1195] = Blocks.LAVA_STILL;
        sBlocks[1196] = Blocks.LAVA_STILL;
        sBlocks[1197] = Blocks.LAVA_STILL;
        sBlocks[1198] = Blocks.LAVA_STILL;
        sBlocks[1199] = Blocks.LAVA_STILL;
        sBlocks[1200] = Blocks.LAVA_STILL;
        // Five STONE references, 1201 to 1205, are followed by fifteen CACTUS_SIDE references,
        // 1206 to 1220.
        sBlocks[1201] = Blocks.STONE;
        sBlocks[1202] = Blocks.STONE;
        sBlocks[1203] = Blocks.STONE;
        sBlocks[1204] = Blocks.STONE;
        sBlocks[1205] = Blocks.STONE;
        sBlocks[1206] = Blocks.CACTUS_SIDE;
        sBlocks[1207] = Blocks.CACTUS_SIDE;
        sBlocks[1208] = Blocks.CACTUS_SIDE;
        sBlocks[1209] = Blocks.CACTUS_SIDE;
        sBlocks[1210] = Blocks.CACTUS_SIDE;
        sBlocks[1211] = Blocks.CACTUS_SIDE;
        sBlocks[1212] = Blocks.CACTUS_SIDE;
        sBlocks[1213] = Blocks.CACTUS_SIDE;
        sBlocks[1214] = Blocks.CACTUS_SIDE;
        sBlocks[1215] = Blocks.CACTUS_SIDE;
        sBlocks[1216] = Blocks.CACTUS_SIDE;
        sBlocks[1217] = Blocks.CACTUS_SIDE;
        sBlocks[1218] = Blocks.CACTUS_SIDE;
        sBlocks[1219] = Blocks.CACTUS_SIDE;
        sBlocks[1220] = Blocks.CACTUS_SIDE;
        sBlocks[1221] = Blocks.PORTAL;
        // CAKE_TOP fills five slots, 1222 to 1226, besides 51 and 960.
        sBlocks[1222] = Blocks.CAKE_TOP;
        sBlocks[1223] = Blocks.CAKE_TOP;
        sBlocks[1224] = Blocks.CAKE_TOP;
        sBlocks[1225] = Blocks.CAKE_TOP;
        sBlocks[1226] = Blocks.CAKE_TOP;
        // Seven disconnected pumpkin stem references, 1227 to 1233, are followed by seven
        // disconnected melon stem references, 1234 to 1240. That is the reverse of the
        // melon-then-pumpkin order used for the connected stems at 990 and 991.
        sBlocks[1227] = Blocks.PUMPKIN_STEM_DISCONNECTED;
        sBlocks[1228] = Blocks.PUMPKIN_STEM_DISCONNECTED;
        sBlocks[1229] = Blocks.PUMPKIN_STEM_DISCONNECTED;
        sBlocks[1230] = Blocks.PUMPKIN_STEM_DISCONNECTED;
        sBlocks[1231] = Blocks.PUMPKIN_STEM_DISCONNECTED;
        sBlocks[1232] = Blocks.PUMPKIN_STEM_DISCONNECTED;
        sBlocks[1233] = Blocks.PUMPKIN_STEM_DISCONNECTED;
        sBlocks[1234] = Blocks.MELON_STEM_DISCONNECTED;
        sBlocks[1235] = Blocks.MELON_STEM_DISCONNECTED;
        sBlocks[1236] = Blocks.MELON_STEM_DISCONNECTED;
        sBlocks[1237] = Blocks.MELON_STEM_DISCONNECTED;
        sBlocks[1238] = Blocks.MELON_STEM_DISCONNECTED;
        sBlocks[1239] = Blocks.MELON_STEM_DISCONNECTED;
        sBlocks[1240] = Blocks.MELON_STEM_DISCONNECTED;
        // NETHER_WART_STAGE_2 fills three slots here, plus 974.
        sBlocks[1241] = Blocks.NETHER_WART_STAGE_2;
        sBlocks[1242] = Blocks.NETHER_WART_STAGE_2;
        sBlocks[1243] = Blocks.NETHER_WART_STAGE_2;
        sBlocks[1244] = Blocks.BREWING_STAND_BASE;
        sBlocks[1245] = Blocks.BREWING_STAND_BASE;
        sBlocks[1246] = Blocks.BREWING_STAND_BASE;
        sBlocks[1247] = Blocks.END_STONE;
        // TRIP_WIRE fills fourteen slots, 1248 to 1261, besides 78 and 1039.
        sBlocks[1248] = Blocks.TRIP_WIRE;
        sBlocks[1249] = Blocks.TRIP_WIRE;
        sBlocks[1250] = Blocks.TRIP_WIRE;
        sBlocks[1251] = Blocks.TRIP_WIRE;
        sBlocks[1252] = Blocks.TRIP_WIRE;
        sBlocks[1253] = Blocks.TRIP_WIRE;
        sBlocks[1254] = Blocks.TRIP_WIRE;
        sBlocks[1255] = Blocks.TRIP_WIRE;
        sBlocks[1256] = Blocks.TRIP_WIRE;
        sBlocks[1257] = Blocks.TRIP_WIRE;
        sBlocks[1258] = Blocks.TRIP_WIRE;
        sBlocks[1259] = Blocks.TRIP_WIRE;
        sBlocks[1260] = Blocks.TRIP_WIRE;
        sBlocks[1261] = Blocks.TRIP_WIRE;
        sBlocks[1262] = Blocks.FLOWER_POT;
        sBlocks[1263] = Blocks.FLOWER_POT;
        sBlocks[1264] = Blocks.FLOWER_POT;
        sBlocks[1265] = Blocks.FLOWER_POT;
        // IRON_BLOCK fills fifteen slots, 1266 to 1280, and GOLD_BLOCK the fifteen after them,
        // 1281 to 1295. Block b of the pair starts at 1266 + 15b.
        sBlocks[1266] = Blocks.IRON_BLOCK;
        sBlocks[1267] = Blocks.IRON_BLOCK;
        sBlocks[1268] = Blocks.IRON_BLOCK;
        sBlocks[1269] = Blocks.IRON_BLOCK;
        sBlocks[1270] = Blocks.IRON_BLOCK;
        sBlocks[1271] = Blocks.IRON_BLOCK;
        sBlocks[1272] = Blocks.IRON_BLOCK;
        sBlocks[1273] = Blocks.IRON_BLOCK;
        sBlocks[1274] = Blocks.IRON_BLOCK;
        sBlocks[1275] = Blocks.IRON_BLOCK;
        sBlocks[1276] = Blocks.IRON_BLOCK;
        sBlocks[1277] = Blocks.IRON_BLOCK;
        sBlocks[1278] = Blocks.IRON_BLOCK;
        sBlocks[1279] = Blocks.IRON_BLOCK;
        sBlocks[1280] = Blocks.IRON_BLOCK;
        sBlocks[1281] = Blocks.GOLD_BLOCK;
        sBlocks[1282] = Blocks.GOLD_BLOCK;
        sBlocks[1283] = Blocks.GOLD_BLOCK;
        sBlocks[1284] = Blocks.GOLD_BLOCK;
        sBlocks[1285] = Blocks.GOLD_BLOCK;
        sBlocks[1286] = Blocks.GOLD_BLOCK;
        sBlocks[1287] = Blocks.GOLD_BLOCK;
        sBlocks[1288] = Blocks.GOLD_BLOCK;
        sBlocks[1289] = Blocks.GOLD_BLOCK;
        sBlocks[1290] = Blocks.GOLD_BLOCK;
        sBlocks[1291] = Blocks.GOLD_BLOCK;
        sBlocks[1292] = Blocks.GOLD_BLOCK;
        sBlocks[1293] = Blocks.GOLD_BLOCK;
        sBlocks[1294] = Blocks.GOLD_BLOCK;
        sBlocks[1295] = Blocks.GOLD_BLOCK;
        sBlocks[1296] = Blocks.COMPARATOR_ON;
        sBlocks[1297] = Blocks.COMPARATOR_ON;
        sBlocks[1298] = Blocks.COMPARATOR_ON;
        sBlocks[1299] = Blocks.COMPARATOR_ON;
        sBlocks[1300] = Blocks.COMPARATOR_ON;
        sBlocks[1301] = Blocks.COMPARATOR_ON;
        sBlocks[1302] = Blocks.COMPARATOR_ON;
        sBlocks[1303] = Blocks.COMPARATOR_ON;
        sBlocks[1304] = Blocks.LEAVES_ACACIA;
        sBlocks[1305] = Blocks.LEAVES_BIG_OAK;
        // DAYLIGHT_DETECTOR_INVERTED_TOP fills fifteen slots, 1306 to 1320, the same length as the
        // non-inverted run at 259 to 273.
        sBlocks[1306] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1307] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1308] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1309] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1310] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1311] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1312] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1313] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1314] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1315] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1316] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1317] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1318] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1319] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        sBlocks[1320] = Blocks.DAYLIGHT_DETECTOR_INVERTED_TOP;
        // Six DISPENSER_FRONT_HORIZONTAL references, 1321 to 1326. The dropper's matching six-slot
        // run follows later, at 1352 to 1357.
        sBlocks[1321] = Blocks.DISPENSER_FRONT_HORIZONTAL;
        sBlocks[1322] = Blocks.DISPENSER_FRONT_HORIZONTAL;
        sBlocks[1323] = Blocks.DISPENSER_FRONT_HORIZONTAL;
        sBlocks[1324] = Blocks.DISPENSER_FRONT_HORIZONTAL;
        sBlocks[1325] = Blocks.DISPENSER_FRONT_HORIZONTAL;
        sBlocks[1326] = Blocks.DISPENSER_FRONT_HORIZONTAL;
        sBlocks[1327] = Blocks.BED_HEAD_TOP;
        sBlocks[1328] = Blocks.BED_HEAD_TOP;
        sBlocks[1329] = Blocks.BED_HEAD_TOP;
        sBlocks[1330] = Blocks.BED_HEAD_TOP;
        sBlocks[1331] = Blocks.RAIL_DETECTOR;
        sBlocks[1332] = Blocks.RAIL_DETECTOR;
        sBlocks[1333] = Blocks.RAIL_DETECTOR;
        sBlocks[1334] = Blocks.RAIL_DETECTOR;
        sBlocks[1335] = Blocks.RAIL_DETECTOR;
        sBlocks[1336] = Blocks.RAIL_DETECTOR;
        // Eight STONE references, 1337 to 1344, are followed by seven PLANKS_OAK references, 1345
        // to 1351.
        sBlocks[1337] = Blocks.STONE;
        sBlocks[1338] = Blocks.STONE;
        sBlocks[1339] = Blocks.STONE;
        sBlocks[1340] = Blocks.STONE;
        sBlocks[1341] = Blocks.STONE;
        sBlocks[1342] = Blocks.STONE;
        sBlocks[1343] = Blocks.STONE;
        sBlocks[1344] = Blocks.STONE;
        sBlocks[1345] = Blocks.PLANKS_OAK;
        sBlocks[1346] = Blocks.PLANKS_OAK;
        sBlocks[1347] = Blocks.PLANKS_OAK;
        sBlocks[1348] = Blocks.PLANKS_OAK;
        sBlocks[1349] = Blocks.PLANKS_OAK;
        sBlocks[1350] = Blocks.PLANKS_OAK;
        sBlocks[1351] = Blocks.PLANKS_OAK;
        sBlocks[1352] = Blocks.DROPPER_FRONT_HORIZONTAL;
        sBlocks[1353] = Blocks.DROPPER_FRONT_HORIZONTAL;
        sBlocks[1354] = Blocks.DROPPER_FRONT_HORIZONTAL;
        sBlocks[1355] = Blocks.DROPPER_FRONT_HORIZONTAL;
        sBlocks[1356] = Blocks.DROPPER_FRONT_HORIZONTAL;
        sBlocks[1357] = Blocks.DROPPER_FRONT_HORIZONTAL;
        // HOPPER_OUTSIDE fills four slots, 1358 to 1361, besides 778 and 936.
        sBlocks[1358] = Blocks.HOPPER_OUTSIDE;
        sBlocks[1359] = Blocks.HOPPER_OUTSIDE;
        sBlocks[1360] = Blocks.HOPPER_OUTSIDE;
        sBlocks[1361] = Blocks.HOPPER_OUTSIDE;
        // The closing planks runs are acacia at 1362 to 1369, birch at 1370 to 1385, big oak at
        // 1386 to 1393, spruce at 1394 to 1401 and oak at 1402 to 1409. Birch takes sixteen slots
        // where the others take eight, so a fixed stride of eight does not locate the runs after
        // it.
        sBlocks[1362] = Blocks.PLANKS_ACACIA;
        sBlocks[1363] = Blocks.PLANKS_ACACIA;
        sBlocks[1364] = Blocks.PLANKS_ACACIA;
        sBlocks[1365] = Blocks.PLANKS_ACACIA;
        sBlocks[1366] = Blocks.PLANKS_ACACIA;
        sBlocks[1367] = Blocks.PLANKS_ACACIA;
        sBlocks[1368] = Blocks.PLANKS_ACACIA;
        sBlocks[1369] = Blocks.PLANKS_ACACIA;
        sBlocks[1370] = Blocks.PLANKS_BIRCH;
        sBlocks[1371] = Blocks.PLANKS_BIRCH;
        sBlocks[1372] = Blocks.PLANKS_BIRCH;
        sBlocks[1373] = Blocks.PLANKS_BIRCH;
        sBlocks[1374] = Blocks.PLANKS_BIRCH;
        sBlocks[1375] = Blocks.PLANKS_BIRCH;
        sBlocks[1376] = Blocks.PLANKS_BIRCH;
        sBlocks[1377] = Blocks.PLANKS_BIRCH;
        sBlocks[1378] = Blocks.PLANKS_BIRCH;
        sBlocks[1379] = Blocks.PLANKS_BIRCH;
        sBlocks[1380] = Blocks.PLANKS_BIRCH;
        sBlocks[1381] = Blocks.PLANKS_BIRCH;
        sBlocks[1382] = Blocks.PLANKS_BIRCH;
        sBlocks[1383] = Blocks.PLANKS_BIRCH;
        sBlocks[1384] = Blocks.PLANKS_BIRCH;
        sBlocks[1385] = Blocks.PLANKS_BIRCH;
        sBlocks[1386] = Blocks.PLANKS_BIG_OAK;
        sBlocks[1387] = Blocks.PLANKS_BIG_OAK;
        sBlocks[1388] = Blocks.PLANKS_BIG_OAK;
        sBlocks[1389] = Blocks.PLANKS_BIG_OAK;
        sBlocks[1390] = Blocks.PLANKS_BIG_OAK;
        sBlocks[1391] = Blocks.PLANKS_BIG_OAK;
        sBlocks[1392] = Blocks.PLANKS_BIG_OAK;
        sBlocks[1393] = Blocks.PLANKS_BIG_OAK;
        sBlocks[1394] = Blocks.PLANKS_SPRUCE;
        sBlocks[1395] = Blocks.PLANKS_SPRUCE;
        sBlocks[1396] = Blocks.PLANKS_SPRUCE;
        sBlocks[1397] = Blocks.PLANKS_SPRUCE;
        sBlocks[1398] = Blocks.PLANKS_SPRUCE;
        sBlocks[1399] = Blocks.PLANKS_SPRUCE;
        sBlocks[1400] = Blocks.PLANKS_SPRUCE;
        sBlocks[1401] = Blocks.PLANKS_SPRUCE;
        sBlocks[1402] = Blocks.PLANKS_OAK;
        sBlocks[1403] = Blocks.PLANKS_OAK;
        sBlocks[1404] = Blocks.PLANKS_OAK;
        sBlocks[1405] = Blocks.PLANKS_OAK;
        sBlocks[1406] = Blocks.PLANKS_OAK;
        sBlocks[1407] = Blocks.PLANKS_OAK;
        sBlocks[1408] = Blocks.PLANKS_OAK;
        sBlocks[1409] = Blocks.PLANKS_OAK;
        sBlocks[1410] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[1411] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[1412] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[1413] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[1414] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[1415] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[1416] = Blocks.TRIP_WIRE_SOURCE;
        sBlocks[1417] = Blocks.TRIP_WIRE_SOURCE;
        // Seven PUMPKIN_FACE_ON references, 1418 to 1424, are followed by nine PISTON_BOTTOM
        // references, which run to the end of the table.
        sBlocks[1418] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1419] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1420] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1421] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1422] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1423] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1424] = Blocks.PUMPKIN_FACE_ON;
        sBlocks[1425] = Blocks.PISTON_BOTTOM;
        sBlocks[1426] = Blocks.PISTON_BOTTOM;
        sBlocks[1427] = Blocks.PISTON_BOTTOM;
        sBlocks[1428] = Blocks.PISTON_BOTTOM;
        sBlocks[1429] = Blocks.PISTON_BOTTOM;
        sBlocks[1430] = Blocks.PISTON_BOTTOM;
        sBlocks[1431] = Blocks.PISTON_BOTTOM;
        sBlocks[1432] = Blocks.PISTON_BOTTOM;
        // Index 1433 is the last slot of the 1434-element array. A statement for index 1434 would
        // throw ArrayIndexOutOfBoundsException when this method runs, so growing the table means
        // enlarging the allocation at the field as well.
        sBlocks[1433] = Blocks.PISTON_BOTTOM;
    }
}
