// Stand-in name for androidx.compose.foundation.layout.ColumnScope (readable invented name).
package layout;

public interface ColumnScope extends r.v_2 {
}
