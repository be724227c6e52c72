package com.torlevik.biomepalette;

/** Trace lines, shown at the logger's debug level. */
public final class BPDebug {

    private BPDebug() {}

    public static void trace(String tag, String format, Object... args) {
        if (BiomePalette.LOGGER.isDebugEnabled()) {
            BiomePalette.LOGGER.debug("[{}] {}", tag, String.format(format, args));
        }
    }
}
