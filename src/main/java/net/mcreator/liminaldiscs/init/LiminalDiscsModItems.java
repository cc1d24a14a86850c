/*
 * Declares every item of the liminal_discs namespace on one deferred item register and gives the
 * two disc boxes an item-handler capability. Standalone items are registered by name with a
 * constructor reference. Block items go through the two block helpers, which reuse the block's
 * registry path so the item and block share an id. Constructors run only when the register fires
 * on the mod event bus, after blocks exist, so the static fields hold lazy holders rather than
 * items. registerCapabilities runs later still and resolves the two box holders with get().
 */
package net.mcreator.liminaldiscs.init;

import net.mcreator.liminaldiscs.item.AdvancedDiscBoxItem;
import net.mcreator.liminaldiscs.item.AlmondItem;
import net.mcreator.liminaldiscs.item.AlmondWaterItem;
import net.mcreator.liminaldiscs.item.Blank2NowhereDiscItem;
import net.mcreator.liminaldiscs.item.BlankArtifactItem;
import net.mcreator.liminaldiscs.item.BrowserHistoryDiscItem;
import net.mcreator.liminaldiscs.item.BurningMemoryDiscItem;
import net.mcreator.liminaldiscs.item.CamaraderieDiscItem;
import net.mcreator.liminaldiscs.item.ChestLiminalArtifactItem;
import net.mcreator.liminaldiscs.item.ChestLiminalTemplateItem;
import net.mcreator.liminaldiscs.item.ChildishlyFreshEyesDiscItem;
import net.mcreator.liminaldiscs.item.CoffeeBreakDiscItem;
import net.mcreator.liminaldiscs.item.DiscBoxItem;
import net.mcreator.liminaldiscs.item.DiscPowderItem;
import net.mcreator.liminaldiscs.item.EnchantLiminalArtifactItem;
import net.mcreator.liminaldiscs.item.EnchantLiminalTemplateItem;
import net.mcreator.liminaldiscs.item.ForgottenmemoriesdiscItem;
import net.mcreator.liminaldiscs.item.GrilledAlmondItem;
import net.mcreator.liminaldiscs.item.HeyKidsDiscItem;
import net.mcreator.liminaldiscs.item.ItsPlaytimeDiscItem;
import net.mcreator.liminaldiscs.item.JukeboxPieceItem;
import net.mcreator.liminaldiscs.item.LetGoDiscItem;
import net.mcreator.liminaldiscs.item.LiminalArtifactItem;
import net.mcreator.liminaldiscs.item.LiminalDetectorItem;
import net.mcreator.liminaldiscs.item.LiminiumAxeItem;
import net.mcreator.liminaldiscs.item.LiminiumHoeItem;
import net.mcreator.liminaldiscs.item.LiminiumIngotItem;
import net.mcreator.liminaldiscs.item.LiminiumItem;
import net.mcreator.liminaldiscs.item.LiminiumPickaxeItem;
import net.mcreator.liminaldiscs.item.LiminiumScrapItem;
import net.mcreator.liminaldiscs.item.LiminiumShovelItem;
import net.mcreator.liminaldiscs.item.LiminiumSmithingUpgradeItem;
import net.mcreator.liminaldiscs.item.LiminiumSwordItem;
import net.mcreator.liminaldiscs.item.LongTermDuskGlimpsesDiscItem;
import net.mcreator.liminaldiscs.item.MusicalElixirItem;
import net.mcreator.liminaldiscs.item.MusicalKeyItem;
import net.mcreator.liminaldiscs.item.MusicalShardItem;
import net.mcreator.liminaldiscs.item.NevermindDiscItem;
import net.mcreator.liminaldiscs.item.OldLiminalDiscItem;
import net.mcreator.liminaldiscs.item.PlageCoquillageDiscItem;
import net.mcreator.liminaldiscs.item.PotionLiminalArtifactItem;
import net.mcreator.liminaldiscs.item.PotionLiminalTemplateItem;
import net.mcreator.liminaldiscs.item.QuartoDeHotelDiscItem;
import net.mcreator.liminaldiscs.item.QuietInternalRebellionsDiscItem;
import net.mcreator.liminaldiscs.item.RealityFragmentItem;
import net.mcreator.liminaldiscs.item.ResonanceDiscItem;
import net.mcreator.liminaldiscs.item.SixFortySevenDiscItem;
import net.mcreator.liminaldiscs.item.StarUDiscItem;
import net.mcreator.liminaldiscs.item.StillLifeDiscItem;
import net.mcreator.liminaldiscs.item.StillLifeKaneDiscItem;
import net.mcreator.liminaldiscs.item.TpLiminalArtifactItem;
import net.mcreator.liminaldiscs.item.TpLiminalTemplateItem;
import net.mcreator.liminaldiscs.item.inventory.AdvancedDiscBoxInventoryCapability;
import net.mcreator.liminaldiscs.item.inventory.DiscBoxInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Binding to the MOD bus matters: RegisterCapabilitiesEvent is posted on the mod event bus, so a
 * subscriber on the game bus would never see it and neither box would expose an inventory.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class LiminalDiscsModItems {
    /**
     * Every entry below is namespaced "liminal_discs" by this register. Nothing is created until
     * REGISTRY is attached to the mod event bus. Calling get() on any holder before the item
     * registry event has fired throws.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("liminal_discs");
    /**
     * register(name, supplier) stores the constructor reference and returns a holder at once;
     * ForgottenmemoriesdiscItem is only instantiated during the registry event. Names must be
     * unique within the namespace, and a repeated name fails at registration.
     */
    public static final DeferredItem<Item> FORGOTTENMEMORIESDISC = REGISTRY.register("forgottenmemoriesdisc",
            ForgottenmemoriesdiscItem::new);
    public static final DeferredItem<Item> ITS_PLAYTIME_DISC = REGISTRY.register("its_playtime_disc",
            ItsPlaytimeDiscItem::new);
    public static final DeferredItem<Item> BURNING_MEMORY_DISC = REGISTRY.register("burning_memory_disc",
            BurningMemoryDiscItem::new);
    public static final DeferredItem<Item> QUARTO_DE_HOTEL_DISC = REGISTRY.register("quarto_de_hotel_disc",
            QuartoDeHotelDiscItem::new);
    public static final DeferredItem<Item> CAMARADERIE_DISC = REGISTRY.register("camaraderie_disc",
            CamaraderieDiscItem::new);
    public static final DeferredItem<Item> QUIET_INTERNAL_REBELLIONS_DISC = REGISTRY.register("quiet_internal_rebellions_disc",
            QuietInternalRebellionsDiscItem::new);
    public static final DeferredItem<Item> SIX_FORTY_SEVEN_DISC = REGISTRY.register("six_forty_seven_disc",
            SixFortySevenDiscItem::new);
    public static final DeferredItem<Item> CHILDISHLY_FRESH_EYES_DISC = REGISTRY.register("childishly_fresh_eyes_disc",
            ChildishlyFreshEyesDiscItem::new);
    public static final DeferredItem<Item> STILL_LIFE_DISC = REGISTRY.register("still_life_disc",
            StillLifeDiscItem::new);
    public static final DeferredItem<Item> PLAGE_COQUILLAGE_DISC = REGISTRY.register("plage_coquillage_disc",
            PlageCoquillageDiscItem::new);
    public static final DeferredItem<Item> BROWSER_HISTORY_DISC = REGISTRY.register("browser_history_disc",
            BrowserHistoryDiscItem::new);
    public static final DeferredItem<Item> HEY_KIDS_DISC = REGISTRY.register("hey_kids_disc",
            HeyKidsDiscItem::new);
    public static final DeferredItem<Item> STAR_U_DISC = REGISTRY.register("star_u_disc",
            StarUDiscItem::new);
    public static final DeferredItem<Item> BLANK_2_NOWHERE_DISC = REGISTRY.register("blank_2_nowhere_disc",
            Blank2NowhereDiscItem::new);
    public static final DeferredItem<Item> LONG_TERM_DUSK_GLIMPSES_DISC = REGISTRY.register("long_term_dusk_glimpses_disc",
            LongTermDuskGlimpsesDiscItem::new);
    public static final DeferredItem<Item> RESONANCE_DISC = REGISTRY.register("resonance_disc",
            ResonanceDiscItem::new);
    /**
     * DISC_BOX and ADVANCED_DISC_BOX are the only holders that registerCapabilities reads, so
     * renaming or removing either means changing that method too.
     */
    public static final DeferredItem<Item> DISC_BOX = REGISTRY.register("disc_box",
            DiscBoxItem::new);
    public static final DeferredItem<Item> ADVANCED_DISC_BOX = REGISTRY.register("advanced_disc_box",
            AdvancedDiscBoxItem::new);
    public static final DeferredItem<Item> DISC_POWDER = REGISTRY.register("disc_powder",
            DiscPowderItem::new);
    public static final DeferredItem<Item> MUSICAL_SHARD = REGISTRY.register("musical_shard",
            MusicalShardItem::new);
    public static final DeferredItem<Item> OLD_LIMINAL_DISC = REGISTRY.register("old_liminal_disc",
            OldLiminalDiscItem::new);
    public static final DeferredItem<Item> STILL_LIFE_KANE_DISC = REGISTRY.register("still_life_kane_disc",
            StillLifeKaneDiscItem::new);
    /**
     * This goes through block(DeferredHolder), so the item id copies the block id's path and it
     * gets default Properties. Reading LiminalDiscsModBlocks.CEILLING here triggers that class's
     * static initialization first. getId() is available on an unregistered holder, so this
     * ordering works before any block exists.
     */
    public static final DeferredItem<Item> CEILLING = block(LiminalDiscsModBlocks.CEILLING);
    public static final DeferredItem<Item> WALLPAPER = block(LiminalDiscsModBlocks.WALLPAPER);
    public static final DeferredItem<Item> CARPET = block(LiminalDiscsModBlocks.CARPET);
    public static final DeferredItem<Item> CARPET_STAIRS = block(LiminalDiscsModBlocks.CARPET_STAIRS);
    public static final DeferredItem<Item> CEILLING_LAMP = block(LiminalDiscsModBlocks.CEILLING_LAMP);
    /**
     * Plain items and block items are interleaved freely in this list. The order only affects the
     * sequence of register calls, not the ids, which come from the names or block paths.
     */
    public static final DeferredItem<Item> REALITY_FRAGMENT = REGISTRY.register("reality_fragment",
            RealityFragmentItem::new);
    /**
     * The two-argument block helper is used only where the block item needs non-default
     * properties. Here the rarity is UNCOMMON, and the Properties object is built once while the
     * field initializes, then captured by the helper's supplier.
     */
    public static final DeferredItem<Item> INTERDIMENSIONAL_JUKEBOX = block(LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX,
            new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> FAKE_WALLPAPER = block(LiminalDiscsModBlocks.FAKE_WALLPAPER);
    public static final DeferredItem<Item> FAKE_CEILLING = block(LiminalDiscsModBlocks.FAKE_CEILLING);
    public static final DeferredItem<Item> FAKE_CEILLING_LAMP = block(LiminalDiscsModBlocks.FAKE_CEILLING_LAMP);
    public static final DeferredItem<Item> FAKE_CARPET_STAIRS = block(LiminalDiscsModBlocks.FAKE_CARPET_STAIRS);
    public static final DeferredItem<Item> FAKE_CARPET = block(LiminalDiscsModBlocks.FAKE_CARPET);
    public static final DeferredItem<Item> DIMENSIONAL_JUKEBOX = block(LiminalDiscsModBlocks.DIMENSIONAL_JUKEBOX,
            new Item.Properties().rarity(Rarity.UNCOMMON));
    /**
     * WALLBEDROCK has a PASSABLE_ counterpart further down. Both get plain default-property block
     * items, and each item id follows its own block's path.
     */
    public static final DeferredItem<Item> WALLBEDROCK = block(LiminalDiscsModBlocks.WALLBEDROCK);
    public static final DeferredItem<Item> ALMOND = REGISTRY.register("almond",
            AlmondItem::new);
    public static final DeferredItem<Item> ALMOND_WATER = REGISTRY.register("almond_water",
            AlmondWaterItem::new);
    public static final DeferredItem<Item> LIMINAL_DETECTOR = REGISTRY.register("liminal_detector",
            LiminalDetectorItem::new);
    public static final DeferredItem<Item> NEVERMIND_DISC = REGISTRY.register("nevermind_disc",
            NevermindDiscItem::new);
    public static final DeferredItem<Item> LET_GO_DISC = REGISTRY.register("let_go_disc",
            LetGoDiscItem::new);
    public static final DeferredItem<Item> COFFEE_BREAK_DISC = REGISTRY.register("coffee_break_disc",
            CoffeeBreakDiscItem::new);
    public static final DeferredItem<Item> GRILLED_ALMOND = REGISTRY.register("grilled_almond",
            GrilledAlmondItem::new);
    public static final DeferredItem<Item> LIMINIUM_INGOT = REGISTRY.register("liminium_ingot",
            LiminiumIngotItem::new);
    /**
     * Besides UNCOMMON rarity, fireResistant() makes the dropped item entity survive fire and
     * lava, which the other block items do not.
     */
    public static final DeferredItem<Item> LIMINIUM_BLOCK = block(LiminalDiscsModBlocks.LIMINIUM_BLOCK,
            new Item.Properties().rarity(Rarity.UNCOMMON).fireResistant());
    public static final DeferredItem<Item> LIMINIUM_SMITHING_UPGRADE = REGISTRY.register("liminium_smithing_upgrade",
            LiminiumSmithingUpgradeItem::new);
    /**
     * The four armor pieces are nested classes of LiminiumItem, one per slot, each registered
     * under its own id through a nested-class constructor reference.
     */
    public static final DeferredItem<Item> LIMINIUM_HELMET = REGISTRY.register("liminium_helmet",
            LiminiumItem.Helmet::new);
    public static final DeferredItem<Item> LIMINIUM_CHESTPLATE = REGISTRY.register("liminium_chestplate",
            LiminiumItem.Chestplate::new);
    public static final DeferredItem<Item> LIMINIUM_LEGGINGS = REGISTRY.register("liminium_leggings",
            LiminiumItem.Leggings::new);
    public static final DeferredItem<Item> LIMINIUM_BOOTS = REGISTRY.register("liminium_boots",
            LiminiumItem.Boots::new);
    public static final DeferredItem<Item> LIMINIUM_PICKAXE = REGISTRY.register("liminium_pickaxe",
            LiminiumPickaxeItem::new);
    public static final DeferredItem<Item> LIMINIUM_AXE = REGISTRY.register("liminium_axe",
            LiminiumAxeItem::new);
    public static final DeferredItem<Item> LIMINIUM_SHOVEL = REGISTRY.register("liminium_shovel",
            LiminiumShovelItem::new);
    public static final DeferredItem<Item> LIMINIUM_HOE = REGISTRY.register("liminium_hoe",
            LiminiumHoeItem::new);
    public static final DeferredItem<Item> LIMINIUM_SWORD = REGISTRY.register("liminium_sword",
            LiminiumSwordItem::new);
    public static final DeferredItem<Item> SUSPICIOUS_WALLPAPER = block(LiminalDiscsModBlocks.SUSPICIOUS_WALLPAPER);
    public static final DeferredItem<Item> FAKE_SUSPICIOUS_WALLPAPER = block(LiminalDiscsModBlocks.FAKE_SUSPICIOUS_WALLPAPER);
    /**
     * stacksTo(1) caps a stack of this block item at one in any inventory, and the EPIC rarity
     * changes the colour of its name. These two Properties settings are the only difference from
     * the other block items.
     */
    public static final DeferredItem<Item> BACTERIA_PLUSHIE = block(LiminalDiscsModBlocks.BACTERIA_PLUSHIE,
            new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
    public static final DeferredItem<Item> JUKEBOX_MONOLITH = block(LiminalDiscsModBlocks.JUKEBOX_MONOLITH,
            new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> PERFUMED_CANDLE = block(LiminalDiscsModBlocks.PERFUMED_CANDLE);
    public static final DeferredItem<Item> MUSICAL_KEY = REGISTRY.register("musical_key",
            MusicalKeyItem::new);
    public static final DeferredItem<Item> PASSABLE_WALLBEDROCK = block(LiminalDiscsModBlocks.PASSABLE_WALLBEDROCK);
    public static final DeferredItem<Item> PASSABLE_SUSPICIOUS_WALLPAPER = block(LiminalDiscsModBlocks.PASSABLE_SUSPICIOUS_WALLPAPER);
    public static final DeferredItem<Item> MUSICAL_ELIXIR = REGISTRY.register("musical_elixir",
            MusicalElixirItem::new);
    public static final DeferredItem<Item> JUKEBOX_PIECE = REGISTRY.register("jukebox_piece",
            JukeboxPieceItem::new);
    public static final DeferredItem<Item> BLANK_ARTIFACT = REGISTRY.register("blank_artifact",
            BlankArtifactItem::new);
    public static final DeferredItem<Item> LIMINAL_ARTIFACT = REGISTRY.register("liminal_artifact",
            LiminalArtifactItem::new);
    public static final DeferredItem<Item> ENCHANT_LIMINAL_ARTIFACT = REGISTRY.register("enchant_liminal_artifact",
            EnchantLiminalArtifactItem::new);
    public static final DeferredItem<Item> ENCHANT_LIMINAL_TEMPLATE = REGISTRY.register("enchant_liminal_template",
            EnchantLiminalTemplateItem::new);
    public static final DeferredItem<Item> TP_LIMINAL_ARTIFACT = REGISTRY.register("tp_liminal_artifact",
            TpLiminalArtifactItem::new);
    public static final DeferredItem<Item> TP_LIMINAL_TEMPLATE = REGISTRY.register("tp_liminal_template",
            TpLiminalTemplateItem::new);
    public static final DeferredItem<Item> POTION_LIMINAL_ARTIFACT = REGISTRY.register("potion_liminal_artifact",
            PotionLiminalArtifactItem::new);
    public static final DeferredItem<Item> POTION_LIMINAL_TEMPLATE = REGISTRY.register("potion_liminal_template",
            PotionLiminalTemplateItem::new);
    public static final DeferredItem<Item> TRAPPED_JUKEBOX = block(LiminalDiscsModBlocks.TRAPPED_JUKEBOX);
    public static final DeferredItem<Item> CHEST_LIMINAL_TEMPLATE = REGISTRY.register("chest_liminal_template",
            ChestLiminalTemplateItem::new);
    public static final DeferredItem<Item> CHEST_LIMINAL_ARTIFACT = REGISTRY.register("chest_liminal_artifact",
            ChestLiminalArtifactItem::new);
    public static final DeferredItem<Item> MUSICAL_CLUSTER = block(LiminalDiscsModBlocks.MUSICAL_CLUSTER);
    public static final DeferredItem<Item> LIMINIUM_SCRAP = REGISTRY.register("liminium_scrap",
            LiminiumScrapItem::new);

    /**
     * Runs once on the mod bus after item registration, which is why DISC_BOX.get() and
     * ADVANCED_DISC_BOX.get() are valid here and would not be in a static initializer. Each
     * registerItem call binds a provider factory to exactly one item, so other items never report
     * an item handler through this code.
     */
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The factory is called with the queried ItemStack each time the capability is looked up,
        // so every query builds a fresh DiscBoxInventoryCapability around that stack. The context
        // argument is ignored; for ItemHandler.ITEM it carries no data.
        event.registerItem(Capabilities.ItemHandler.ITEM,
                (itemStack, context) -> new DiscBoxInventoryCapability(itemStack),
                DISC_BOX.get());
        // Same pattern for the advanced box, with its own inventory capability class. Whatever
        // capacity difference exists between the two boxes lives in those classes, not here.
        event.registerItem(Capabilities.ItemHandler.ITEM,
                (itemStack, context) -> new AdvancedDiscBoxInventoryCapability(itemStack),
                ADVANCED_DISC_BOX.get());
    }

    /**
     * Default-properties overload. It builds a new Item.Properties per call, so no two block items
     * share a mutable Properties instance through this path.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
        return block(block, new Item.Properties());
    }

    /**
     * The id comes from block.getId().getPath() at field-initialization time; for example, a block
     * registered as liminal_discs:carpet yields the item liminal_discs:carpet. block.get() sits
     * inside the supplier so it runs only during item registration, after all blocks are
     * registered; resolving it eagerly here would throw. The given properties instance is captured
     * and used for the one BlockItem this supplier creates.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
        return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
    }
}
