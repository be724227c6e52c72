// Stand-in for WorldEdit's WorldEdit: the singleton with the event bus, the block, pattern and mask factories and edit sessions.
package com.sk89q.worldedit;

import com.sk89q.worldedit.extension.input.InputParseException;
import com.sk89q.worldedit.extension.input.ParserContext;
import com.sk89q.worldedit.function.mask.Mask;
import com.sk89q.worldedit.function.pattern.Pattern;
import com.sk89q.worldedit.internal.registry.AbstractFactory;
import com.sk89q.worldedit.internal.registry.InputParser;
import com.sk89q.worldedit.util.eventbus.EventBus;
import com.sk89q.worldedit.world.World;
import com.sk89q.worldedit.world.block.BaseBlock;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class WorldEdit {
    private static final WorldEdit INSTANCE = new WorldEdit();
    private final EventBus eventBus = new EventBus();
    private final AbstractFactory<BaseBlock> blocks = new AbstractFactory<>(new InputParser<BaseBlock>(this) {
        public BaseBlock parseFromInput(String in, ParserContext c) {
            ResourceLocation id = ResourceLocation.tryParse(in);
            return id != null && BuiltInRegistries.BLOCK.containsKey(id) ? new BaseBlock(id.toString()) : null;
        }
    }) {};
    private final AbstractFactory<Pattern> patterns = new AbstractFactory<>(new InputParser<Pattern>(this) {
        public Pattern parseFromInput(String in, ParserContext c) throws InputParseException {
            BaseBlock block = blocks.parseFromInput(in, c);
            return p -> block;
        }
    }) {};
    private final AbstractFactory<Mask> masks = new AbstractFactory<>(new InputParser<Mask>(this) {
        public Mask parseFromInput(String in, ParserContext c) throws InputParseException {
            String id = blocks.parseFromInput(in, c).id();
            return p -> c.getWorld().getBlock(p).id().equals(id);
        }
    }) {};

    private WorldEdit() {}
    public static WorldEdit getInstance() { return INSTANCE; }
    public EventBus getEventBus() { return eventBus; }
    public AbstractFactory<BaseBlock> getBlockFactory() { return blocks; }
    public AbstractFactory<Pattern> getPatternFactory() { return patterns; }
    public AbstractFactory<Mask> getMaskFactory() { return masks; }
    public EditSession newEditSession(World world) { return new EditSession(eventBus, world); }
}
