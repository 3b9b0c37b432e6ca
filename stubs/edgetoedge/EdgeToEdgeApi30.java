// Stand-in name for androidx.activity.EdgeToEdgeApi30 (readable invented name): the real one, as EdgeToEdgeBase.
package edgetoedge;

public class EdgeToEdgeApi30 extends EdgeToEdgeBase {
    public EdgeToEdgeApi30() {
        super("androidx.activity.EdgeToEdgeApi30");
    }
}
