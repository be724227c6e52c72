// Stand-in for WorldEdit's BaseBlock: a block id plus the extra data it carries (real WorldEdit carries NBT).
package com.sk89q.worldedit.world.block;

import java.util.Map;

public record BaseBlock(String id, Map<String, String> data) {
    public BaseBlock(String id) { this(id, Map.of()); }
}
