// androidx.activity.EdgeToEdgeApi30 (package-private in the library): the real one, as EdgeToEdgeBase.
package edgetoedge;

public class EdgeToEdgeApi30 extends EdgeToEdgeBase {
    public EdgeToEdgeApi30() {
        super("androidx.activity.EdgeToEdgeApi30");
    }
}
