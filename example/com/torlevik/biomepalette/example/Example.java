package com.torlevik.biomepalette.example;

import com.torlevik.biomepalette.BiomePalette;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforgespi.language.IModInfo;

/**
 * The host's part, done as the game and its loader do it: loads the mod beside WorldEdit, starts the integrated
 * server and the client in this JVM, and joins one player. The tests start the game through {@link #boot()}.
 */
public final class Example {
    private static Example instance;
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    public final Minecraft client;

    private Example() throws ReflectiveOperationException {
        ModList.get().add(new ModContainer(new IModInfo("worldedit", "7.3.6", List.of()), BusBuilder.builder().build()));
        ModContainer mod = new ModContainer(new IModInfo(BiomePalette.MOD_ID, "1.0.0", List.of()), BusBuilder.builder().build());
        Bootstrap.bootStrap();
        ModLoader.construct(mod, BiomePalette.class);
        ModLoader.finishLoading();
        server = new MinecraftServer(new HashMap<>());
        level = server.overworld();
        client = Minecraft.getInstance();
        client.level = new Level(true, level.getBiome(BlockPos.ZERO));
        level.clientView = client.level;
        UUID id = UUID.nameUUIDFromBytes("Steve".getBytes());
        player = new ServerPlayer(level, id);
        client.player = new Player(client.level, id);
        player.connect(client.player);
        level.addPlayer(player);
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(client.player));
        level.watchAround(player, new BlockPos(0, 64, 0));
    }

    /** Starts the game once per JVM. */
    public static synchronized Example boot() {
        if (instance == null) {
            try {
                instance = new Example();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The mod failed to load", e);
            }
        }
        return instance;
    }

    public static void main(String[] args) {
        boot();
        System.out.println("Items: " + BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(BiomePalette.MOD_ID)).toList());
        System.out.println("Creative tab \"" + BuiltInRegistries.CREATIVE_MODE_TAB.get(BiomePalette.id("main")).getDisplayName().getString() + "\": "
            + BuiltInRegistries.CREATIVE_MODE_TAB.get(BiomePalette.id("main")).getDisplayItems().stream().map(ItemStack::getHoverName).map(c -> c.getString()).toList());
        System.out.println("Payload channels: " + PayloadRegistrar.CHANNELS.keySet());
    }
}
