package app.ui.theme;

import graphics.I_2;

/**
 * Fixed color constants, each built by I_2.d from a long literal.
 */
public abstract class MaterialColors {
    /**
     * Some literals repeat: swatch01/swatch32, swatch09/swatch34, swatch17/swatch22,
     * swatch18/swatch20 and swatch28/swatch30 share values. They are separate fields, so editing
     * one leaves its twin unchanged.
     */
    public static final long swatch01 = I_2.d(4286571519L);
    public static final long swatch02 = I_2.d(4278203466L);
    public static final long swatch03 = I_2.d(4278209899L);
    public static final long swatch04 = I_2.d(4290768639L);
    public static final long swatch05 = I_2.d(4290299857L);
    public static final long swatch06 = I_2.d(4280430907L);
    public static final long swatch07 = I_2.d(4281485141L);
    public static final long swatch08 = I_2.d(4292404719L);
    public static final long swatch09 = I_2.d(4294938531L);
    public static final long swatch10 = I_2.d(4284223780L);
    public static final long swatch11 = I_2.d(4280947993L);
    public static final long swatch12 = I_2.d(4294957534L);
    public static final long swatch13 = I_2.d(4294948011L);
    public static final long swatch14 = I_2.d(4285071365L);
    public static final long swatch15 = I_2.d(4287823882L);
    public static final long swatch16 = I_2.d(4294957782L);
    public static final long swatch17 = I_2.d(4278914834L);
    public static final long swatch18 = I_2.d(4293060844L);
    public static final long swatch19 = I_2.d(4279375900L);
    public static final long swatch20 = I_2.d(4293060844L);
    public static final long swatch21 = I_2.d(4289311933L);
    public static final long swatch22 = I_2.d(4278914834L);
    public static final long swatch23 = I_2.d(4280955963L);
    public static final long swatch24 = I_2.d(4278717198L);
    public static final long swatch25 = I_2.d(4279178264L);
    public static final long swatch26 = I_2.d(4279639330L);
    public static final long swatch27 = I_2.d(4280034603L);
    public static final long swatch28 = I_2.d(4280495412L);
    public static final long swatch29 = I_2.d(4282009424L);
    public static final long swatch30 = I_2.d(4280495412L);
    public static final long swatch31 = I_2.d(4283082956L);
    public static final long swatch32 = I_2.d(4286571519L);
    public static final long swatch33 = I_2.d(4294948167L);
    public static final long swatch34 = I_2.d(4294938531L);
}
