// Stand-in for WorldEdit's NeoForgeWorld.
package com.sk89q.worldedit.neoforge;
import com.sk89q.worldedit.math.*;
import com.sk89q.worldedit.world.*;
import com.sk89q.worldedit.world.block.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
public class NeoForgeWorld implements World {
    private final ServerLevel level;
    public NeoForgeWorld(ServerLevel level) { this.level = level; }
    public ServerLevel getWorld() { return level; }
    public BaseBlock getBlock(BlockVector3 p) { return new BaseBlock(BuiltInRegistries.BLOCK.getKey(level.getBlockState(new BlockPos(p.x(), p.y(), p.z())).getBlock()).toString()); }
    public boolean setBlock(BlockVector3 p, BaseBlock b) { return level.setBlock(new BlockPos(p.x(), p.y(), p.z()), BuiltInRegistries.BLOCK.get(ResourceLocation.parse(b.id())).defaultBlockState(), 3); }
}
