// The androidx.compose.runtime.Composer that the Java composables receive: it wraps the real composer.
package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the real Composer by handing every call to the composer that real Compose passed in. The
 * fields the Java reads (inserting, compoundKeyHash, applier) are refreshed after each call that can move
 * the composer; end(isNode), endRestartScope() and consume(Object) are the forms the Java calls.
 */
public class Composer implements androidx.compose.runtime.Composer {
    /** The real composer. */
    public final androidx.compose.runtime.Composer real;
    /** getApplier(). */
    public final Applier<?> applier;
    /** getInserting(). */
    public boolean inserting;
    /** getCompoundKeyHash(). */
    public int compoundKeyHash;

    protected Composer(androidx.compose.runtime.Composer composer) {
        real = composer;
        applier = composer.getApplier();
        sync();
    }

    /** The Java view of a composer handed over by real Compose or Kotlin code. */
    public static Composer of(androidx.compose.runtime.Composer composer) {
        return composer instanceof Composer ? (Composer) composer : new Composer(composer);
    }

    /** Refreshes the fields the Java reads. */
    protected void sync() {
        // These fields are snapshots: calls that skip sync(), such as apply or
        // updateRememberedValue, leave them as last read.
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
    }

    /** endRestartGroup(); the Java sets the restart block on the result's field block. */
    public final RestartScope endRestartScope() {
        ScopeUpdateScope scope = endRestartGroup();
        // A null scope from the real composer gives null here, so the Java must check it before
        // setting block.
        return scope == null ? null : new RestartScope(scope);
    }

    /** end(isNode): endNode() or endReplaceGroup(). */
    public final void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** consume(local); local is a real CompositionLocal or a CompositionLocalKey, whose value converts. */
    public final Object consume(Object local) {
        if (local instanceof CompositionLocalKey) {
            CompositionLocalKey key = (CompositionLocalKey) local;
            // The real local's value is read first, then converted by the key; ThemeLocals, for
            // example, turns a ColorScheme into ThemeColors.
            return key.toJava(consume(key.real));
        }
        return consume((CompositionLocal<?>) local);
    }

    /** A composable lambda is compared as the real lambda it wraps. */
    private static Object unwrap(Object value) {
        return value instanceof ComposableWrapper ? ((ComposableWrapper) value).lambda : value;
    }

    // ---- androidx.compose.runtime.Composer, handed on ----

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @SuppressWarnings("deprecation")
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @SuppressWarnings("deprecation")
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    /**
     * Returns this wrapper rather than what the real call returns, so the Java keeps its view with
     * refreshed fields.
     */
    @Override public Composer startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = real.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    /**
     * Unwraps a ComposableWrapper first, so a new wrapper around the same remembered lambda reads
     * as unchanged; the library compares the argument itself.
     */
    @Override public boolean changed(Object value) { return real.changed(unwrap(value)); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(unwrap(value)); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
