// Stand-in name for androidx.compose.material3.OutlinedTextFieldKt (obfuscated, R8-specialised in the decompiled code).
package F;

public class t0_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, ..., placeholder, leadingIcon, trailingIcon, ...,
     * keyboardOptions, ..., singleLine, ..., shape, colors). R8 dropped the defaults mask: the slots the callers
     * leave empty (null, false, 0) keep the library defaults.
     */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, w1_2 colors,
            runtime.Composer composer, int changed, int changed1, int changed2) {
        Material.outlinedTextField(value, onValueChange, modifier, placeholder, leadingIcon, trailingIcon, keyboardOptions,
                singleLine, shape, colors, composer, 0);
    }
}
