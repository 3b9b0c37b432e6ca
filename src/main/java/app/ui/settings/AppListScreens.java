/*
 * Builds Compose screens for settings: a searchable list of installed apps with one toggle row per
 * app, an info screen with an accept button and a secondary text button, and a wrapper that gives
 * its content a saveable state registry. Lower down are plain helpers. They merge and measure text
 * selection ranges, test bidi word boundaries and find the line under a touch point. Others
 * resolve a lazy-list key to an index, map a pacing preset to parameters, check whether app
 * tracing is on and classify code points. Each composable opens a restart group and closes it with
 * endRestartScope, attaching a block that reruns it with the same arguments. mergeOffsetRange
 * calls measureOffsetBounds twice, and isTraceEnabled caches its reflection results in the two
 * static fields.
 */
package app.ui.settings;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.SearchKt;
import runtime.ComposeNodeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.TextKt;
import material.MaterialTypography;
import material.TypographyLocal;

import androidx.compose.runtime.SnapshotMutationPolicy;
import runtime.CompositionLocalKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.RestartScope;

import app.ui.AppTarget;
import app.ui.AppIconCache;
import app.ui.ColorOps;
import app.ui.theme.MaterialColors;

import benchmark.BenchmarkTask;

import lsfg.settings.PacingParams;
import lsfg.settings.PacingPreset;
import lsfg.settings.SettingsStore;

import android.content.Context;
import android.os.Trace;
import android.text.Html;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import platform.ViewConfiguration;

import textfield.TextLayoutResultProxy;

/**
 * Holds only static members and is abstract, so it is never instantiated; every method is reached
 * through the class name.
 */
public abstract class AppListScreens {
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection once and then reused by isTraceEnabled on
     * every later call.
     */
    public static long traceTagApp;
    /**
     * Cached Trace.isTagEnabled(long) handle. While it is null, isTraceEnabled first tries the
     * public Trace.isEnabled(); once set, that attempt is skipped and the reflective call is used
     * directly.
     */
    public static Method isTagEnabledMethod;

