package com.torlevik.biomepalette.registry;

import static org.junit.jupiter.api.Assertions.*;

import com.torlevik.biomepalette.*;
import com.torlevik.biomepalette.example.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.registries.*;
import net.neoforged.neoforgespi.language.*;
import org.junit.jupiter.api.*;





/** Runs in a JVM of its own: the tab choice is made when BPCreativeTabs loads. */
class WorkshopTabTest {

    @Test
    void toolsGoIntoTheWorkshopTabAfterTheBatCrevice() {
        IEventBus bus = BusBuilder.builder().build();
        ModList.get().add(new ModContainer(new IModInfo("natureworkshop", "2.0.0", List.of(new IModInfo.ModVersion("biomepalette"))), bus));
        DeferredRegister<Item> items = DeferredRegister.create(Registries.ITEM, "natureworkshop");
        DeferredHolder<Item, Item> crevice = items.register("bat_crevice", () -> new Item(new Item.Properties()));
        DeferredHolder<Item, Item> moss = items.register("moss_mat", () -> new Item(new Item.Properties()));
        DeferredRegister<CreativeModeTab> tabs = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "natureworkshop");
        tabs.register("nature_workshop", () -> CreativeModeTab.builder().displayItems((params, output) -> {
            output.accept(crevice.get());
            output.accept(moss.get());
        }).build());
        items.register(bus);
        tabs.register(bus);

        Example.boot();

        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("natureworkshop", "nature_workshop"));
        assertEquals(List.of(crevice.get(), BPItems.BIOME_BRUSH.get(), BPItems.BIOME_BUCKET.get(), BPItems.TINTING_TABLE.get(), moss.get()),
            tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertFalse(BuiltInRegistries.CREATIVE_MODE_TAB.containsKey(BiomePalette.id("main")));
    }
}
