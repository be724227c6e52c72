package com.torlevik.biomepalette.registry;

import static org.junit.jupiter.api.Assertions.*;

import com.torlevik.biomepalette.BiomePalette;
import com.torlevik.biomepalette.example.Example;
import java.util.List;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.registries.*;
import net.neoforged.neoforgespi.language.IModInfo;
import org.junit.jupiter.api.Test;

/** In a JVM of its own: the tab choice is made when BPCreativeTabs loads. */
class WorkshopTabTest {

    @Test
    void toolsGoIntoTheWorkshopTabAfterTheBatCrevice() {
        IEventBus bus = BusBuilder.builder().build();
        ModList.get().add(new ModContainer(new IModInfo("natureworkshop", "2.0", List.of(new IModInfo.ModVersion("biomepalette"))), bus));
        DeferredRegister<Item> items = DeferredRegister.create(Registries.ITEM, "natureworkshop");
        var crevice = items.register("bat_crevice", () -> new Item(new Item.Properties()));
        var moss = items.register("moss", () -> new Item(new Item.Properties()));
        DeferredRegister<CreativeModeTab> tabs = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "natureworkshop");
        tabs.register("nature_workshop", () -> CreativeModeTab.builder().displayItems((params, output) -> {
            output.accept(crevice.get());
            output.accept(moss.get());
        }).build());
        items.register(bus);
        tabs.register(bus);

        Example.boot();
        assertEquals(List.of(crevice.get(), BPItems.BIOME_BRUSH.get(), BPItems.BIOME_BUCKET.get(), BPItems.TINTING_TABLE.get(), moss.get()),
            BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("natureworkshop:nature_workshop")).getDisplayItems()
                .stream().map(ItemStack::getItem).toList());
        assertFalse(BuiltInRegistries.CREATIVE_MODE_TAB.containsKey(BiomePalette.id("main")));
    }
}