    /**
     * Draws one app row: an icon box, a column with the label over the package name, and a
     * trailing switch. Both a tap on the row and a flip of the switch go to onToggle. The row's
     * click handler is built from onToggle and the current selected value, while the switch
     * handler is built from onToggle alone.
     */
    public static final void AppRow(AppTarget appEntry, boolean selected, Function1 onToggle, runtime.Composer composer, int changed) {
        // Must stay paired with the endRestartScope call at the end; the group key has to stay
        // unique among groups in this method.
        composer.startRestartGroup(-1475893194);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty: bit 0 is a force flag, then
        // appEntry uses 2 and 4, selected uses 16 and 32, onToggle uses 128 and 256. In each slot
        // the higher value means changed and the lower means the same as last time. The composer
        // is asked only when the caller left the slot empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(appEntry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // Same slot rule for onToggle, compared by instance because it is a function object.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onToggle) ? 256 : 128) : dirty;
        // The mask 0x93 keeps the force bit and the three "same" bits. It equals 146 (2 + 16 +
        // 128) only when all three parameters are unchanged and no force is set. The row is then
        // skipped if the composer allows skipping.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Density comes from the current Context's display metrics, so the icon is sized for
            // the screen it is drawn on.
            float density = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getDisplayMetrics().density;
            composer.startReplaceGroup(-1512495223);
            boolean densityChanged = composer.changed(density);
            Object iconSize = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The pixel size is recomputed only when density changes. Example: density 2.0 gives
            // 64 px, while density 1.0 gives 32 px, which is raised to the floor of 48 px.
            if (densityChanged || iconSize == empty) {
                int sizePx = (int) (density * 32.0F);
                iconSize = sizePx < 48 ? 48 : sizePx;
                composer.updateRememberedValue(iconSize);
            }
            int iconSizePx = ((Number) iconSize).intValue();
            // Closes the replace group opened just before the density read; each end(false) here
            // must match one startReplaceGroup or the slot table gets out of step.
            composer.end(false);
            // The painter can be null, for example while no icon is available; that case is
            // handled when the icon box is filled.
            androidx.compose.ui.graphics.painter.Painter icon = AppIconCache.rememberAppIcon(iconSizePx, composer, appEntry.packageName);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // Clipping to the theme's small shape before clickable keeps the click indication
            // inside the rounded row.
            androidx.compose.ui.Modifier rowBase = androidx.compose.ui.draw.ClipKt.clip(layout.LayoutModifiers.fillMaxWidth, ((material.Shapes) composer.consume(material.ShapesLocal.local)).small);
            composer.startReplaceGroup(-1512484896);
            int toggleBits = dirty2 & 0x380;
            // The click handler captures both onToggle and selected, so it is rebuilt when either
            // slot reports changed (256 for onToggle, 32 for selected). Otherwise a tap would send
            // a stale selected value.
            int clickInvalid = (toggleBits == 256 ? 1 : 0) | ((dirty2 & 0x70) == 32 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            if (clickInvalid != 0 || clickValue == empty) {
                clickValue = new app.ui.AppRowClick(onToggle, selected, 0);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.end(false);
            // Padding is added after clickable, so the padded area still belongs to the clickable
            // region.
            androidx.compose.ui.Modifier rowModifier = layout.LayoutModifiers.paddingAxes(modifiers.FoundationModifiers.clickable(rowBase, false, null, onClick,
                    7), 8, 10);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Checked once and reused for every node this method emits. invalidApplier throws, so
            // the throw null that follows is never reached.
            boolean validApplier = composer.applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Node protocol, repeated for every layout below: start a reusable node, then create
            // it on first insert or reuse the existing one. Next set the measure policy and
            // composition locals, set the key hash only when it differs, then set the modifier.
            // The matching end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeKt.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeKt.set(composer, setLocalMap, rowLocals);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodeKt.setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeNodeKt.set(composer, setModifier, rowMaterialized);
            // A 44-unit box with 12-unit rounded corners, filled with the theme's surfaceContainer
            // colour, centres whichever icon is drawn below.
            androidx.compose.ui.Modifier iconBoxBase = androidx.compose.ui.draw.ClipKt.clip(layout.LayoutModifiers.size(modifier, 44), shape.RoundedCorners.rounded(12));
            CompositionLocalKey colorsLocal = material.ThemeLocals.local;
            androidx.compose.ui.Modifier iconBoxModifier = modifiers.FoundationModifiers.background(iconBoxBase, ((material.ThemeColors) composer.consume(colorsLocal)).surfaceContainer, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, setMeasurePolicy, boxPolicy);
            ComposeNodeKt.set(composer, setLocalMap, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeNodeKt.setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            ComposeNodeKt.set(composer, setModifier, boxMaterialized);
            // A loaded app icon is drawn at 32 units with no tint. Without one, the filled Home
            // icon is drawn at 24 units, tinted onSurfaceVariant.
            if (icon != null) {
                composer.startReplaceGroup(-1839240503);
                material.Material3.PainterIcon(icon, null, layout.LayoutModifiers.size(modifier, 32), graphics.Colors.unspecified, composer, 3504);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1838963890);
                material.Material3.Icon(HomeKt.getHome(Icons.Filled.INSTANCE), null, layout.LayoutModifiers.size(modifier, 24), ((material.ThemeColors) composer.consume(colorsLocal)).onSurfaceVariant, composer,
                        432, 0);
                composer.end(false);
            }
            // Closes the icon box node, so the spacer and text column that follow become siblings
            // of the box inside the row.
            composer.end(true);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.size(modifier, 14), composer, 0);
            // Weight 1 with fill true lets the text column take all width left after the icon and
            // switch, which pushes the switch to the row's end.
            androidx.compose.ui.Modifier textColumnModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int textColumnHash = composer.compoundKeyHash;
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textColumnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, setMeasurePolicy, textColumnPolicy);
            ComposeNodeKt.set(composer, setLocalMap, textColumnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textColumnHash)) {
                ComposeNodeKt.setCompositeKeyHash(textColumnHash, composer, textColumnHash, setKeyHash);
            }
            ComposeNodeKt.set(composer, setModifier, textColumnMaterialized);
            CompositionLocalKey typographyLocal = TypographyLocal.local;
            androidx.compose.ui.text.TextStyle titleStyle = ((MaterialTypography) composer.consume(typographyLocal)).titleMedium;
            long titleColor = ((material.ThemeColors) composer.consume(colorsLocal)).onSurface;
            // The label uses titleMedium in onSurface. The package name below uses bodySmall in
            // onSurfaceVariant, so the two lines differ in weight and colour.
            TextKt.text(appEntry.label, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            androidx.compose.ui.text.TextStyle subtitleStyle = ((MaterialTypography) composer.consume(typographyLocal)).bodySmall;
            long subtitleColor = ((material.ThemeColors) composer.consume(colorsLocal)).onSurfaceVariant;
            TextKt.text(appEntry.packageName, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            // Closes the text column node; the switch is emitted next as a direct child of the
            // row.
            composer.end(true);
            composer.startReplaceGroup(997940953);
            // The switch callback depends only on onToggle, so it is rebuilt just when onToggle's
            // slot reports changed (256).
            int checkedInvalid = toggleBits == 256 ? 1 : 0;
            Object checkedValue = composer.rememberedValue();
            if (checkedInvalid != 0 || checkedValue == empty) {
                checkedValue = new ColorOps(0, onToggle);
                composer.updateRememberedValue(checkedValue);
            }
            Function1 onCheckedChange = (Function1) checkedValue;
            composer.end(false);
            long accent = MaterialColors.primary;
            // Shifting dirty2 right by 3 and masking with 0xe moves selected's slot into the
            // switch's first slot. Example: selected changed sets 32, and 32 >> 3 = 4 tells the
            // switch its checked value changed. The off track uses the accent colour at 40% alpha.
            material.Material3.Switch(selected, onCheckedChange, null, null, false,
                    material.Material3.switchColors(accent, graphics.Colors.copy(0.4F, accent), accent, 0L, 0L, 0L, composer, 65528), null, composer, dirty2 >> 3 & 0xe);
            // Closes the row node opened at the start of the non-skipped branch.
            composer.end(true);
        }
        // The restart block keeps the original changed bits, so a recomposition of only this row
        // reruns it with the same arguments.
        RestartScope scope = composer.endRestartScope();
        if (scope != null) {
            scope.block = new app.ui.AppRowRestart(appEntry, selected, onToggle, changed, 0);
        }
    }

