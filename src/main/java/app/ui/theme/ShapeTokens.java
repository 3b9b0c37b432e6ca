/*
 * Holds one shared Shapes set built from five RoundedCorners.rounded values, ascending: 6, 10, 16,
 * 24, 28.
 */
package app.ui.theme;


public abstract class ShapeTokens {
    public static final material.Shapes cornerShapes = new material.Shapes(shape.RoundedCorners.rounded(6), shape.RoundedCorners.rounded(10), shape.RoundedCorners.rounded(16), shape.RoundedCorners.rounded(24), shape.RoundedCorners.rounded(28));
}
