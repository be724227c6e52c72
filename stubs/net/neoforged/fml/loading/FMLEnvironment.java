// Stand-in for FML's FMLEnvironment: always the client.
package net.neoforged.fml.loading;
import net.neoforged.api.distmarker.*;

public final class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
