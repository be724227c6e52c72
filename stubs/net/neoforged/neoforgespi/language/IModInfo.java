// Stand-in for NeoForge's IModInfo.
package net.neoforged.neoforgespi.language;
import java.util.*;

/**
 * getVersion is a plain String here, whereas NeoForge returns an ArtifactVersion.
 */
public record IModInfo(String getModId, String getVersion, List<ModVersion> getDependencies) {
  public record ModVersion(String getModId) {}
}
