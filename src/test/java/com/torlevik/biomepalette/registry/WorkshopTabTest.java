/*
 * Checks that when a natureworkshop mod listing biomepalette is loaded, with its bat_crevice and
 * moss items and nature_workshop tab, boot puts the brush, bucket and table into that tab right
 * after the crevice and before moss, and registers no tab of the mod's own.
 */
package com.torlevik.biomepalette.registry;

import static org.junit.jupiter.api.Assertions.*;

import com.torlevik.biomepalette.BiomePalette;
import com.torlevik.biomepalette.example.Example;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.*;
import net.neoforged.neoforgespi.language.IModInfo;
import org.junit.jupiter.api.Test;

/** Own JVM: BPCreativeTabs picks its tab when it loads. */
class WorkshopTabTest {

    @Test
    void toolsGoIntoTheWorkshopTabAfterTheBatCrevice() {
        // The mod, items and tab must all exist before Example.boot, since the tab is chosen when
        // BPCreativeTabs loads.
        ModList.get().add(new ModContainer(new IModInfo("natureworkshop", "2.0", List.of(new IModInfo.ModVersion("biomepalette"))),
            BusBuilder.builder().build()));
        Item crevice = BuiltInRegistries.ITEM.register(ResourceLocation.parse("natureworkshop:bat_crevice"), new Item(new Item.Properties()));
        Item moss = BuiltInRegistries.ITEM.register(ResourceLocation.parse("natureworkshop:moss"), new Item(new Item.Properties()));
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.register(ResourceLocation.parse("natureworkshop:nature_workshop"),
            CreativeModeTab.builder().displayItems((params, output) -> {
                output.accept(crevice);
                output.accept(moss);
            }).build());
        Example.boot();
        assertEquals(List.of(crevice, BPItems.BIOME_BRUSH.get(), BPItems.BIOME_BUCKET.get(), BPItems.TINTING_TABLE.get(), moss),
            tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertFalse(BuiltInRegistries.CREATIVE_MODE_TAB.containsKey(BiomePalette.id("main")));
    }
}
