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
    public final androidx.compose.runtime.Composer d;
    /** getApplier(). */
    public final Applier<?> applier;
    /** getInserting(). */
    public boolean inserting;
    /** getCompoundKeyHash(). */
    public int compoundKeyHash;

    protected Composer(androidx.compose.runtime.Composer composer) {
        d = composer;
        applier = composer.getApplier();
        sync();
    }

    /** The Java view of a composer handed over by real Compose or Kotlin code. */
    public static Composer of(androidx.compose.runtime.Composer composer) {
        return composer instanceof Composer ? (Composer) composer : new Composer(composer);
    }

    /** Refreshes the fields the Java reads. */
    protected void sync() {
        inserting = d.getInserting();
        compoundKeyHash = d.getCompoundKeyHash();
    }

    /** endRestartGroup(); the Java sets the restart block on the result's field d. */
    public final I.w0_2 endRestartScope() {
        ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new I.w0_2(scope);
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
            return key.toJava(consume(key.real));
        }
        return consume((CompositionLocal<?>) local);
    }

    /** A composable lambda is compared as the real lambda it wraps. */
    private static Object unwrap(Object value) {
        return value instanceof ComposableWrapper ? ((ComposableWrapper) value).lambda : value;
    }

    // ---- androidx.compose.runtime.Composer, handed on ----

    @Override public Applier<?> getApplier() { return d.getApplier(); }
    @Override public boolean getInserting() { return d.getInserting(); }
    @Override public boolean getSkipping() { return d.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return d.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return d.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return d.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return d.getCompoundKeyHash(); }
    @SuppressWarnings("deprecation")
    @Override public void startReplaceableGroup(int key) { d.startReplaceableGroup(key); sync(); }
    @SuppressWarnings("deprecation")
    @Override public void endReplaceableGroup() { d.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { d.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { d.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { d.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { d.endMovableGroup(); sync(); }
    @Override public void startDefaults() { d.startDefaults(); sync(); }
    @Override public void endDefaults() { d.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int key) { d.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = d.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { d.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { d.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { d.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { d.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { d.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { d.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { d.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { d.skipCurrentGroup(); sync(); }
    @Override public void startNode() { d.startNode(); sync(); }
    @Override public void startReusableNode() { d.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { d.createNode(factory); sync(); }
    @Override public void useNode() { d.useNode(); sync(); }
    @Override public void endNode() { d.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { d.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { d.endReusableGroup(); sync(); }
    @Override public void disableReusing() { d.disableReusing(); }
    @Override public void enableReusing() { d.enableReusing(); }
    @Override public int getCurrentMarker() { return d.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { d.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { d.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return d.joinKey(left, right); }
    @Override public Object rememberedValue() { return d.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { d.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return d.changed(unwrap(value)); }
    @Override public boolean changed(boolean value) { return d.changed(value); }
    @Override public boolean changed(char value) { return d.changed(value); }
    @Override public boolean changed(byte value) { return d.changed(value); }
    @Override public boolean changed(short value) { return d.changed(value); }
    @Override public boolean changed(int value) { return d.changed(value); }
    @Override public boolean changed(float value) { return d.changed(value); }
    @Override public boolean changed(long value) { return d.changed(value); }
    @Override public boolean changed(double value) { return d.changed(value); }
    @Override public boolean changedInstance(Object value) { return d.changedInstance(unwrap(value)); }
    @Override public void recordUsed(RecomposeScope scope) { d.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { d.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return d.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return d.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { d.startProviders(values); sync(); }
    @Override public void endProviders() { d.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { d.startProvider(value); sync(); }
    @Override public void endProvider() { d.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return d.getCompositionData(); }
    @Override public void collectParameterInformation() { d.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return d.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return d.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return d.getComposition(); }
    @Override public void disableSourceInformation() { d.disableSourceInformation(); }
}
