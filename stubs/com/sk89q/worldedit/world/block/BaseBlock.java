// Stand-in for WorldEdit's BaseBlock.
package com.sk89q.worldedit.world.block;
import java.util.*;
public record BaseBlock(String id, Map<String, String> data) {
    public BaseBlock(String id) { this(id, Map.of()); }
}
