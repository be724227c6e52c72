// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

public final class Blocks {
    public static final Block AIR = register("air", new Block(Block.Properties.of()));
    public static final Block STONE = register("stone", new Block(Block.Properties.of()));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Block.Properties.of()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Block.Properties.of()));
    public static final Block OAK_DOOR = register("oak_door", new DoorBlock(Block.Properties.of()));
    public static final Block CHEST = register("chest", new ChestBlock());
    private Blocks() {}
    private static Block register(String path, Block b) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(path), b);
    }
    private static final class ChestBlock extends Block implements EntityBlock { ChestBlock() { super(Properties.of()); } }
}
