/*
 * Sixteen upscale and filter methods, each pairing a lowercase string with an index from 0 to 15
 * that matches declaration order, so index equals ordinal() for every constant; also exposes a
 * shared static ListParser instance.
 */
package lsfg.settings;

public enum UpscaleMethod {
    FSR1_EASU_RCAS("fsr1_easu_rcas", 0),
    AMD_CAS("amd_cas", 1),
    NVIDIA_NIS("nvidia_nis", 2),
    LANCZOS("lanczos", 3),
    BICUBIC("bicubic", 4),
    BILINEAR("bilinear", 5),
    CATMULL_ROM("catmull_rom", 6),
    MITCHELL_NETRAVALI("mitchell_netravali", 7),
    ANIME4K_ULTRAFAST("anime4k_ultrafast", 8),
    ANIME4K_RESTORE("anime4k_restore", 9),
    XBRZ("xbrz", 10),
    EDGE_DIRECTED("edge_directed", 11),
    UNSHARP_MASK("unsharp_mask", 12),
    LUMA_SHARPEN("luma_sharpen", 13),
    CONTRAST_ADAPTIVE("contrast_adaptive", 14),
    DEBAND("deband", 15);

    public static final ListParser parser = new ListParser();

    public final String name;
    public final int index;

    UpscaleMethod(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
