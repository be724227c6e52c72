package com.torlevik.biomepalette;

import static org.junit.jupiter.api.Assertions.*;

import com.torlevik.biomepalette.example.Example;
import com.torlevik.biomepalette.item.PaintToolData;
import com.torlevik.biomepalette.registry.*;
import com.torlevik.biomepalette.tint.TintData;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;

class BiomePaletteTest {
    static final Example HOST = Example.boot();

    @Test
    void bootRegistersItemsTableComponentPayloadsAndOwnTab() {
        assertEquals(List.of("tinting_table", "tinted_block", "tinted_bucket", "biome_brush", "biome_bucket"),
            BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("biomepalette")).map(ResourceLocation::getPath).toList());
        assertSame(BPBlocks.TINTING_TABLE.get(), BuiltInRegistries.BLOCK.get(BiomePalette.id("tinting_table")));
        assertSame(BPDataComponents.TINT.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.get(BiomePalette.id("tint")));
        assertEquals(List.of("chunk_tint", "paint_tool", "report_tintable", "select_biome"),
            PayloadRegistrar.CHANNELS.keySet().stream().map(ResourceLocation::getPath).sorted().toList());
        assertEquals(List.of(BPItems.TINTING_TABLE.get(), BPItems.BIOME_BRUSH.get(), BPItems.BIOME_BUCKET.get()),
            BuiltInRegistries.CREATIVE_MODE_TAB.get(BiomePalette.id("main")).getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void namesAndTooltipsReadAsEnglish() {
        ItemStack bucket = new ItemStack(BPItems.BIOME_BUCKET.get());
        new PaintToolData(ResourceLocation.parse("forest"), 5, PaintToolData.WATER).save(bucket);
        assertEquals(List.of("Biome Bucket", "Sneak-use to choose the biome", "Forest", "Radius: 5", "Paints water only"),
            bucket.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList());
        assertEquals("Grass Block (Plains)", TintData.create(Items.GRASS_BLOCK, ResourceLocation.parse("plains")).getHoverName().getString());
    }
}
