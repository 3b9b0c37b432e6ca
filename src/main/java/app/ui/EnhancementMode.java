/*
 * Three enhancement modes; their ordinals follow the declaration order shown.
 */
package app.ui;

public enum EnhancementMode {
	SCALING,
	ENHANCEMENT,
	SHARPEN_COLOR
}
