/*
 * Two static concurrent maps, colorCache and paletteCache, created empty at class load.
 */
package app.font.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ColorCaches {
    public static final ConcurrentHashMap colorCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap paletteCache = new ConcurrentHashMap<>();
}
