// Stand-in for NeoForge's BlockEvent.EntityPlaceEvent.
package net.neoforged.neoforge.event.level;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

/**
 * The place event here carries no placing entity or placed block states, unlike NeoForge's.
 */
public abstract class BlockEvent extends Event {
  Level level;
  BlockPos pos;
  public Level getLevel() { return level; }
  public BlockPos getPos() { return pos; }
  public static class EntityPlaceEvent extends BlockEvent { public EntityPlaceEvent(Level l, BlockPos p) { level = l; pos = p; } }
}
