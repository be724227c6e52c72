/*
 * Client-to-server request to reconfigure the biome paint tool held in one hand, carrying the
 * hand, hotbar slot, biome (or none), radius, target and blend. The codec writes the fields in a
 * fixed order and reads them back in the same order. The server handler forwards the values
 * unchanged to PaintToolSettings.apply, which does all of the validation.
 */
package com.torlevik.biomepalette.net;

import com.torlevik.biomepalette.BiomePalette;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PaintToolPacket(boolean offhand, int slot,
                               ResourceLocation biome, int radius, int target,
                               int blend)
        implements CustomPacketPayload {

    public static final Type<PaintToolPacket> TYPE =
            new Type<>(BiomePalette.id("paint_tool"));

    public static final StreamCodec<FriendlyByteBuf, PaintToolPacket> STREAM_CODEC =
            StreamCodec.ofMember((m, b) -> m.write(b), PaintToolPacket::decode);

    private void write(FriendlyByteBuf b) {
        encode(this, b);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void encode(PaintToolPacket m, FriendlyByteBuf b) {
        b.writeBoolean(m.offhand).writeVarInt(m.slot);
        // biome puede ser null; se precede de un flag de presencia.
        b.writeBoolean(m.biome != null);
        if (m.biome != null) b.writeResourceLocation(m.biome);
        b.writeVarInt(m.radius).writeVarInt(m.target).writeVarInt(m.blend);
    }

    public static PaintToolPacket decode(FriendlyByteBuf b) {
        // The reads rely on Java evaluating constructor arguments left to right, matching the
        // write order in encode; the middle boolean decides whether a biome id follows.
        return new PaintToolPacket(b.readBoolean(), b.readVarInt(),
                b.readBoolean() ? b.readResourceLocation() : null,
                b.readVarInt(), b.readVarInt(), b.readVarInt());
    }

    public static void handle(PaintToolPacket msg, IPayloadContext ctx) {
        // Settings are applied only for a server-side player; any other context player is ignored.
        if (ctx.player() instanceof ServerPlayer sp) {
            PaintToolSettings.apply(sp, msg.offhand, msg.slot, msg.biome, msg.radius, msg.target, msg.blend);
        }
    }

}
