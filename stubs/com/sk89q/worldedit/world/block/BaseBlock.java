// Stand-in for WorldEdit's BaseBlock.
package com.sk89q.worldedit.world.block;
import java.util.*;
import net.minecraft.world.level.block.*;
public record BaseBlock(Block block, Map<String, String> data) { public BaseBlock(Block b) { this(b, Map.of()); } }
