package lsfg.settings;

/**
 * The label is what gets saved; if a saved label stops matching, loadConfig() falls back to OFF.
 */
public enum NpuPreset {
    OFF("off", 0),
    SHARPEN("sharpen", 1),
    DETAIL_BOOST("detail_boost", 2),
    CHROMA_CLEAN("chroma_clean", 3),
    GAME_CRISP("game_crisp", 4);

    public static final ListParser Companion = new ListParser();

    /** Key stored in the preferences. */
    public final String label;
    /**
     * This is kept apart from ordinal(); the values listed run 0..4 in declaration order.
     */
    public final int index;

    NpuPreset(String label, int index) {
        this.label = label;
        this.index = index;
    }
}
