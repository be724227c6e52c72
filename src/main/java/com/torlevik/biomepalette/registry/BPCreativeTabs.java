package com.torlevik.biomepalette.registry;

import com.torlevik.biomepalette.BiomePalette;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * On a standalone install we register our own creative tab. When Nature
 * Workshop is loaded and depends on us, our own tab is not registered and
 * the tools go into the Workshop's "Nature Workshop" tab instead.
 */
public final class BPCreativeTabs {

    /** Detected once at class-load. */
    private static final String WORKSHOP = "natureworkshop";
    /**
     * Evaluated once when the class initializes, so register and tabs always see the same answer.
     */
    public static final boolean IN_WORKSHOP = inWorkshop();

    private static boolean inWorkshop() {
        var mod = ModList.get().getModContainerById(WORKSHOP);
        if (mod.isEmpty()) return false;

        var info = mod.get().getModInfo();
        // Only defer to the Workshop when it declares our mod ID among its dependencies.
        // A Workshop that is loaded but does not list "biomepalette" as a dependency leaves our
        // own tab in place.
        var linked = info.getDependencies().stream()
            .anyMatch(d -> d.getModId().equals("biomepalette"));
        BiomePalette.LOGGER.info("Nature Workshop {} found: {}",
            info.getVersion(),
            linked ? "Biome Palette's tools go in its creative tab" : "Biome Palette keeps its own tab");
        return linked;
    }

    public static final DeferredRegister<CreativeModeTab> TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "biomepalette");

    /**
     * MAIN is only bound when TABS is registered on the bus, which happens only outside the
     * Workshop.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main",
        () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.biomepalette"))
            .icon(() -> new ItemStack(BPBlocks.TINTING_TABLE.get()))
            .displayItems((params, output) -> {
                output.accept(BPBlocks.TINTING_TABLE.get());
                output.accept(BPItems.BIOME_BRUSH.get());
                output.accept(BPItems.BIOME_BUCKET.get());
            })
            .build());

    private BPCreativeTabs() {}

    public static void register(IEventBus modBus) {
        // The listener is added in both cases; tabs itself returns early unless IN_WORKSHOP is
        // true.
        if (!IN_WORKSHOP) TABS.register(modBus);
        modBus.addListener(BPCreativeTabs::tabs);
    }

    /**
     * Add the brush, bucket and table to the Nature Workshop tab. Only does
     * anything if we are running inside the Workshop; if the Workshop's Bat
     * Crevice is not in the tab, the items are simply appended.
     */
    private static final ResourceKey<CreativeModeTab> WORKSHOP_TAB =
        ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            ResourceLocation.fromNamespaceAndPath(WORKSHOP, "nature_workshop"));

    /**
     * Fires once for every creative tab being built, so the key check is what restricts this to
     * the Workshop tab.
     */
    private static void tabs(BuildCreativeModeTabContentsEvent event) {
        // Only populate the Nature Workshop tab here; our own MAIN tab is filled
        // by its displayItems.
        if (!IN_WORKSHOP || !event.getTabKey().equals(WORKSHOP_TAB)) return;

        var brush = new ItemStack(BPItems.BIOME_BRUSH.get());
        var bucket = new ItemStack(BPItems.BIOME_BUCKET.get());
        var table = new ItemStack(BPBlocks.TINTING_TABLE.get());

        // Anchor after the Workshop's Bat Crevice if it's in this tab.
        var crevice = BuiltInRegistries.ITEM
            .getOptional(ResourceLocation.fromNamespaceAndPath(WORKSHOP, "bat_crevice"));
        // Only anchor when the crevice is among this tab's parent entries; otherwise fall through
        // and append at the end.
        if (crevice.isPresent() && event.getParentEntries().contains(new ItemStack(crevice.get()))) {
            var vis = CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS;
            // Each item goes after the one before it, giving crevice, brush, bucket, table.
            // Inserting all three after the crevice would reverse their order.
            event.insertAfter(new ItemStack(crevice.get()), brush, vis);
            event.insertAfter(brush, bucket, vis);
            event.insertAfter(bucket, table, vis);
            return;
        }

        // Fallback: append in the same brush, bucket, table order.
        event.accept(brush);
        event.accept(bucket);
        event.accept(table);
    }
}
