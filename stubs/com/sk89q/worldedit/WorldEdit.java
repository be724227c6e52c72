// Stand-in for WorldEdit's WorldEdit.
package com.sk89q.worldedit;
import com.sk89q.worldedit.event.extent.*;
import com.sk89q.worldedit.function.mask.*;
import com.sk89q.worldedit.function.pattern.*;
import com.sk89q.worldedit.internal.registry.*;
import com.sk89q.worldedit.util.eventbus.*;
import com.sk89q.worldedit.world.*;
import com.sk89q.worldedit.world.block.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class WorldEdit {
  static WorldEdit INSTANCE = new WorldEdit();
  EventBus bus = new EventBus();
  /**
   * Takes bare block ids only; WorldEdit also parses states.
   */
  AbstractFactory<BaseBlock> blocks = new AbstractFactory<>((s, c) -> BuiltInRegistries.BLOCK.getOptional(ResourceLocation.tryParse(s)).map(BaseBlock::new).orElse(null));
  AbstractFactory<Pattern> patterns = new AbstractFactory<>((s, c) -> { var b = blocks.parseFromInput(s, c); return p -> b; });
  AbstractFactory<Mask> masks = new AbstractFactory<>((s, c) -> { var b = blocks.parseFromInput(s, c); return p -> b.equals(c.getWorld().getBlock(p)); });
  public static WorldEdit getInstance() { return INSTANCE; }
  public EventBus getEventBus() { return bus; }
  public AbstractFactory<BaseBlock> getBlockFactory() { return blocks; }
  public AbstractFactory<Pattern> getPatternFactory() { return patterns; }
  public AbstractFactory<Mask> getMaskFactory() { return masks; }
  /**
   * Posts the event once, at BEFORE_CHANGE only; WorldEdit posts it for each stage.
   */
  public EditSession newEditSession(World w) { var e = new EditSessionEvent(w); bus.post(e); return (r, m, p) -> r.forEach(v -> { if (m.test(v)) e.getExtent().setBlock(v, p.applyBlock(v)); }); }
}
