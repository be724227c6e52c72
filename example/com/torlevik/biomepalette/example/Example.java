/*
 * Boots the mod in one JVM for a demonstration. A WorldEdit mod container is listed first, then
 * the mod is constructed and loading is finished. A server overworld and a client level built from
 * the origin's biome are created, and one player with a shared UUID is joined on both sides.
 * boot() builds this once and caches it, and main prints the mod's items, its creative tab
 * contents and the payload channels.
 */
package com.torlevik.biomepalette.example;

import com.torlevik.biomepalette.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforgespi.language.*;



/** The host's part: loads the mod beside WorldEdit, starts server and client in this JVM and joins a player. */
public final class Example {
    /**
     * Set on the first successful boot() and reused by later calls, so the mod is constructed and
     * registered once per JVM.
     */
    private static Example instance;
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    public final Minecraft client = Minecraft.getInstance();

    private Example() throws ReflectiveOperationException {
        Bootstrap.bootStrap();
        // Listed before the mod is constructed because the BiomePalette constructor checks ModList
        // for "worldedit" to decide whether to start the WorldEdit compat.
        ModList.get().add(new ModContainer(new IModInfo("worldedit", "7.3.6", List.of()), BusBuilder.builder().build()));
        ModLoader.construct(new ModContainer(new IModInfo(BiomePalette.MOD_ID, "1.0.0", List.of()), BusBuilder.builder().build()), BiomePalette.class);
        ModLoader.finishLoading();
        server = new MinecraftServer(new HashMap<>());
        level = server.overworld();
        // The client level is built with the biome at the origin and is also set as the server
        // level's client view.
        level.clientView = client.level = new Level(true, level.getBiome(BlockPos.ZERO));
        UUID id = UUID.randomUUID();
        player = new ServerPlayer(level, id);
        client.player = new Player(client.level, id);
        player.connect(client.player);
        level.addPlayer(player);
        // ClientTintStore subscribes to this event and answers it by sending the server its list
        // of biome-coloured blocks.
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(client.player));
        level.watchAround(player, new BlockPos(0, 64, 0));
    }

    public static synchronized Example boot() {
        try {
            // If construction throws, instance stays null, so a later call tries again; the
            // reflective failure is rethrown as an IllegalStateException.
            return instance == null ? instance = new Example() : instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    public static void main(String[] args) {
        boot();
        // Keeps only items whose registry namespace is the mod id, then lists the hover names of
        // the biomepalette:main tab's items and every registered payload channel name.
        System.out.println("Items: " + BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(BiomePalette.MOD_ID)).toList()
            + "\nCreative tab: " + BuiltInRegistries.CREATIVE_MODE_TAB.get(BiomePalette.id("main")).getDisplayItems().stream()
                .map(s -> s.getHoverName().getString()).toList() + "\nPayload channels: " + PayloadRegistrar.CHANNELS.keySet());
    }
}
