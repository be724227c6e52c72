// Stand-in for WorldEdit's WorldEdit.
package com.sk89q.worldedit;
import com.sk89q.worldedit.extension.input.*;
import com.sk89q.worldedit.function.mask.*;
import com.sk89q.worldedit.function.pattern.*;
import com.sk89q.worldedit.internal.registry.*;
import com.sk89q.worldedit.util.eventbus.*;
import com.sk89q.worldedit.world.*;
import com.sk89q.worldedit.world.block.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class WorldEdit {
    private static final WorldEdit INSTANCE = new WorldEdit();
    private final EventBus eventBus = new EventBus();
    private final AbstractFactory<BaseBlock> blocks = factory(true, (b, c) -> b);
    private final AbstractFactory<Pattern> patterns = factory(false, (b, c) -> p -> b);
    private final AbstractFactory<Mask> masks = factory(false, (b, c) -> p -> c.getWorld().getBlock(p).equals(b));
    public static WorldEdit getInstance() { return INSTANCE; }
    public EventBus getEventBus() { return eventBus; }
    public AbstractFactory<BaseBlock> getBlockFactory() { return blocks; }
    public AbstractFactory<Pattern> getPatternFactory() { return patterns; }
    public AbstractFactory<Mask> getMaskFactory() { return masks; }
    public EditSession newEditSession(World world) { return new EditSession(world); }
    private <E> AbstractFactory<E> factory(boolean plain, BiFunction<BaseBlock, ParserContext, E> make) {
        return new AbstractFactory<>(new InputParser<>(this) {
            public E parseFromInput(String in, ParserContext c) throws InputParseException { ResourceLocation id = ResourceLocation.tryParse(in); BaseBlock b = !plain ? blocks.parseFromInput(in, c) : BuiltInRegistries.BLOCK.containsKey(id) ? new BaseBlock(id.toString()) : null; return b == null ? null : make.apply(b, c); }
        });
    }
}
