package com.torlevik.biomepalette.client.screen;

import com.torlevik.biomepalette.item.BiomePaintItem;
import com.torlevik.biomepalette.item.PaintToolData;
import com.torlevik.biomepalette.net.BPNetwork;
import com.torlevik.biomepalette.net.PaintToolPacket;
import com.torlevik.biomepalette.tint.BiomeNames;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** Settings of a paint tool: biome, and for the bucket radius and target, and blend. Confirming sends them. */
public class BiomePaintScreen extends Screen {
    private final InteractionHand hand;
    private final boolean area;
    /** Index 0 is null, "original": painting it clears tints. */
    private final List<ResourceLocation> biomes = new ArrayList<>();
    private int biomeIndex;
    private int radius;
    private int target;
    private int blend;

    private BiomePaintScreen(InteractionHand hand, boolean area, PaintToolData settings, List<ResourceLocation> registered) {
        super(Component.translatable("screen.biomepalette.paint.title"));
        this.hand = hand;
        this.area = area;
        biomes.add(null);
        biomes.addAll(registered);
        // A saved biome the client does not know starts the picker on "original".
        biomeIndex = Math.max(0, biomes.indexOf(settings.biome()));
        radius = Math.max(PaintToolData.MIN_BUCKET_RADIUS, settings.radius());
        target = settings.target();
        blend = settings.blend();
    }

    /** Opens the screen for the paint tool in that hand, starting from its saved settings. */
    public static void open(InteractionHand hand) {
        Minecraft minecraft = Minecraft.getInstance();
        ItemStack stack = minecraft.player.getItemInHand(hand);
        if (stack.getItem() instanceof BiomePaintItem tool) {
            minecraft.setScreen(new BiomePaintScreen(hand, tool.isArea(), PaintToolData.read(stack),
                BiomeNames.registered(minecraft.level.registryAccess())));
        }
    }

    @Override
    protected void init() {
        int x = width / 2 - 100;
        int y = height / 4;
        addRenderableWidget(Button.builder(biomeLabel(), b -> {
            biomeIndex = (biomeIndex + 1) % biomes.size();
            b.setMessage(biomeLabel());
        }).bounds(x, y, 200, 20).build());
        if (area) {
            addRenderableWidget(Button.builder(radiusLabel(), b -> {
                radius = radius >= PaintToolData.MAX_RADIUS ? PaintToolData.MIN_BUCKET_RADIUS : radius + 1;
                b.setMessage(radiusLabel());
            }).bounds(x, y + 24, 200, 20).build());
            addRenderableWidget(Button.builder(targetLabel(), b -> {
                target = (target + 1) % 3;
                b.setMessage(targetLabel());
            }).bounds(x, y + 48, 200, 20).build());
        }
        addRenderableWidget(Button.builder(blendLabel(), b -> {
            blend = (blend + 1) % 3;
            b.setMessage(blendLabel());
        }).bounds(x, y + 72, 200, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("screen.biomepalette.paint.confirm"), b -> confirm())
            .bounds(x, y + 100, 200, 20).build());
    }

    private void confirm() {
        BPNetwork.sendToServer(new PaintToolPacket(hand == InteractionHand.OFF_HAND, minecraft.player.getInventory().selected,
            biomes.get(biomeIndex), area ? radius : 0, area ? target : PaintToolData.BOTH, blend));
        onClose();
    }

    private Component biomeLabel() {
        ResourceLocation biome = biomes.get(biomeIndex);
        return Component.translatable("screen.biomepalette.paint.biome",
            biome == null ? Component.translatable("screen.biomepalette.paint.original") : BiomeNames.display(biome));
    }

    private Component radiusLabel() {
        return Component.translatable("screen.biomepalette.paint.radius", radius);
    }

    private Component targetLabel() {
        return Component.translatable("screen.biomepalette.paint.target." + target);
    }

    private Component blendLabel() {
        return Component.translatable("screen.biomepalette.paint.blend." + blend);
    }
}
