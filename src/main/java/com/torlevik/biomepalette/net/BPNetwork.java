/*
 * Registers the mod's four custom payload channels when the mod event bus fires the payload
 * registration event. Each registration pairs a payload type with its stream codec and static
 * handler: three carry client-to-server messages and one carries per-chunk tints from server to
 * client. The static send helpers forward directly to PacketDistributor, so a caller picks the
 * direction by choosing the helper that matches how the payload was registered.
 */
package com.torlevik.biomepalette.net;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Registrar de payloads. Tres canales serverbound y un único canal
 * clientbound con el tinte de cada chunk.
 */
@EventBusSubscriber(modid = "biomepalette", bus = EventBusSubscriber.Bus.MOD)
public final class BPNetwork {

    /**
     * Version string the registrar attaches to every payload registered below.
     */
    private static final String VERSION = "4";

    private BPNetwork() {}

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // playToServer entries accept only packets sent by the client, and playToClient entries
        // only packets sent by the server, so each payload must go out through the matching helper
        // below.
        PayloadRegistrar r = event.registrar(VERSION);
        r.playToServer(PaintToolPacket.TYPE, PaintToolPacket.STREAM_CODEC,
                (p, ctx) -> PaintToolPacket.handle(p, ctx));
        r.playToServer(SelectBiomePacket.TYPE, SelectBiomePacket.STREAM_CODEC,
                (p, ctx) -> SelectBiomePacket.handle(p, ctx));
        r.playToServer(ReportTintablePacket.TYPE, ReportTintablePacket.STREAM_CODEC,
                (p, ctx) -> ReportTintablePacket.handle(p, ctx));
        r.playToClient(ChunkTintPacket.TYPE, ChunkTintPacket.STREAM_CODEC,
                (p, ctx) -> ChunkTintPacket.handle(p, ctx));
    }

    /** Envío cliente→servidor. */
    public static void sendToServer(CustomPacketPayload payload) {
        PacketDistributor.sendToServer(payload);
    }

    /** Envío servidor→un jugador. */
    public static void sendTo(ServerPlayer player, CustomPacketPayload payload) {
        PacketDistributor.sendToPlayer(player, payload);
    }

    /** Envío servidor→jugadores que siguen esta columna. */
    public static void sendToChunk(ServerLevel level, ChunkPos chunk, CustomPacketPayload payload) {
        PacketDistributor.sendToPlayersTrackingChunk(level, chunk, payload);
    }

}