    /**
     * Shows the app list screen: a header, a subtitle, a settings card on non-TV devices, a search
     * field and then a loading message, an empty message or the list. nav is needed for the back
     * action and as the restart key.
     */
    public static final void AppListScreen(androidx.navigation.NavHostController nav, runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-1750560071);
        // With one parameter, a low two bits equal to 2 mean nav is unchanged and no force bit is
        // set; the whole screen is then skipped if allowed.
        if ((((changed & 6) == 0 ? (composer.changedInstance(nav) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1338998292);
            Object storeValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The store is remembered with no key, so it is created once for the life of this
            // composition and is not rebuilt if the Context changes.
            if (storeValue == empty) {
                storeValue = new SettingsStore(context);
                composer.updateRememberedValue(storeValue);
            }
            SettingsStore settingsStore = (SettingsStore) storeValue;
            // Each remembered value below moves into its own group first, so the slots for the two
            // lists and the two states keep fixed positions between compositions.
            Object installedValue = ComposeNodeKt.nextGroupRememberedValue(composer, false, 1338999908);
            if (installedValue == empty) {
                installedValue = new SnapshotStateList();
                composer.updateRememberedValue(installedValue);
            }
            // installedApps feeds the filter and enabledApps is handed to the list content. Both
            // are snapshot lists, so changes to them trigger recomposition.
            SnapshotStateList installedApps = (SnapshotStateList) installedValue;
            Object enabledValue = ComposeNodeKt.nextGroupRememberedValue(composer, false, 1339002076);
            if (enabledValue == empty) {
                enabledValue = new SnapshotStateList();
                composer.updateRememberedValue(enabledValue);
            }
            SnapshotStateList enabledApps = (SnapshotStateList) enabledValue;
            Object queryValue = ComposeNodeKt.nextGroupRememberedValue(composer, false, 1339003954);
            // Structural equality means that setting the query or loading flag to an equal value
            // does not trigger recomposition.
            SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (queryValue == empty) {
                queryValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(queryValue);
            }
            MutableState query = (MutableState) queryValue;
            Object loadingValue = ComposeNodeKt.nextGroupRememberedValue(composer, false, 1339005588);
            if (loadingValue == empty) {
                // Loading starts true, so the first frames show the spinner. The list branch
                // appears only after something sets loading to false, and the effect object built
                // below is the only place loading is passed to here.
                loadingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            composer.end(false);
            // Checked on every composition; it decides only whether the settings card is shown.
            boolean isTelevision = DeviceFeatures.isTelevision(context);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(1339010865);
            boolean effectChanged = composer.changedInstance(settingsStore) | composer.changedInstance(context);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                // The effect body gets both lists, the store, the context and the loading state.
                // It is rebuilt when the store or context instance changes.
                effectValue = new app.ui.AutoEnabledAppsSync((List) enabledApps, settingsStore, (List) installedApps, context, loading);
                composer.updateRememberedValue(effectValue);
            }
            Function2 loadEffect = (Function2) effectValue;
            composer.end(false);
            // Keyed on Unit, so the effect is launched once when the screen enters composition and
            // is not relaunched on later recompositions.
            EffectsKt.LaunchedEffect(unit, loadEffect, composer, 0);
            String currentQuery = (String) query.getValue();
            int appCount = installedApps.size();
            composer.startReplaceGroup(1339042466);
            // The filtered list is recomputed only when the query text or the number of installed
            // apps changes; any other edit to installedApps keeps the cached result.
            boolean filterChanged = composer.changed(currentQuery) | composer.changed(appCount);
            Object filtered = composer.rememberedValue();
            if (filterChanged || filtered == empty) {
                // A blank query, such as an empty string or spaces only, skips matching and uses
                // every installed app.
                if (!StringsKt.isBlank((String) query.getValue())) {
                    ArrayList matches = new ArrayList<>();
                    ListIterator iterator = installedApps.listIterator();
                    while (true) {
                        ListIterator appIterator = iterator;
                        if (!appIterator.hasNext()) {
                            break;
                        }
                        Object next = appIterator.next();
                        AppTarget entry = (AppTarget) next;
                        // The label is tested first and the package name only if the label misses,
                        // both ignoring case. Example: query "cam" keeps an app labelled "Camera"
                        // and also one whose package contains "cam".
                        if (!StringsKt.contains(entry.label, (String) query.getValue(), true)) {
                            String queryText = (String) query.getValue();
                            if (!StringsKt.contains(entry.packageName, queryText, true)) {
                                continue;
                            }
                        }
                        matches.add(next);
                    }
                    filtered = matches;
                } else {
                    filtered = installedApps.toList();
                }
                // Both branches store their result, so later compositions with the same query and
                // app count reuse this list.
                composer.updateRememberedValue(filtered);
            }
            List apps = (List) filtered;
            composer.end(false);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = layout.LayoutModifiers.fillMaxSize;
            // Padding for the system bars comes first, so the 20-unit edge padding is measured
            // inside the area the bars leave free.
            androidx.compose.ui.Modifier screenBase = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(fillMaxSize);
            float edgePadding = 20;
            androidx.compose.ui.Modifier screenModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.paddingAxes(screenBase, edgePadding, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, edgePadding, 7);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeKt.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeKt.set(composer, setLocalMap, columnLocals);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeNodeKt.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeNodeKt.set(composer, setModifier, columnMaterialized);
            String title = ComposeElementsKt.stringResource(2131230737, composer);
            composer.startReplaceGroup(11209384);
            boolean navChanged = composer.changedInstance(nav);
            Object backValue = composer.rememberedValue();
            if (navChanged || backValue == empty) {
                // The back action is remembered per nav instance and is given to the header as its
                // back callback.
                backValue = new app.ui.NavigateAction(nav, 1);
                composer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            composer.end(false);
            ComposeElementsKt.ScreenHeader(title, onBack, null, null, composer, 0);
            float smallGap = 4;
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, smallGap), composer, 0);
            String subtitle = ComposeElementsKt.stringResource(2131230736, composer);
            androidx.compose.ui.text.TextStyle subtitleStyle = material.Material3.typography(composer).bodySmall;
            long subtitleColor = material.Material3.colorScheme(composer).onSurfaceVariant;
            TextKt.text(subtitle, layout.LayoutModifiers.paddingAxes(modifier, smallGap, 0.0F, 2), subtitleColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65528);
            float gap = 12;
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
            composer.startReplaceGroup(11223252);
            Context itemContext = context;
            // On a television the card and the spacer after it are both left out, so the search
            // field follows the subtitle directly.
            if (!isTelevision) {
                ElementsKt.LsfgCard(null, null, null, true, runtime.ComposableWrapper.remember(-1270004785, new app.ui.SettingsCardBody(0, itemContext), composer), composer, 27648, 7);
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
            }
            composer.end(false);
            String searchText = (String) query.getValue();
            androidx.compose.foundation.shape.CornerBasedShape searchShape = ((material.Shapes) composer.consume(material.ShapesLocal.local)).small;
            androidx.compose.material3.OutlinedTextFieldDefaults textFieldDefaults = androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE;
            long accent = MaterialColors.primary;
            androidx.compose.material3.TextFieldColors searchColors = material.Material3.outlinedTextFieldColors(accent, accent, material.Material3.colorScheme(composer).outline, composer);
            textfield.SearchKeyboardOptions keyboardOptions = new textfield.SearchKeyboardOptions(3, 119);
            androidx.compose.ui.Modifier fillMaxWidth = layout.LayoutModifiers.fillMaxWidth;
            composer.startReplaceGroup(11267680);
            Object queryChangeValue = composer.rememberedValue();
            // Remembered with no key because query is itself a remembered state object that stays
            // the same; the setter writes typed text into it.
            if (queryChangeValue == empty) {
                queryChangeValue = new app.ui.StateSetter(query, 1);
                composer.updateRememberedValue(queryChangeValue);
            }
            Function1 onQueryChange = (Function1) queryChangeValue;
            composer.end(false);
            runtime.ComposableWrapper placeholder = app.ui.SearchFieldLabels.placeholder;
            runtime.ComposableWrapper searchIcon = app.ui.SearchFieldLabels.leadingIcon;
            // The trailing clear content captures the same query state, so it reads and changes
            // the same text as the field.
            runtime.ComposableWrapper clearButton = runtime.ComposableWrapper.remember(-393856340, new app.ui.SearchClearContent(query, 1), composer);
            material.Material3.OutlinedTextField(searchText, onQueryChange, fillMaxWidth, false, false, null, null, placeholder, searchIcon, clearButton, null, null, null, false, null, keyboardOptions, null,
                    true, 0, 0, null, searchShape, searchColors, composer, 918553008, 12779520, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
            // The branches are checked in order: loading wins over everything, then an empty
            // filtered list, and only then the list itself. Each branch has its own replace group
            // key, so switching branches replaces the content instead of reusing it.
            boolean isLoading = (Boolean) loading.getValue();
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            // A full-size box centres a column that holds a 48-unit progress indicator in the
            // accent colour above the loading text.
            if (isLoading) {
                composer.startReplaceGroup(350573794);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int boxHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeKt.set(composer, setMeasurePolicy, boxPolicy);
                ComposeNodeKt.set(composer, setLocalMap, boxLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    ComposeNodeKt.setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                ComposeNodeKt.set(composer, setModifier, boxMaterialized);
                androidx.compose.ui.layout.MeasurePolicy messagePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int messageHash = composer.compoundKeyHash;
                CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier messageMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeKt.set(composer, setMeasurePolicy, messagePolicy);
                ComposeNodeKt.set(composer, setLocalMap, messageLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), messageHash)) {
                    ComposeNodeKt.setCompositeKeyHash(messageHash, composer, messageHash, setKeyHash);
                }
                ComposeNodeKt.set(composer, setModifier, messageMaterialized);
                material.Material3.CircularProgressIndicator(0.0F, 0, 48, accent, 0L, composer, null);
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                androidx.compose.ui.text.TextStyle messageStyle = material.Material3.typography(composer).bodyMedium;
                TextKt.text("Loading installed apps\u2026", null, material.Material3.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, messageStyle, composer, 6, 0, 65530);
                // Two end(true) calls close the message column and the box; the end(false) then
                // closes the branch's replace group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else if (apps.isEmpty()) {
                composer.startReplaceGroup(351294327);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int boxHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeKt.set(composer, setMeasurePolicy, boxPolicy);
                ComposeNodeKt.set(composer, setLocalMap, boxLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    ComposeNodeKt.setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                ComposeNodeKt.set(composer, setModifier, boxMaterialized);
                androidx.compose.ui.layout.MeasurePolicy messagePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int messageHash = composer.compoundKeyHash;
                CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier messageMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeKt.set(composer, setMeasurePolicy, messagePolicy);
                ComposeNodeKt.set(composer, setLocalMap, messageLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), messageHash)) {
                    ComposeNodeKt.setCompositeKeyHash(messageHash, composer, messageHash, setKeyHash);
                }
                ComposeNodeKt.set(composer, setModifier, messageMaterialized);
                ElementsKt.CircleIcon(SearchKt.getSearch(Icons.Filled.INSTANCE), material.Material3.colorScheme(composer).onSurfaceVariant, 56, null, composer, 384, 8);
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, gap), composer, 0);
                // The query is shown raw inside quotes. Example: typing "xyz" with no match gives
                // No apps match "xyz".
                String noMatchText = "No apps match \"" + (String) query.getValue() + "\"";
                androidx.compose.ui.text.TextStyle messageStyle = material.Material3.typography(composer).bodyMedium;
                TextKt.text(noMatchText, null, material.Material3.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0,
                        0, 65530);
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(352176556);
                // List items are separated by 2 units of vertical space.
                layout.SpacedBy verticalArrangement = new layout.SpacedBy(2);
                composer.startReplaceGroup(11365914);
                // The item content captures the filtered list, enabledApps, the store and the
                // context. It is rebuilt when the list, store or context instance changes;
                // enabledApps is a stable remembered object.
                boolean itemsChanged = composer.changedInstance(apps) | composer.changedInstance(settingsStore) | composer.changedInstance(itemContext);
                Object itemsValue = composer.rememberedValue();
                if (itemsChanged || itemsValue == empty) {
                    itemsValue = new app.ui.AutoEnabledListContent(apps, enabledApps, settingsStore, itemContext);
                    composer.updateRememberedValue(itemsValue);
                }
                Function1 listItems = (Function1) itemsValue;
                composer.end(false);
                lazy.LazyDslKt.LazyColumn(fillMaxWidth, null, null, false, verticalArrangement, null, null, false, listItems, composer, 24582);
                composer.end(false);
            }
            // Closes the screen column opened after the filter; everything from the header down is
            // its child.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartScope();
        if (scope != null) {
            // The restart block reruns this screen with the same nav and changed bits.
            scope.block = new app.ui.ComposableRouter(nav, changed, 1);
        }
    }

    /**
     * Reads the enclosing saveable state registry, keeps a registry of its own across saved state
     * through rememberSaveable, and provides it to content in place of the parent. Code inside
     * content therefore saves into this registry.
     */
    public static final void ThemedContent(runtime.ComposableWrapper content, runtime.Composer composer, int changed) {
        composer.startRestartGroup(674185128);
        if ((((changed & 6) == 0 ? (composer.changedInstance(content) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[1];
            CompositionLocalKey registryLocal = saveable.SaveableStateRegistryLocal.local;
            // The parent registry is also the only input to rememberSaveable. When a different
            // parent is provided, the saved value is recreated instead of restored.
            saveable.SaveableStateRegistryView parentRegistry = (saveable.SaveableStateRegistryView) composer.consume(registryLocal);
            inputs[0] = parentRegistry;
            RegistrySave saveAction = RegistrySave.INSTANCE;
            RegistryRestore restoreAction = new RegistryRestore(parentRegistry, 1);
            saveable.SaverWrapper autoSaver = saveable.Savers.autoSaver;
            // Saving and restoring go through RegistrySave and a RegistryRestore that holds the
            // parent registry; the rememberSaveable call below uses this saver.
            saveable.SaverWrapper saver = new saveable.SaverWrapper(saveAction, 6, restoreAction);
            boolean registryChanged = composer.changedInstance(parentRegistry);
            Object initValue = composer.rememberedValue();
            // The factory that builds a fresh registry is rebuilt only when the parent registry
            // instance changes.
            if (registryChanged || initValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                initValue = new RegistryFactory(8, parentRegistry);
                composer.updateRememberedValue(initValue);
            }
            SaveableRegistry registry = (SaveableRegistry) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<Object>) initValue, composer, 0, 4);
            // Provides the new registry under the same local that was read above, so nested code
            // sees it in place of the parent.
            CompositionLocalKt.CompositionLocalProvider(registryLocal.provides(registry), runtime.ComposableWrapper.remember(1863926504, new ThemedContentBody(registry, 11, content), composer), composer, 56);
        }
        RestartScope scope = composer.endRestartScope();
        if (scope != null) {
            scope.block = new ThemedContentRestart(changed, 7, content);
        }
    }

    /**
     * Shows the info screen: a header with back, a scrollable column holding an icon and a card
     * with the about text, then a full-width button and a text button fixed at the bottom. Both
     * buttons act through nav, and the main button also uses the settings store.
     */
    public static final void InfoScreen(androidx.navigation.NavHostController nav, runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(1256342311);
        if ((((changed & 6) == 0 ? (composer.changedInstance(nav) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1763888348);
            Object storeValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (storeValue == empty) {
                storeValue = new SettingsStore(context);
                composer.updateRememberedValue(storeValue);
            }
            SettingsStore settingsStore = (SettingsStore) storeValue;
            composer.end(false);
            // The resource holds HTML. It is turned into plain text and the result is cached until
            // the resource string changes.
            String aboutHtml = ComposeElementsKt.stringResource(2131230815, composer);
            composer.startReplaceGroup(-1763884661);
            boolean htmlChanged = composer.changed(aboutHtml);
            Object aboutValue = composer.rememberedValue();
            if (htmlChanged || aboutValue == empty) {
                // Mode 0 of Html.fromHtml is the legacy mode. Converting to a string drops the
                // markup and trim removes leading and trailing whitespace. Example: "<p>Hi</p>"
                // becomes "Hi".
                aboutValue = StringsKt.trim(Html.fromHtml(aboutHtml, 0).toString()).toString();
                composer.updateRememberedValue(aboutValue);
            }
            String aboutText = (String) aboutValue;
            composer.end(false);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier screenBase = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(layout.LayoutModifiers.fillMaxSize);
            float edgePadding = 20;
            androidx.compose.ui.Modifier screenModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.paddingAxes(screenBase, edgePadding, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, edgePadding, 7);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeKt.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeKt.set(composer, setLocalMap, columnLocals);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeNodeKt.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeNodeKt.set(composer, setModifier, columnMaterialized);
            String title = ComposeElementsKt.stringResource(2131230814, composer);
            composer.startReplaceGroup(-1437468744);
            boolean navChanged = composer.changedInstance(nav);
            Object backValue = composer.rememberedValue();
            if (navChanged || backValue == empty) {
                // The header's back action, remembered per nav instance.
                backValue = new app.ui.NavigateAction(nav, 11);
                composer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            composer.end(false);
            ComposeElementsKt.ScreenHeader(title, onBack, null, null, composer, 0);
            // Checks that the weight is positive. The constant 1.0 always passes, and capping it
            // at Float.MAX_VALUE leaves it as 1.0.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            androidx.compose.ui.Modifier weighted = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            androidx.compose.ui.Modifier fillMaxWidth = layout.LayoutModifiers.fillMaxWidth;
            // Weight 1 makes the scrolling column take all height left after the header and
            // buttons, so the buttons stay at the bottom while only the text scrolls.
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(weighted.then(fillMaxWidth), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Children of the scrolling column are spaced 16 units apart.
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new layout.SpacedBy(16), start, composer, 6);
            int contentHash = composer.compoundKeyHash;
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, setMeasurePolicy, contentPolicy);
            ComposeNodeKt.set(composer, setLocalMap, contentLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                ComposeNodeKt.setCompositeKeyHash(contentHash, composer, contentHash, setKeyHash);
            }
            ComposeNodeKt.set(composer, setModifier, contentMaterialized);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Full width with extra space above and below, so the centred info icon stands apart
            // from the header and the card.
            androidx.compose.ui.Modifier iconModifier = layout.LayoutModifiers.padding(fillMaxWidth, 0.0F, 12, 0.0F, 4, 5);
            androidx.compose.ui.layout.MeasurePolicy iconPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int iconHash = composer.compoundKeyHash;
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier iconMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, iconModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, setMeasurePolicy, iconPolicy);
            ComposeNodeKt.set(composer, setLocalMap, iconLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iconHash)) {
                ComposeNodeKt.setCompositeKeyHash(iconHash, composer, iconHash, setKeyHash);
            }
            ComposeNodeKt.set(composer, setModifier, iconMaterialized);
            // The Info icon is drawn at 56 units in the warning colour.
            ElementsKt.CircleIcon(InfoKt.getInfo(Icons.Filled.INSTANCE), MaterialColors.warning, 56, null, composer, 432, 8);
            composer.end(true);
            // The card body receives the already-trimmed plain text, not the HTML.
            ElementsKt.LsfgCard(null, null, null, true, runtime.ComposableWrapper.remember(1061289282, new app.ui.SettingsCardBody(3, aboutText), composer), composer, 27648, 7);
            float buttonGap = 8;
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.size(modifier, buttonGap), composer, 0);
            // Closes the scrolling column; the buttons that follow are direct children of the
            // screen column and so do not scroll.
            composer.end(true);
            androidx.compose.foundation.shape.CornerBasedShape buttonShape = ((material.Shapes) composer.consume(material.ShapesLocal.local)).small;
            androidx.compose.material3.ButtonColors buttonColors = material.Material3.buttonColors(MaterialColors.primary, ((material.ThemeColors) composer.consume(material.ThemeLocals.local)).onPrimary, composer);
            androidx.compose.ui.Modifier buttonModifier = layout.LayoutModifiers.height(fillMaxWidth, 52);
            composer.startReplaceGroup(-1437433340);
            boolean buttonChanged = composer.changedInstance(settingsStore) | composer.changedInstance(nav);
            Object buttonValue = composer.rememberedValue();
            // The click handler holds the store and nav and is rebuilt when either instance
            // changes.
            if (buttonChanged || buttonValue == empty) {
                buttonValue = new BenchmarkTask(settingsStore, 4, nav);
                composer.updateRememberedValue(buttonValue);
            }
            Function0 onButtonClick = (Function0) buttonValue;
            composer.end(false);
            // The button's label comes from LegalLabels.acceptLabel instead of a string resource.
            material.Material3.Button(onButtonClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, app.ui.LegalLabels.acceptLabel, composer, 805306416, 484);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(modifier, buttonGap), composer, 0);
            String secondaryLabel = ComposeElementsKt.stringResource(2131230813, composer);
            composer.startReplaceGroup(-1437409768);
            boolean secondaryChanged = composer.changedInstance(nav);
            Object secondaryValue = composer.rememberedValue();
            if (secondaryChanged || secondaryValue == empty) {
                // The secondary action is remembered per nav instance, like the back action.
                secondaryValue = new app.ui.NavigateAction(nav, 12);
                composer.updateRememberedValue(secondaryValue);
            }
            Function0 onSecondaryClick = (Function0) secondaryValue;
            composer.end(false);
            ComposeElementsKt.textButton(secondaryLabel, onSecondaryClick, fillMaxWidth, null, false, composer, 384, 24);
            // Closes the screen column opened after the about text was prepared.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartScope();
        if (scope != null) {
            // The restart block reruns this screen with the same nav and changed bits.
            scope.block = new app.ui.ComposableRouter(nav, changed, 5);
        }
    }

    /**
     * Merges two measured ranges into one that spans both, whichever of them comes first.
     */
    public static final long mergeOffsetRange(textfield.LegacyTextFieldState selectionState, geometry.Rect startBounds, geometry.Rect endBounds, int granularity) {
        // Measuring the start rectangle first lets a collapsed result skip the second measurement
        // entirely.
        long startRange = measureOffsetBounds(selectionState, startBounds, granularity);
        long result;
        // If the start measurement is collapsed, TextRanges.zero is returned and the end
        // bounds are never measured.
        if (textlayout.TextRanges.isCollapsed(startRange)) {
            result = textlayout.TextRanges.zero;
        } else {
            long endRange = measureOffsetBounds(selectionState, endBounds, granularity);
            if (textlayout.TextRanges.isCollapsed(endRange)) {
                result = textlayout.TextRanges.zero;
            } else {
                // A TextRange packs its start in the high 32 bits and its end in the low 32 bits.
                // The merge takes the smaller start and the larger end. Example: start (5, 9) and
                // end (2, 7) give (2, 9).
                int start = (int) (startRange >> 32);
                int min = Math.min(start, (int) (endRange >> 32));
                int end = (int) (endRange & 0xffffffffL);
                result = androidx.compose.ui.text.TextRangeKt.TextRange(min, Math.max(end, (int) (startRange & 0xffffffffL)));
            }
        }
        return result;
    }

    /**
     * At a line start or a line end, the bidi run direction at offset is compared with the paragraph
     * direction. Elsewhere it is compared with the bidi run direction at offset - 1, which is only
     * read when offset is not at the line start.
     */
    public static final boolean isWordBoundary(textlayout.TextLayoutResult textLayout, int offset) {
        // The line is looked up first because the start and end tests are both relative to that
        // line.
        int line = textLayout.getLineForOffset(offset);
        return offset != textLayout.getLineStart(line) && offset != textLayout.getLineEnd(line, false) ? textLayout.getBidiRunDirection(offset) != textLayout.getBidiRunDirection(offset - 1) : textLayout.getParagraphDirection(offset) != textLayout.getBidiRunDirection(offset);
    }

    /**
     * Finds where the item with key now sits. If the key is null or the list is empty, index is
     * returned unchanged. Keeping the same index while its key still matches skips the map lookup.
     * If the map does not know the key (-1), the old index is the fallback. Example: a key that
     * moved from 3 to 5 returns 5.
     */
    public static final int findKeyIndex(int index, Object key, lazy.NearestRangeKeyIndexMap keyedList) {
        if (key != null && keyedList.getItemCount() != 0) {
            if (index < keyedList.getItemCount() && key.equals(keyedList.getKey(index))) {
                return index;
            }
            int found = keyedList.keyIndexMap.getIndex(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    /**
     * Maps a preset to fixed parameters by its ordinal, so reordering the enum changes which
     * values each preset gets. Ordinals 0 to 2 get new values that grow smaller in order. Ordinal
     * 3 returns the given pacingParams unchanged, and any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static PacingParams resolvePreset(PacingPreset preset, PacingParams pacingParams) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        int ordinal = preset.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    pacingParams = new PacingParams(0.2F, 3.0F, 1.5F, 2);
                }
            } else {
                pacingParams = new PacingParams(0.125F, 4.0F, 2.0F, 4);
            }
        } else {
            // Ordinal 0 uses the smallest first value and the largest other three of the table:
            // 0.08, 6.0, 3.0 and 6.
            pacingParams = new PacingParams(0.08F, 6.0F, 3.0F, 6);
        }
        return pacingParams;
    }

    // Returns the line under the position, or -1 when it lies outside the text bounds by more than the slop.
    public static final int findLineAtPosition(textlayout.MultiParagraph paragraph, long position, ViewConfiguration viewConfiguration) {
        float slop;
        // Without a ViewConfiguration the slop is zero, so the position must lie exactly within
        // the limits.
        if (viewConfiguration != null) {
            slop = viewConfiguration.getTouchSlop();
        } else {
            slop = 0.0F;
        }
        // The line is chosen from Y alone; the check that follows decides whether the position is
        // near enough to it. Example: with slop 8 and a line top of 100, a Y of 95 still counts
        // for that line, while 91 returns -1.
        int line = paragraph.getLineForVerticalPosition(geometry.Offsets.getY(position));
        // One coordinate picks the line and is checked against that line's top and bottom. The
        // other is checked against 0 and the paragraph height. Each limit is widened by slop.
        if (!(geometry.Offsets.getY(position) < paragraph.getLineTop(line) - slop) && !(geometry.Offsets.getY(position) > paragraph.getLineBottom(line) + slop) && !(geometry.Offsets.getX(position) < -slop)
                && !(geometry.Offsets.getX(position) > paragraph.height + slop)) {
            return line;
        }
        return -1;
    }

    public static final Object getLocalValue(semantics.SemanticsConfiguration semanticsConfiguration, semantics.SemanticsPropertyKey semanticsKey) {
        // Returns null when the key is not in the configuration's property map.
        Object value = semanticsConfiguration.props.get(semanticsKey);
        return value == null ? null : value;
    }

    /**
     * Returns TextRanges.zero when there is no layout, no paragraph or no coordinates.
     */
    public static final long measureOffsetBounds(textfield.LegacyTextFieldState selectionState, geometry.Rect bounds, int granularity) {
        TextLayoutResultProxy layoutInfo = selectionState.getLayoutResult();
        textlayout.TextLayoutResult textLayout;
        textlayout.MultiParagraph paragraph;
        // The assignment inside the condition requires both the proxy and its layout value to be
        // non-null before the paragraph is read.
        if (layoutInfo != null && (textLayout = layoutInfo.value) != null) {
            paragraph = textLayout.multiParagraph;
        } else {
            paragraph = null;
        }
        layout.LayoutCoordinates coordinates = selectionState.getLayoutCoordinates();
        textlayout.TextInclusionStrategy containment = textlayout.TextInclusionStrategies.containsCenter;
        // The bounds are shifted by coordinates.localToRoot(0L) before the paragraph is queried.
        return paragraph != null && coordinates != null ? paragraph.getRangeForRect(bounds.translate(coordinates.localToRoot(0L)), granularity, containment) : textlayout.TextRanges.zero;
    }

    public static boolean isTraceEnabled() {
        // Trace.isEnabled is tried only while no reflective handle is cached. On platforms without
        // it, NoSuchMethodError or NoClassDefFoundError moves on to the reflective path.
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            // Trace.isEnabled is unavailable; fall back to reflection below
        }
        boolean traceEnabled;
        try {
            // The field and method lookups run once; after that the cached handle is invoked
            // directly on every call.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                //noinspection JavaReflectionMemberAccess
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            traceEnabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is unwrapped and rethrown, unchecked as it
            // was or wrapped in a RuntimeException. Lookup or access failures instead report
            // tracing as off.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            traceEnabled = false;
        }
        return traceEnabled;
    }

    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // Accepts the seven punctuation categories of Character.getType: connector, dash, end,
        // final quote, initial quote, other and start punctuation. Symbols such as math or
        // currency signs are not counted.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        // Character.isWhitespace rejects the no-break space U+00A0 (160), so it is added here by
        // value.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isBreakingSpace(int codePoint) {
        if (isWhitespaceOrNbsp(codePoint)) {
            int type = Character.getType(codePoint);
            // Whitespace and the no-break space pass, except paragraph separators (type 14), line
            // separators (type 13) and the line feed (code point 10). Example: a space or U+00A0
            // gives true, '\n' gives false, and a carriage return (code point 13, type CONTROL)
            // gives true.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }
}
