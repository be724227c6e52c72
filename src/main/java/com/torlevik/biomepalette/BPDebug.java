package com.torlevik.biomepalette;

/** Trace lines for following tints between server and client; shown when the logger's debug level is on. */
public final class BPDebug {

    private BPDebug() {}

    public static void trace(String tag, String format, Object... args) {
        if (BiomePalette.LOGGER.isDebugEnabled()) {
            BiomePalette.LOGGER.debug("[{}] {}", tag, String.format(format, args));
        }
    }
}
