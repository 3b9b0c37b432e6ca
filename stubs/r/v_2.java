// Stand-in name for androidx.compose.foundation.layout.ColumnScope (obfuscated in the decompiled code).
package r;

public interface v_2 extends androidx.compose.foundation.layout.ColumnScope {
}
