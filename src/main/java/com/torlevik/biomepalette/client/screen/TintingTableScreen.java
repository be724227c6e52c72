/*
 * Client screen for the tinting table menu. init lays out one centred button for each biome in the
 * client's registries. Each click sends the chosen biome id to the server in a SelectBiomePacket.
 * The screen keeps no selection of its own, since the server-side menu rebuilds the output. A
 * mod-bus subscriber binds this screen to the tinting table menu type on the client.
 */
package com.torlevik.biomepalette.client.screen;

import com.torlevik.biomepalette.menu.TintingTableMenu;
import com.torlevik.biomepalette.net.BPNetwork;
import com.torlevik.biomepalette.net.SelectBiomePacket;
import com.torlevik.biomepalette.registry.BPBlocks;
import com.torlevik.biomepalette.tint.BiomeNames;

import java.util.Optional;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/** The tinting table: one button for each biome; picking one tints the output on the server. */
@EventBusSubscriber(modid = "biomepalette", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TintingTableScreen extends AbstractContainerScreen<TintingTableMenu> {

    public TintingTableScreen(TintingTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void init() {
        // Buttons start 20 pixels down and step 22 apart, a 20-pixel height plus a 2-pixel gap, so
        // the tenth biome sits at y = 218.
        int y = 20;
        for (ResourceLocation biome : BiomeNames.registered(minecraft.level.registryAccess())) {
            // Each button sends Optional.of its biome, so this screen never sends an empty
            // selection; the 120-wide button is centred by starting 60 left of the middle.
            addRenderableWidget(Button.builder(BiomeNames.display(biome),
                b -> BPNetwork.sendToServer(new SelectBiomePacket(Optional.of(biome)))).bounds(width / 2 - 60, y, 120, 20).build());
            y += 22;
        }
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Binds the client screen constructor to the menu type that BPBlocks registers.
        event.register(BPBlocks.TINTING_TABLE_MENU.get(), TintingTableScreen::new);
    }
}
