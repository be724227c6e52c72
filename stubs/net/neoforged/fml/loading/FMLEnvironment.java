// Stand-in for FML's FMLEnvironment: always the client.
package net.neoforged.fml.loading;
import net.neoforged.api.distmarker.*;

public interface FMLEnvironment {
  Dist dist = Dist.CLIENT;
}
