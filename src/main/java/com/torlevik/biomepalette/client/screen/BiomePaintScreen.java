package com.torlevik.biomepalette.client.screen;

import com.torlevik.biomepalette.item.BiomePaintItem;
import com.torlevik.biomepalette.item.PaintToolData;
import com.torlevik.biomepalette.net.BPNetwork;
import com.torlevik.biomepalette.net.PaintToolPacket;
import com.torlevik.biomepalette.tint.BiomeNames;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** A paint tool's settings: biome, for the bucket radius and target, and blend. Confirming sends them. */
public class BiomePaintScreen extends Screen {
    private final InteractionHand hand;
    private final boolean area;
    /** Null first: "original", which clears tints. */
    private final List<ResourceLocation> biomes = new ArrayList<>();
    /** Biome index, radius, target and blend. */
    private final int[] values = new int[4];

    private BiomePaintScreen(InteractionHand hand, boolean area, PaintToolData settings) {
        super(Component.translatable("screen.biomepalette.paint.title"));
        this.hand = hand;
        this.area = area;
        biomes.add(null);
        biomes.addAll(BiomeNames.registered(Minecraft.getInstance().level.registryAccess()));
        // A saved biome this client does not know starts on "original".
        values[0] = Math.max(0, biomes.indexOf(settings.biome()));
        values[1] = Math.max(PaintToolData.MIN_BUCKET_RADIUS, settings.radius());
        values[2] = settings.target();
        values[3] = settings.blend();
    }

    /** Opens the screen for the paint tool in that hand, starting from its saved settings. */
    public static void open(InteractionHand hand) {
        ItemStack stack = Minecraft.getInstance().player.getItemInHand(hand);
        if (stack.getItem() instanceof BiomePaintItem tool) {
            Minecraft.getInstance().setScreen(new BiomePaintScreen(hand, tool.isArea(), PaintToolData.read(stack)));
        }
    }

    @Override
    protected void init() {
        cycle(0, biomes.size(), 0, i -> Component.translatable("screen.biomepalette.paint.biome", biomes.get(i) == null
            ? Component.translatable("screen.biomepalette.paint.original") : BiomeNames.display(biomes.get(i))));
        if (area) {
            cycle(1, PaintToolData.MAX_RADIUS + 1, PaintToolData.MIN_BUCKET_RADIUS,
                i -> Component.translatable("screen.biomepalette.paint.radius", i));
            cycle(2, 3, 0, i -> Component.translatable("screen.biomepalette.paint.target." + i));
        }
        cycle(3, 3, 0, i -> Component.translatable("screen.biomepalette.paint.blend." + i));
        addRenderableWidget(Button.builder(Component.translatable("screen.biomepalette.paint.confirm"), b -> {
            BPNetwork.sendToServer(new PaintToolPacket(hand == InteractionHand.OFF_HAND, minecraft.player.getInventory().selected,
                biomes.get(values[0]), area ? values[1] : 0, area ? values[2] : PaintToolData.BOTH, values[3]));
            onClose();
        }).bounds(width / 2 - 100, height / 4 + 100, 200, 20).build());
    }

    /** A button that steps the value from {@code min} to below {@code end}, then round again. */
    private void cycle(int value, int end, int min, IntFunction<Component> label) {
        addRenderableWidget(Button.builder(label.apply(values[value]), b -> {
            values[value] = values[value] + 1 < end ? values[value] + 1 : min;
            b.setMessage(label.apply(values[value]));
        }).bounds(width / 2 - 100, height / 4 + 24 * value, 200, 20).build());
    }
}
