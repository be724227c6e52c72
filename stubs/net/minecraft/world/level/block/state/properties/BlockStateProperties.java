// Stand-in for Minecraft's BlockStateProperties and block state Property.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final Property<DoubleBlockHalf> DOUBLE_BLOCK_HALF = new Property<>("half");
    public record Property<T>(String name) {}
}
