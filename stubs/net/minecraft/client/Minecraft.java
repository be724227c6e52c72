// Stand-in for Minecraft's client.
package net.minecraft.client;
import net.minecraft.client.color.block.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.server.*;

public class Minecraft {
    static Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Level level;
    public Screen screen;
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
    BlockColors colors = BlockColors.createDefault();
    public static Minecraft getInstance() { return INSTANCE; }
    public BlockColors getBlockColors() { return colors; }
    public MinecraftServer getSingleplayerServer() { return ServerLifecycleHooks.getCurrentServer(); }
    public void setScreen(Screen s) {
        if (screen != null) screen.removed();
        if ((screen = s) != null) s.init(this, 427, 240);
    }
}
