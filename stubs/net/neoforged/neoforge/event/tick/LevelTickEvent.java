// Stand-in for NeoForge's LevelTickEvent.Post.
package net.neoforged.neoforge.event.tick;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class LevelTickEvent extends Event {
  Level level;
  public Level getLevel() { return level; }
  public static class Post extends LevelTickEvent { public Post(Level l) { level = l; } }
}
