/*
 * Shows that a composable written by hand in Java composes inside a real ComposeView and
 * recomposes after its state changes. The test wraps a lambda that calls TapCounter in
 * runtime.ComposableWrapper and sets it as the view's content. It then idles the main looper and
 * finds the Compose root under the decor view. It reads the text of the node tagged "taps", fires
 * that node's semantics click action, idles again and reads the text once more.
 */
package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A Java composable written like the main screen's composes in a real ComposeView and recomposes. */
@RunWith(RobolectricTestRunner.class)
public class ComposerWrapperTest {

    /**
     * This is a depth-first search that returns the first ViewRootForTest under v, or null if
     * there is none, which the assertNotNull at 223 catches.
     */
    private static ViewRootForTest findRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = findRoot(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * This walks the unmerged semantics tree breadth-first, so it finds the node that carries the
     * test tag itself rather than a merged ancestor. It throws if no node has the tag.
     */
    private static SemanticsNode tagged(ViewRootForTest root, String tag) {
        List<SemanticsNode> todo = new ArrayList<>();
        todo.add(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        while (!todo.isEmpty()) {
            SemanticsNode n = todo.remove(0);
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    && tag.equals(n.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))) return n;
            todo.addAll(n.getChildren());
        }
        throw new AssertionError("no node tagged " + tag);
    }

    private static String text(SemanticsNode n) {
        StringBuilder sb = new StringBuilder();
        // The Text property holds a list of AnnotatedString, and their texts are joined in order.
        for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) sb.append(s.getText());
        return sb.toString();
    }

    @Test
    public void composesAndRecomposesThroughTheRestartBlock() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // The lambda ignores the changed bits it is given and passes 0. With 0, TapCounter asks
        // the composer whether the label changed instead of trusting the caller.
        Function2<Object, Object, Object> root = (composer, changed) -> {
            TapCounter.TapCounter("Taps", (runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        };
        view.setContent(new runtime.ComposableWrapper(-1, root, true));
        activity.setContentView(view);
        // Composition and the first frame are posted to the main looper and run only while it
        // idles. Before that, the view tree holds no Compose root to find.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewRootForTest composeRoot = findRoot(activity.getWindow().getDecorView());
        assertNotNull(composeRoot);
        assertEquals("Taps: 0", text(tagged(composeRoot, "taps")));

        // The click only sets the MutableState. The new text appears after the looper idles at 227
        // and the scope's Restart block reruns TapCounter.
        tagged(composeRoot, "taps").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Taps: 1", text(tagged(composeRoot, "taps")));
    }
}
