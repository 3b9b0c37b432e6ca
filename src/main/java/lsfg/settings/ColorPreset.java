/*
 * Seven color presets, each pairing a lowercase string with an index from 0 to 6 that follows
 * declaration order, so index equals ordinal().
 */
package lsfg.settings;

public enum ColorPreset {
    OFF("off", 0),
    ENHANCE_LUT("enhance_lut", 1),
    WARM("warm", 2),
    COOL("cool", 3),
    VIGNETTE("vignette", 4),
    GAMER_SHARP("gamer_sharp", 5),
    CINEMATIC("cinematic", 6);

    public final String name;
    public final int index;

    ColorPreset(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
