/*
 * Runs one deferred job per instance, picked by an integer kind, on whatever thread calls run.
 * Each job casts the target to the type its kind needs and then reads or writes that object's
 * state directly. Kind 2 folds a queue of text-input commands into at most one input restart and
 * one show-or-hide. Kind 3 compares the current semantics tree with the last snapshot, reports
 * changed text to a content-capture session and then stores a fresh snapshot. Kinds 9 and 12
 * resize an overlay window to the current display and log, rather than throw, when the window
 * update fails, while kind 13 fetches a font, builds emoji metadata and reports the outcome to a
 * callback under a lock. The only per-instance state is the two final fields, so all shared state
 * lives on the targets.
 */
package app.task;

import keyboard.KeyboardController;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Lazy;
import core.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import work.BackgroundWork;

import input.InputMethodManagerImpl;
import input.TextInputCommand;
import input.TextInputServiceAndroid;

import androidx.compose.runtime.collection.MutableVector;

import androidx.core.graphics.TypefaceCompatUtil;

import actions.ActionRunner;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.provider.FontsContractCompat;

import androidx.emoji2.text.MetadataRepo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui.settings.AppListScreens;

import activity.ComponentActivitySuper;
import activity.ReportFullyDrawnExecutor;

import com.welritia.android.session.RootCaptureSession;
import com.welritia.android.session.LauncherHandle;
import com.welritia.android.session.OverlayManager;
import com.welritia.android.session.SettingsDrawer;
import com.topjohnwu.superuser.Shell;
import com.topjohnwu.superuser.ipc.RootService;

import contentcapture.AndroidContentCaptureManager;

import fontrequest.FontRequestMetadataLoader;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import androidx.emoji2.text.EmojiCompat;
import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.ranges.RangesKt;


import platform.AndroidComposeView;
import platform.AndroidComposeViewAccessibilityDelegateCompat;
import platform.SemanticsNodeWithAdjustedBounds;
import platform.SemanticsNodeCopy;

import contentcapture.ContentCaptureRef;

import lsfg.settings.OverlayMode;
import lsfg.settings.SettingsStore;

import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;

/**
 * Runs one of several deferred jobs chosen by kind. The target must have the type that the kind
 * casts to, or run throws ClassCastException. Any kind outside 0 to 14 takes the default branch,
 * which expects an AndroidComposeViewAccessibilityDelegateCompat.
 */
public final class TaskRunner implements Runnable {
    /**
     * Fixed at construction, so one instance runs the same job every time run is called.
     */
    public final int kind;
    /**
     * Cast inside run to the type that kind needs; nothing checks it earlier, so a mismatched pair
     * only fails when run executes.
     */
    public final Object target;

