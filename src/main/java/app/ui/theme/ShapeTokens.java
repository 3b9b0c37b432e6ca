package app.ui.theme;


public abstract class ShapeTokens {
    /**
     * Five sizes in increasing order: 6, 10, 16, 24, 28.
     */
    public static final material.Shapes cornerShapes = new material.Shapes(w.e_2.a(6), w.e_2.a(10), w.e_2.a(16), w.e_2.a(24), w.e_2.a(28));
}
