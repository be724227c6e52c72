// Stand-in for NeoForge's BlockEvent.EntityPlaceEvent.
package net.neoforged.neoforge.event.level;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public abstract class BlockEvent extends Event {
    private final Level level;
    private final BlockPos pos;
    private final BlockState state;
    protected BlockEvent(Level l, BlockPos p, BlockState s) { level = l; pos = p; state = s; }
    public Level getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    public BlockState getState() { return state; }
    public static class EntityPlaceEvent extends BlockEvent {
        private final Player entity;
        public EntityPlaceEvent(Level l, BlockPos p, BlockState s, Player e) { super(l, p, s); entity = e; }
        public BlockState getPlacedBlock() { return getState(); }
        public Player getEntity() { return entity; }
    }
}
