// Stand-in for WorldEdit's NeoForgeWorld: the World backed by a ServerLevel, reading and writing block ids.
package com.sk89q.worldedit.neoforge;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.World;
import com.sk89q.worldedit.world.block.BaseBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

public class NeoForgeWorld implements World {
    private final ServerLevel level;

    public NeoForgeWorld(ServerLevel level) { this.level = level; }
    public ServerLevel getWorld() { return level; }

    public BaseBlock getBlock(BlockVector3 p) {
        return new BaseBlock(BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos(p)).getBlock()).toString());
    }

    public boolean setBlock(BlockVector3 p, BaseBlock block) {
        return level.setBlock(pos(p), BuiltInRegistries.BLOCK.get(ResourceLocation.tryParse(block.id())).defaultBlockState(), 3);
    }

    private static BlockPos pos(BlockVector3 p) { return new BlockPos(p.x(), p.y(), p.z()); }
}
