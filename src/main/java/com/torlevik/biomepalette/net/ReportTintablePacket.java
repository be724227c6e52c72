/*
 * Payload carrying a list of block ids from client to server, built by ClientTintStore when the
 * player joins. It is encoded as a VarInt count followed by that many resource locations, decoded
 * in the same order. The handler records the ids as a set against the sender's UUID in
 * TintableBlocks.
 */
package com.torlevik.biomepalette.net;

import com.torlevik.biomepalette.BiomePalette;
import com.torlevik.biomepalette.tint.TintableBlocks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Client to server, on joining: the blocks whose colour handlers on this client take biome colour. */
public record ReportTintablePacket(List<ResourceLocation> blocks) implements CustomPacketPayload {

    /**
     * Channel id biomepalette:report_tintable.
     */
    public static final Type<ReportTintablePacket> TYPE =
            new Type<>(BiomePalette.id("report_tintable"));

    /**
     * ofMember pairs the instance writer with the static reader, so the two must keep the same
     * field order.
     */
    public static final StreamCodec<FriendlyByteBuf, ReportTintablePacket> STREAM_CODEC =
            StreamCodec.ofMember(ReportTintablePacket::write, ReportTintablePacket::read);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    private void write(FriendlyByteBuf b) {
        // The count goes first so the reader knows how many ids follow; for example, two blocks
        // write 2 and then both ids.
        b.writeVarInt(blocks.size());
        for (ResourceLocation block : blocks) b.writeResourceLocation(block);
    }

    private static ReportTintablePacket read(FriendlyByteBuf b) {
        List<ResourceLocation> blocks = new ArrayList<>();
        // A count of zero reads no ids and yields an empty list.
        for (int i = b.readVarInt(); i > 0; i--) blocks.add(b.readResourceLocation());
        return new ReportTintablePacket(blocks);
    }

    public static void handle(ReportTintablePacket msg, IPayloadContext ctx) {
        // The report is recorded only when the context's player is a ServerPlayer.
        if (ctx.player() instanceof ServerPlayer sp) {
            // The copy into a HashSet merges duplicate ids and drops their order.
            TintableBlocks.report(sp.getUUID(), new HashSet<>(msg.blocks()));
        }
    }

}