    /**
     * Stores both values without validation; pairing a kind with a fitting target is the caller's
     * job.
     */
    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 and 1 only hand the target to a static entry point of its own class.
            case 0:
                RootService.runInRootShell((Shell.Task) target);
                return;
            case 1:
                BackgroundWork.start((BackgroundWork) target);
                return;
            case 2:
                TextInputServiceAndroid textInputService = (TextInputServiceAndroid) target;
                // inputRequest holds the last start (TRUE) or stop (FALSE) request. showKeyboard holds the
                // keyboard state to apply. Null means no such request was queued.
                Boolean inputRequest = null;
                // The field is cleared before the queue is drained, so it no longer refers to a
                // callback once this pass has started.
                textInputService.frameCallback = null;
                // The queue is read through its backing array and size rather than an iterator,
                // and it is emptied only after the whole pass.
                MutableVector eventQueue = textInputService.textInputCommandQueue;
                int count = eventQueue.getSize();
                Boolean showKeyboard;
                // Example: start, then the other keyboard command, then ShowKeyboard leaves
                // inputRequest TRUE and showKeyboard true, because each keyboard command
                // overwrites the last. Stop, then ShowKeyboard leaves both FALSE, because the show
                // is ignored after a stop. A later start clears that block, since only the last
                // start or stop sets inputRequest.
                if (count > 0) {
                    Object[] items = eventQueue.getContent();
                    showKeyboard = null;
                    int index = 0;
                    do {
                        TextInputCommand command = (TextInputCommand) items[index];
                        int ordinal = command.ordinal();
                        // Requests 0 and 1 start or stop input and set the keyboard to match;
                        // requests 2 and 3 only show or hide the keyboard unless input was stopped.
                        if (ordinal == 0) {
                            inputRequest = Boolean.TRUE;
                            showKeyboard = inputRequest;
                        } else if (ordinal == 1) {
                            inputRequest = Boolean.FALSE;
                            showKeyboard = inputRequest;
                        } else if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(inputRequest, Boolean.FALSE)) {
                            showKeyboard = Boolean.valueOf(command == TextInputCommand.ShowKeyboard);
                        }
                    } while (++index < count);
                } else {
                    showKeyboard = null;
                }
                // Commands queued by the calls below land in the emptied queue and wait for a
                // later pass instead of being dropped.
                eventQueue.clear();
                boolean starting = Intrinsics.areEqual(inputRequest, Boolean.TRUE);
                InputMethodManagerImpl inputMethodManager = textInputService.inputMethodManager;
                // A start restarts input before the keyboard is shown, while a stop restarts only
                // after it is hidden. The two restarts never both run, because inputRequest holds
                // at most one value.
                if (starting) {
                    ((InputMethodManager) ((Lazy) inputMethodManager.inputMethodLazy).getValue()).restartInput((View) inputMethodManager.hostView);
                }
                // Null means no queued command touched the keyboard, so its state is left as it
                // is.
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((KeyboardController) ((KeyboardController) inputMethodManager.hostController).controller).show();
                    } else {
                        ((KeyboardController) ((KeyboardController) inputMethodManager.hostController).controller).hide();
                    }
                }
                if (Intrinsics.areEqual(inputRequest, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) inputMethodManager.inputMethodLazy).getValue()).restartInput((View) inputMethodManager.hostView);
                }
                return;
            case 3:
                AndroidContentCaptureManager contentCaptureManager = (AndroidContentCaptureManager) target;
                // Without pending changes the case returns and leaves lastSnapshot and
                // previousNodes untouched.
                if (contentCaptureManager.hasPendingChanges()) {
                    AndroidComposeView composeView = contentCaptureManager.owner;
                    // Layout is brought up to date before the root node is read for the diff.
                    composeView.measureAndLayout(true);
                    SemanticsNode rootNode = composeView.getSemanticsOwner().rootNode();
                    SemanticsNodeCopy nodeCopy = contentCaptureManager.lastSnapshot;
                    // Both diffs compare the live tree with lastSnapshot, which still holds the
                    // previous pass until the end of this case.
                    contentCaptureManager.diffChildren(rootNode, nodeCopy);
                    contentCaptureManager.diffSemantics(composeView.getSemanticsOwner().rootNode(), contentCaptureManager.lastSnapshot);
                    // The first pass over the current nodes looks each id up in previousNodes,
                    // which still holds copies from the previous run, to decide which text to
                    // report.
                    IntObjectMap snapshotNodes = contentCaptureManager.snapshotNodes();
                    int[] keys = snapshotNodes.keys;
                    long[] metadata = snapshotNodes.metadata;
                    // length is the index of the last metadata word visited; when metadata has
                    // fewer than two words it is negative and the loop is skipped.
                    int length = metadata.length - 2;
                    MutableIntObjectMap scatterMap = contentCaptureManager.previousNodes;
                    if (length >= 0) {
                        int word = 0;
                        while (true) {
                            long slots = metadata[word];
                            // Each metadata word covers eight slots; a byte below 128 marks a filled slot.
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                // For word < length the shift yields 0 and all eight slots are
                                // scanned. For word == length, ~0 is -1, the shift yields 1 and
                                // only seven slots are scanned.
                                int groupSize = 8 - ((~(word - length)) >>> 31);
                                for (int slot = 0; slot < groupSize; slot++) {
                                    // The low byte is the current slot; slots shifts right by 8
                                    // after every slot, so the next slot's byte moves down.
                                    if ((255 & slots) < 128) {
                                        // Example: slot 5 of word 2 gives index (2 << 3) + 5 = 21
                                        // in keys.
                                        int slotIndex = (word << 3) + slot;
                                        int nodeKey = keys[slotIndex];
                                        SemanticsNodeCopy nodeCopy2 = (SemanticsNodeCopy) scatterMap.get(nodeKey);
                                        SemanticsNodeWithAdjustedBounds adjustedNode = (SemanticsNodeWithAdjustedBounds) snapshotNodes.get(nodeKey);
                                        SemanticsNode semanticsNode = adjustedNode != null ? adjustedNode.node : null;
                                        // A key in the map must carry a node; otherwise the run
                                        // stops with an IllegalStateException.
                                        if (semanticsNode == null) {
                                            InlineClassHelperKt.throwIllegalStateException("no value for specified key");
                                            throw null;
                                        }
                                        int nodeId = semanticsNode.id;
                                        SemanticsConfig semanticsConfig = semanticsNode.config;
                                        // A node with no previous copy is new, so its text is
                                        // reported whatever it holds.
                                        if (nodeCopy2 == null) {
                                            for (Map.Entry entry : semanticsConfig) {
                                                Object key = entry.getKey();
                                                SemanticsKey semanticsKey = SemanticsProperties.TextKey;
                                                if (Intrinsics.areEqual(key, semanticsKey)) {
                                                    List list = (List) semanticsConfig.values.get(semanticsKey);
                                                    // Only the first AnnotatedString in the text list is
                                                    // reported.
                                                    String text = String.valueOf(list != null ? (AnnotatedString) CollectionsKt.first(list) : null);
                                                    ContentCaptureRef contentCaptureRef = contentCaptureManager.contentCapture;
                                                    if (contentCaptureRef != null) {
                                                        AutofillId hostId = contentCaptureRef.viewId.toAutofillId();
                                                        ContentCaptureSession contentCaptureSession = contentCaptureRef.session;
                                                        // The child id is derived from the host view's
                                                        // autofill id and the semantics node id; a null
                                                        // result aborts the run with IllegalStateException.
                                                        AutofillId childId = contentCaptureSession.newAutofillId(hostId, nodeId);
                                                        if (childId == null) {
                                                            InlineClassHelperKt.throwIllegalStateException("Invalid content capture ID");
                                                            throw null;
                                                        }
                                                        contentCaptureSession.notifyViewTextChanged(childId, text);
                                                    }
                                                }
                                            }
                                        } else {
                                            // A node seen before is reported only when its first
                                            // AnnotatedString differs from the previous copy's;
                                            // equal text, including text absent on both sides,
                                            // sends nothing.
                                            for (Map.Entry entry2 : semanticsConfig) {
                                                SemanticsKey semanticsKey2 = (SemanticsKey) entry2.getKey();
                                                SemanticsKey semanticsKey3 = SemanticsProperties.TextKey;
                                                if (Intrinsics.areEqual(semanticsKey2, semanticsKey3)) {
                                                    List list2 = (List) AppListScreens.getLocalValue(nodeCopy2.node, semanticsKey3);
                                                    AnnotatedString annotatedText = list2 != null ? (AnnotatedString) CollectionsKt.first(list2) : null;
                                                    List list3 = (List) semanticsConfig.values.get(semanticsKey3);
                                                    AnnotatedString annotatedText2 = list3 != null ? (AnnotatedString) CollectionsKt.first(list3) : null;
                                                    if (!Intrinsics.areEqual(annotatedText, annotatedText2)) {
                                                        String text2 = String.valueOf(annotatedText2);
                                                        ContentCaptureRef contentCaptureRef2 = contentCaptureManager.contentCapture;
                                                        if (contentCaptureRef2 != null) {
                                                            AutofillId hostId2 = contentCaptureRef2.viewId.toAutofillId();
                                                            ContentCaptureSession contentCaptureSession2 = contentCaptureRef2.session;
                                                            AutofillId childId2 = contentCaptureSession2.newAutofillId(hostId2, nodeId);
                                                            if (childId2 == null) {
                                                                InlineClassHelperKt.throwIllegalStateException("Invalid content capture ID");
                                                                throw null;
                                                            }
                                                            contentCaptureSession2.notifyViewTextChanged(childId2, text2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // groupSize drops below 8 only on the last word, so this break and
                                // the word == length check both end the scan there. The check
                                // covers a last word whose group test failed.
                                if (groupSize != 8) {
                                    break;
                                }
                            }
                            if (word == length) {
                                break;
                            }
                            word++;
                        }
                    }
                    // previousNodes is emptied and refilled from the current nodes so the next run
                    // diffs against this state; ids that vanished drop out here.
                    scatterMap.clear();
                    IntObjectMap snapshotNodes2 = contentCaptureManager.snapshotNodes();
                    int[] keys2 = snapshotNodes2.keys;
                    Object[] values2 = snapshotNodes2.values;
                    long[] metadata2 = snapshotNodes2.metadata;
                    int length2 = metadata2.length - 2;
                    if (length2 >= 0) {
                        int word2 = 0;
                        while (true) {
                            long slots2 = metadata2[word2];
                            if ((((~slots2) << 7) & slots2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int groupSize2 = 8 - ((~(word2 - length2)) >>> 31);
                                for (int slot2 = 0; slot2 < groupSize2; slot2++) {
                                    if ((255 & slots2) < 128) {
                                        int slotIndex2 = (word2 << 3) + slot2;
                                        // Every current node gets a new copy built from the same
                                        // snapshot map, keyed by the same id as in snapshotNodes.
                                        scatterMap.put(keys2[slotIndex2], new SemanticsNodeCopy(((SemanticsNodeWithAdjustedBounds) values2[slotIndex2]).node, contentCaptureManager.snapshotNodes()));
                                    }
                                    slots2 >>= 8;
                                }
                                if (groupSize2 != 8) {
                                    break;
                                }
                            }
                            if (word2 == length2) {
                                break;
                            }
                            word2++;
                        }
                    }
                    // lastSnapshot moves to the current root only after both loops have used the
                    // old one, and only then is pendingDiff cleared.
                    contentCaptureManager.lastSnapshot = new SemanticsNodeCopy(composeView.getSemanticsOwner().rootNode(), contentCaptureManager.snapshotNodes());
                    contentCaptureManager.pendingDiff = false;
                    return;
                }
                return;
            case 4:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                // A null target fails here, before either dispatch runs.
                Intrinsics.checkNotNullParameter(processLifecycleOwner, "this$0");
                // ON_PAUSE is dispatched before ON_STOP in the same pass (the counters and flags are
                // private in the library, so its own two steps run them).
                processLifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                processLifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            case 5:
                ReportFullyDrawnExecutor fullyDrawnExecutor = (ReportFullyDrawnExecutor) target;
                Intrinsics.checkNotNullParameter(fullyDrawnExecutor, "this$0");
                // The stored runnable runs at most once per set; with none stored the case does
                // nothing.
                Runnable runnable = fullyDrawnExecutor.currentRunnable;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after run returns, so a runnable that throws stays stored and
                    // runs again on a later call.
                    fullyDrawnExecutor.currentRunnable = null;
                    return;
                }
                return;
            case 6:
                ComponentActivity componentActivity = (ComponentActivity) target;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                // Exactly two failures are swallowed, matched by their full message text; any
                // other message or exception type propagates to the caller of run.
                try {
                    ComponentActivitySuper.onBackPressed(componentActivity);
                    return;
                } catch (IllegalStateException e) {
                    if (Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (Intrinsics.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
            case 7:
                ActionRunner.execute((ActionRunner) target);
                return;
            case 8:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 9:
                LauncherHandle launcherHandle = (LauncherHandle) target;
                ViewManager viewManager = launcherHandle.windowManager;
                // A missing window manager, a detached root view or missing window params ends the
                // relayout with no changes.
                if (viewManager != null) {
                    View rootView = launcherHandle.rootView;
                    if (rootView != null && rootView.isAttachedToWindow()) {
                        WindowManager.LayoutParams layoutParams = launcherHandle.windowParams;
                        if (layoutParams != null) {
                            ValueAnimator valueAnimator = launcherHandle.slideAnimator;
                            if (valueAnimator != null) {
                                // The slide animation is cancelled and dropped before the size
                                // check, so even a run that finds the size unchanged stops a
                                // running slide.
                                valueAnimator.cancel();
                            }
                            launcherHandle.slideAnimator = null;
                            Context context = launcherHandle.context;
                            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                            int width = displayMetrics.widthPixels;
                            int height = displayMetrics.heightPixels;
                            // Zero or negative metrics, or the same size as the last relayout, end
                            // the case here with no layout work.
                            if (width <= 0 || height <= 0 || (width == launcherHandle.screenX && height == launcherHandle.screenY)) {
                                return;
                            }
                            launcherHandle.screenX = width;
                            launcherHandle.screenY = height;
                            // Each panel side is the smaller of 340 dp and 85% of the screen side.
                            // Example: with a 1080 px width and dpToPx(340) at 1020, the width is
                            // min(1020, 918) = 918.
                            launcherHandle.panelWidth = Math.min(launcherHandle.dpToPx(340), (int) (launcherHandle.screenX * 0.85f));
                            launcherHandle.panelHeight = Math.min(launcherHandle.dpToPx(340), (int) (launcherHandle.screenY * 0.85f));
                            // The drawer edge is read again from stored settings on every size
                            // change.
                            SettingsStore settingsStore = new SettingsStore(context);
                            launcherHandle.edge = settingsStore.loadConfig().drawerEdge;
                            View expandedView = launcherHandle.expandedView;
                            if (expandedView != null) {
                                // The expanded view gets params for the new panel size, and its
                                // translation is reapplied at the current progress.
                                expandedView.setLayoutParams(launcherHandle.createExpandedParams());
                                launcherHandle.applyTranslation(expandedView, launcherHandle.progress);
                            }
                            View progressView = launcherHandle.progressView;
                            if (progressView != null) {
                                progressView.setLayoutParams(launcherHandle.createHintParams());
                            }
                            OverlayMode overlayMode = OverlayMode.ICON_BUTTON;
                            OverlayMode overlayMode2 = launcherHandle.displayMode;
                            if (overlayMode2 == overlayMode) {
                                // The icon is kept fully on screen. Example: screenX 1080,
                                // fixedSize 120 and iconX 1500 give coerceIn(1500, 0, 960) = 960;
                                // a screen smaller than the icon clamps to 0.
                                launcherHandle.iconX = RangesKt.coerceIn(launcherHandle.iconX, 0, Math.max(0, launcherHandle.screenX - launcherHandle.fixedSize));
                                launcherHandle.iconY = RangesKt.coerceIn(launcherHandle.iconY, 0, Math.max(0, launcherHandle.screenY - launcherHandle.fixedSize));
                            }
                            // Params whose width and height are both -1 (MATCH_PARENT) are left
                            // alone; any other size gets the collapsed size and gravity.
                            if (layoutParams.width != -1 || layoutParams.height != -1) {
                                layoutParams.width = launcherHandle.collapsedWidth();
                                layoutParams.height = launcherHandle.collapsedHeight();
                                layoutParams.gravity = launcherHandle.gravity();
                                // Only icon mode keeps an offset; other modes pin x and y to 0, so
                                // gravity alone places the window.
                                if (overlayMode2 == overlayMode) {
                                    layoutParams.x = launcherHandle.iconX;
                                    layoutParams.y = launcherHandle.iconY;
                                } else {
                                    layoutParams.x = 0;
                                    layoutParams.y = 0;
                                }
                            }
                            Object result;
                            // A failed window update is captured and logged as a warning instead
                            // of thrown, and the info log below runs either way.
                            try {
                                viewManager.updateViewLayout(rootView, layoutParams);
                                result = Unit.INSTANCE;
                            } catch (Throwable th) {
                                result = kotlin.ResultKt.createFailure(th);
                            }
                            Throwable exceptionOrNull = ResultKt.exceptionOrNull(result);
                            if (exceptionOrNull != null) {
                                Log.w("LauncherHandle", "relayoutForCurrentDisplay updateViewLayout failed", exceptionOrNull);
                            }
                            Log.i("LauncherHandle", "Launcher relayout for " + width + "x" + height + " mode=" + overlayMode2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ((OverlayManager) target).syncGeometry();
                return;
            case 11:
                ((RootCaptureSession) target).refresh();
                return;
            case 12:
                SettingsDrawer settingsDrawer = (SettingsDrawer) target;
                ViewManager viewManager2 = settingsDrawer.windowManager;
                if (viewManager2 != null) {
                    View rootView = settingsDrawer.rootView;
                    if (rootView != null && rootView.isAttachedToWindow()) {
                        WindowManager.LayoutParams layoutParams2 = settingsDrawer.windowParams;
                        if (layoutParams2 != null) {
                            ValueAnimator valueAnimator2 = settingsDrawer.animator;
                            if (valueAnimator2 != null) {
                                valueAnimator2.cancel();
                            }
                            settingsDrawer.animator = null;
                            Resources resources = settingsDrawer.context.getResources();
                            DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                            int width = displayMetrics2.widthPixels;
                            int height = displayMetrics2.heightPixels;
                            if (width <= 0 || height <= 0) {
                                return;
                            }
                            // An unchanged size does not return early here. sizeChanged only gates the
                            // position clamp below.
                            boolean sizeChanged = (width == settingsDrawer.screenWidth && height == settingsDrawer.screenHeight) ? false : true;
                            settingsDrawer.screenWidth = width;
                            settingsDrawer.screenHeight = height;
                            // Panel sides use the same 340 dp and 85% rule as the launcher branch,
                            // but the drawer edge is not reloaded from settings here.
                            settingsDrawer.panelWidth = Math.min(settingsDrawer.dpToPx(340), (int) (settingsDrawer.screenWidth * 0.85f));
                            settingsDrawer.panelHeight = Math.min(settingsDrawer.dpToPx(340), (int) (settingsDrawer.screenHeight * 0.85f));
                            OverlayMode overlayMode3 = OverlayMode.ICON_BUTTON;
                            OverlayMode overlayMode4 = settingsDrawer.displayMode;
                            // The clamp runs only when the size changed. With an unchanged size,
                            // posX stays as stored even if it lies past screenWidth - iconSize.
                            if (overlayMode4 == overlayMode3 && sizeChanged) {
                                settingsDrawer.posX = RangesKt.coerceIn(settingsDrawer.posX, 0, Math.max(0, settingsDrawer.screenWidth - settingsDrawer.iconSize));
                                settingsDrawer.posY = RangesKt.coerceIn(settingsDrawer.posY, 0, Math.max(0, settingsDrawer.screenHeight - settingsDrawer.iconSize));
                            }
                            View expandedView = settingsDrawer.expandedView;
                            if (expandedView != null) {
                                expandedView.setLayoutParams(settingsDrawer.createExpandedParams());
                                settingsDrawer.applyTranslation(expandedView, settingsDrawer.progress);
                            }
                            View progressView = settingsDrawer.progressView;
                            if (progressView != null) {
                                progressView.setLayoutParams(settingsDrawer.createHintParams());
                            }
                            // As in the launcher branch, params with both sides at -1 are kept,
                            // and only icon mode keeps its x and y offset.
                            if (layoutParams2.width != -1 || layoutParams2.height != -1) {
                                layoutParams2.width = settingsDrawer.contentWidth();
                                layoutParams2.height = settingsDrawer.contentHeight();
                                layoutParams2.gravity = settingsDrawer.gravity();
                                if (overlayMode4 == overlayMode3) {
                                    layoutParams2.x = settingsDrawer.posX;
                                    layoutParams2.y = settingsDrawer.posY;
                                } else {
                                    layoutParams2.x = 0;
                                    layoutParams2.y = 0;
                                }
                            }
                            Object result2;
                            try {
                                // Failures are logged rather than thrown, and the info log still
                                // reports the new size.
                                viewManager2.updateViewLayout(rootView, layoutParams2);
                                result2 = Unit.INSTANCE;
                            } catch (Throwable th2) {
                                result2 = kotlin.ResultKt.createFailure(th2);
                            }
                            Throwable exceptionOrNull2 = ResultKt.exceptionOrNull(result2);
                            if (exceptionOrNull2 != null) {
                                Log.w("SettingsDrawer", "relayoutForCurrentDisplay updateViewLayout failed", exceptionOrNull2);
                            }
                            Log.i("SettingsDrawer", "Drawer relayout for " + width + "x" + height);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                FontRequestMetadataLoader metadataLoader = (FontRequestMetadataLoader) target;
                // A null callback means nothing waits for the result, so the fetch is skipped; the
                // lock is released before the slow fetch starts.
                synchronized (metadataLoader.lock) {
                    if (metadataLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontInfo = metadataLoader.fetchFonts();
                    // Only status 0 continues; any other status throws, and the outer catch
                    // reports it through onFailed.
                    int statusCode = fontInfo.getResultCode();
                    if (statusCode == 2) {
                        synchronized (metadataLoader.lock) {
                        }
                    }
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        // getClass throws NullPointerException if loader is null, and the outer
                        // catch turns that into onFailed.
                        metadataLoader.loader.getClass();
                        Typeface typeface = FontsContractCompat.buildTypeface(metadataLoader.context, null, new FontsContractCompat.FontInfo[]{fontInfo});
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(metadataLoader.context, null, fontInfo.getUri());
                        // Both the typeface and the mapped font buffer are needed to build the
                        // repository; either one missing counts as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            // The nested trace sections each close in finally, so they stay
                            // balanced when a step throws.
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = MetadataRepo.create(typeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (metadataLoader.lock) {
                        // The callback is read again under the lock rather than reusing the first
                        // check, so a callback cleared in the meantime is not called.
                        EmojiCompat.MetadataRepoLoaderCallback loaderCallback = metadataLoader.callback;
                        if (loaderCallback != null) {
                            loaderCallback.onLoaded(metadataRepo);
                        }
                    }
                    // finish runs after both success and failure reporting.
                    metadataLoader.finish();
                } catch (Throwable th3) {
                    synchronized (metadataLoader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback loaderCallback2 = metadataLoader.callback;
                        if (loaderCallback2 != null) {
                            loaderCallback2.onFailed(th3);
                        }
                    }
                    metadataLoader.finish();
                }
                return;
            case 14:
                AndroidComposeView composeView2 = (AndroidComposeView) target;
                // The pending flag is cleared before the checks, so it stays cleared even if they
                // throw.
                composeView2.hoverExitPending = false;
                MotionEvent motionEvent = composeView2.lastHoverEvent;
                Intrinsics.checkNotNull(motionEvent);
                // The stored event must be a hover exit (masked action 10); any other action makes
                // the run fail with IllegalStateException.
                if (motionEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
                }
                composeView2.dispatchHover(motionEvent);
                return;
            default:
                AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegate = (AndroidComposeViewAccessibilityDelegateCompat) target;
                // Layout runs before the semantics check, and each step has its own trace section
                // closed in finally so the sections stay balanced if a step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    accessibilityDelegate.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    accessibilityDelegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // checkingForSemanticsChanges is cleared only after checkForSemanticsChanges returns. If it throws, the
                // flag stays set.
                accessibilityDelegate.checkingForSemanticsChanges = false;
                return;
        }
    }
}
