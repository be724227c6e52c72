/*
 * Tells the server which biome the player picked in an open tinting table menu, with an empty
 * value meaning no biome.
 */
package com.torlevik.biomepalette.net;

import com.torlevik.biomepalette.BiomePalette;
import com.torlevik.biomepalette.menu.TintingTableMenu;

import java.util.Optional;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Cliente -> servidor: bioma seleccionado en el menú abierto. */
public record SelectBiomePacket(Optional<ResourceLocation> biome)
        implements CustomPacketPayload {

    public static final Type<SelectBiomePacket> TYPE =
            new Type<>(BiomePalette.id("select_biome"));

    /**
     * The optional codec writes a presence flag before the id, so an empty selection costs one
     * byte.
     */
    public static final StreamCodec<FriendlyByteBuf, SelectBiomePacket> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.optional(ResourceLocation.STREAM_CODEC), SelectBiomePacket::biome,
                    SelectBiomePacket::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SelectBiomePacket msg, IPayloadContext ctx) {
        // If the player's open menu is no longer a tinting table, the packet is ignored; an empty
        // selection reaches selectBiome as null.
        if (ctx.player().containerMenu instanceof TintingTableMenu m) {
            m.selectBiome(msg.biome().orElse(null));
        }
    }

}
