/*
 * Wraps a view and a mode as a no-argument function that performs one window operation when
 * invoked. Mode 0 makes the host activity's status and navigation bars transparent and clears
 * their light appearance. Mode 1 gives the view's root surface an empty touchable region so that
 * touches pass through it. Any other mode finds the window's SurfaceControl by reflection, working
 * down a chain of fallbacks, and flags it with setSkipScreenshot in a transaction. In modes 1 and
 * 2 the outcome is held in a success value or a kotlin.Result.Failure and is then passed to one
 * log check. Mode 2 needs the view to be attached and its native surface to exist, or it logs a
 * failure and changes nothing.
 */
package app.ui.theme;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import insets.InsetsControllerImpl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceControl;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import graphics.Colors;

import insets.InsetsControllerImpl26;
import insets.SoftwareKeyboardControllerImpl;

import com.welritia.android.session.OverlayManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Runs one of three window actions on the view, chosen by mode. Every failure is logged and
 * swallowed, and invoke() always returns Unit.INSTANCE.
 */
public final class SkipScreenshotTask implements Function0<Object> {
    /**
     * Picks the branch of invoke: 0 recolours the bars, 1 sets the touchable region, and any other
     * value takes the skip-screenshot path.
     */
    public final int mode;
    public final View view;

    /**
     * The one-argument form always selects mode 0, so views built this way only ever recolour the
     * bars.
     */
    public SkipScreenshotTask(View view) {
        mode = 0;
        this.view = view;
    }

    /**
     * The layout is stored as the view. Mode 1 later casts the view to FrameLayout on SDK 33 and
     * above, and only this constructor can supply mode 1.
     */
    public SkipScreenshotTask(OverlayManager manager, FrameLayout layout, int mode) {
        this.mode = mode;
        view = layout;
    }

    @Override
    public final Object invoke() {
        // The same Unit instance is returned from every branch, so callers cannot tell success
        // from a logged failure by the return value.
        kotlin.Unit unit = Unit.INSTANCE;
        View view = this.view;
        switch (mode) {
            case 0:
                {
                    // Recolor the system bars of the hosting activity
                    Context context = view.getContext();
                    // A context that is not itself an Activity leaves this null, and the whole
                    // branch then does nothing.
                    Activity activity;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            // Both bars receive the same transparent value, converted to an ARGB
                            // int by Colors.toArgb.
                            long barColor = Colors.transparent;
                            window.setStatusBarColor(Colors.toArgb(barColor));
                            window.setNavigationBarColor(Colors.toArgb(barColor));
                            // Both SDK 30 checks must agree: level 30 and up uses InsetsControllerImpl30,
                            // older levels use InsetsControllerImpl26.
                            if (Build.VERSION.SDK_INT >= 30) {
                                new SoftwareKeyboardControllerImpl(12, view).view = view;
                            }
                            InsetsControllerImpl controller;
                            // Both controller classes share the InsetsControllerImpl type, so the
                            // two appearance calls below do not depend on the SDK level.
                            if (Build.VERSION.SDK_INT >= 30) {
                                controller = new insets.InsetsControllerImpl30(window);
                            } else {
                                controller = new InsetsControllerImpl26(window);
                            }
                            // Passing false clears the light-bars appearance, so the system draws
                            // the bar icons for a dark background on both bars.
                            controller.setAppearanceLightStatusBars(false);
                            controller.setAppearanceLightNavigationBars(false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Make the overlay pass all touches through
                    Object result;
                    try {
                        int sdk = Build.VERSION.SDK_INT;
                        Object rootSurfaceControl;
                        // On SDK 33 and above the method is called directly. Below that it is
                        // looked up by name through reflection, so a platform without it throws
                        // NoSuchMethodException, which the catch below turns into a Failure.
                        if (sdk >= 33) {
                            rootSurfaceControl = ((FrameLayout) view).getRootSurfaceControl();
                        } else {
                            rootSurfaceControl = view.getClass().getMethod("getRootSurfaceControl").invoke(view);
                        }
                        int logResult;
                        // A null root surface is logged as a warning but counts as a success
                        // result, so it is not logged again as a failure below.
                        if (rootSurfaceControl == null) {
                            logResult = Log.w("OverlayManager", "rootSurfaceControl is null; window may not be attached yet");
                        } else {
                            // setTouchableRegion is always looked up reflectively, even on newer
                            // SDKs. A new Region is empty and covers no pixels, so no touch is
                            // delivered to this window.
                            rootSurfaceControl.getClass().getMethod("setTouchableRegion", Region.class)
                                    .invoke(rootSurfaceControl, new Region());
                            logResult = Log.i("OverlayManager", "Empty touchable region applied (api=" + sdk + ")");
                        }
                        // Log.w and Log.i return an int. It is boxed into result only so that
                        // success and Failure share one variable.
                        result = logResult;
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    // Only a thrown exception reaches this warning, and it is logged rather than
                    // rethrown.
                    Throwable error = core.ResultKt.exceptionOrNull(result);
                    if (error != null) {
                        Log.w("OverlayManager", "setTouchableRegion(empty) failed", error);
                    }
                    return unit;
                }
            default:
                {
                    // Find the window's SurfaceControl by reflection and exclude it from screenshots
                    Object result;
                    // "break done" carries a success result to the check below. "break failed" and
                    // the last catch both send the Throwable to kotlin.ResultKt.createFailure.
                    done: {
                        Throwable failure;
                        failed: {
                            SurfaceControl control;
                            try {
                                // getViewRootImpl is reached by reflection. A null result means
                                // the view is not attached, and the exception thrown for it goes
                                // to the outer catch and then to break failed.
                                Object viewRoot = view.getClass().getMethod("getViewRootImpl").invoke(view);
                                if (viewRoot == null) {
                                    throw new IllegalStateException("getViewRootImpl() returned null (view not attached?)"
                                            .toString());
                                }
                                Object direct;
                                try {
                                    // The direct getter is tried first. A throw, or a return value
                                    // that is not a SurfaceControl, leaves control null and starts
                                    // the field search below.
                                    Object value = viewRoot.getClass().getMethod("getSurfaceControl").invoke(viewRoot);
                                    if (value instanceof SurfaceControl) {
                                        direct = (SurfaceControl) value;
                                    } else {
                                        direct = null;
                                    }
                                } catch (Throwable e) {
                                    direct = kotlin.ResultKt.createFailure(e);
                                }
                                // A kotlin.Result.Failure value marks a failed call and is treated the same as no
                                // result.
                                control = (SurfaceControl) (direct instanceof kotlin.Result.Failure ? null : direct);
                                // Fallbacks run in a fixed order: an mSurfaceControl field on each
                                // class up the hierarchy, then any SurfaceControl-typed field,
                                // then a BLASTBufferQueue field's getters, and finally a field
                                // dump followed by a throw.
                                if (control == null) {
                                    Class type = viewRoot.getClass();
                                    // type starts at the view root's class and moves to its
                                    // superclass on each pass, because getDeclaredField only sees
                                    // fields declared on that exact class. It becomes null once
                                    // the walk passes Object.
                                    search: while (true) {
                                        // Reaching null means that no class in the chain had a
                                        // non-null mSurfaceControl.
                                        if (type == null) {
                                            // No mSurfaceControl field: search fields by type
                                            ArrayList typedFields = new ArrayList<>();
                                            // Every class from the concrete one up to Object is
                                            // scanned, subclass first, so a subclass field wins
                                            // over a superclass field of the same type.
                                            for (Class current = viewRoot.getClass(); current != null; current = current.getSuperclass()) {
                                                Iterator fields = ArrayIteratorKt.iterator(current.getDeclaredFields());
                                                while (fields.hasNext()) {
                                                    Class<SurfaceControl> surfaceControlType = SurfaceControl.class;
                                                    Field field = (Field) fields.next();
                                                    // isAssignableFrom also matches fields declared as a
                                                    // subclass of SurfaceControl.
                                                    if (surfaceControlType.isAssignableFrom(field.getType())) {
                                                        // The name is recorded before the read, so the
                                                        // logged list includes matching fields that were
                                                        // null or unreadable. For example, a field
                                                        // mSurfaceControl declared on ViewRootImpl is listed
                                                        // as "ViewRootImpl.mSurfaceControl".
                                                        String fieldName = current.getSimpleName() + "." + field.getName();
                                                        typedFields.add(fieldName);
                                                        Object fieldValue;
                                                        try {
                                                            // setAccessible or get may throw for restricted
                                                            // fields. The catch turns that into a Failure, which
                                                            // is then treated as null so the scan continues.
                                                            field.setAccessible(true);
                                                            Object value = field.get(viewRoot);
                                                            if (value instanceof SurfaceControl) {
                                                                fieldValue = (SurfaceControl) value;
                                                            } else {
                                                                fieldValue = null;
                                                            }
                                                        } catch (Throwable e) {
                                                            fieldValue = kotlin.ResultKt.createFailure(e);
                                                        }
                                                        if (fieldValue instanceof kotlin.Result.Failure) {
                                                            fieldValue = null;
                                                        }
                                                        control = (SurfaceControl) fieldValue;
                                                        if (control != null) {
                                                            Log.i("lsfg-vk-loop",
                                                                    "installSkipScreenshot: SurfaceControl via type-search: "
                                                                    + fieldName);
                                                            // Leaving the labelled search loop with control set
                                                            // skips the queue step, the dump and the final
                                                            // throw.
                                                            break search;
                                                        }
                                                    }
                                                }
                                            }
                                            // This log is reached only when no typed field held a
                                            // value, and it shows every candidate that was tried.
                                            Log.i("lsfg-vk-loop",
                                                    "installSkipScreenshot: type-search SC-typed fields: " + typedFields);
                                            // Then ask a BLASTBufferQueue field for its SurfaceControl
                                            Object queueClass;
                                            try {
                                                // If the class cannot be loaded, queueType becomes
                                                // null and the whole queue step is skipped.
                                                queueClass = Class.forName("android.graphics.BLASTBufferQueue");
                                            } catch (Throwable e) {
                                                queueClass = kotlin.ResultKt.createFailure(e);
                                            }
                                            Class queueType = (Class) (queueClass instanceof kotlin.Result.Failure ? null : queueClass);
                                            if (queueType != null) {
                                                for (Class current = viewRoot.getClass(); current != null; current = current.getSuperclass()) {
                                                    Iterator fields = ArrayIteratorKt.iterator(current.getDeclaredFields());
                                                    nextField: while (fields.hasNext()) {
                                                        Field field = (Field) fields.next();
                                                        // Only fields whose declared type is the queue class
                                                        // or a subclass of it are examined.
                                                        if (queueType.isAssignableFrom(field.getType())) {
                                                            try {
                                                                field.setAccessible(true);
                                                                Object queue = field.get(viewRoot);
                                                                // A null queue field skips to the next field of the
                                                                // current class.
                                                                if (queue == null) {
                                                                    continue;
                                                                }
                                                                // The getters are tried in order. For example, if
                                                                // getSyncedSurfaceControl throws or returns null,
                                                                // getSurfaceControl is tried next, and if both give
                                                                // nothing, continue nextField moves on to the next
                                                                // field.
                                                                Iterator getters = CollectionsKt.listOf(new String[]{"getSyncedSurfaceControl",
                                                                        "getSurfaceControl"}).iterator();
                                                                String getter;
                                                                do {
                                                                    if (!getters.hasNext()) {
                                                                        continue nextField;
                                                                    }
                                                                    getter = (String) getters.next();
                                                                    Object surfaceValue;
                                                                    try {
                                                                        Object value = queue.getClass().getMethod(getter)
                                                                                .invoke(queue);
                                                                        if (value instanceof SurfaceControl) {
                                                                            surfaceValue = (SurfaceControl) value;
                                                                        } else {
                                                                            surfaceValue = null;
                                                                        }
                                                                    } catch (Throwable e) {
                                                                        surfaceValue = kotlin.ResultKt.createFailure(e);
                                                                    }
                                                                    if (surfaceValue instanceof kotlin.Result.Failure) {
                                                                        surfaceValue = null;
                                                                    }
                                                                    control = (SurfaceControl) surfaceValue;
                                                                } while (control == null);
                                                                Log.i("lsfg-vk-loop",
                                                                        "installSkipScreenshot: SurfaceControl via BLASTBufferQueue."
                                                                        + field.getName() + "." + getter + "()");
                                                                break search;
                                                            } catch (Throwable e) {
                                                                kotlin.ResultKt.createFailure(e);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // What follows is diagnostic only. Fields whose
                                            // lowercased name contains surface, blast, buffer or
                                            // mbbq, or equals msc or mwrl, are listed with their
                                            // type before the throw.
                                            ArrayList relatedFields = new ArrayList<>();
                                            for (Class current = viewRoot.getClass(); current != null; current = current.getSuperclass()) {
                                                Iterator fields = ArrayIteratorKt.iterator(current.getDeclaredFields());
                                                while (fields.hasNext()) {
                                                    Field field = (Field) fields.next();
                                                    String name = field.getName();
                                                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                                    String lowerName = name.toLowerCase(Locale.ROOT);
                                                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                                                    if (!StringsKt.contains(lowerName, "surface", false) && !StringsKt.contains(lowerName, "blast", false)
                                                            && !StringsKt.contains(lowerName, "buffer", false)
                                                            && !StringsKt.contains(lowerName, "mbbq", false) && !lowerName.equals("msc")
                                                            && !lowerName.equals("mwrl")) {
                                                        continue;
                                                    }
                                                    relatedFields.add(current.getSimpleName() + "." + field.getName() + ":"
                                                            + field.getType().getSimpleName());
                                                }
                                            }
                                            Log.i("lsfg-vk-loop",
                                                    "installSkipScreenshot: related fields dump: " + relatedFields);
                                            // This throw is inside the outer try, so it is caught
                                            // there and reaches the log as a Failure by way of
                                            // break failed.
                                            throw new IllegalStateException("getSurfaceControl() missing and no SurfaceControl field found in class hierarchy"
                                                    .toString());
                                        }
                                        Object fieldValue;
                                        try {
                                            // A class that does not declare the field throws
                                            // NoSuchFieldException. The catch treats this as null
                                            // and the walk continues with the superclass.
                                            Field declaredField = type.getDeclaredField("mSurfaceControl");
                                            declaredField.setAccessible(true);
                                            Object value = declaredField.get(viewRoot);
                                            if (value instanceof SurfaceControl) {
                                                fieldValue = (SurfaceControl) value;
                                            } else {
                                                fieldValue = null;
                                            }
                                        } catch (Throwable e) {
                                            fieldValue = kotlin.ResultKt.createFailure(e);
                                        }
                                        if (fieldValue instanceof kotlin.Result.Failure) {
                                            fieldValue = null;
                                        }
                                        control = (SurfaceControl) fieldValue;
                                        if (control != null) {
                                            // Leaves the search loop with control set. Every path
                                            // out of the search either sets control or throws, so
                                            // control is non-null in the block below.
                                            break;
                                        }
                                        type = type.getSuperclass();
                                    }
                                }
                            } catch (Throwable e) {
                                // break failed skips the transaction block and goes straight to
                                // the createFailure line at the end of the failed block.
                                failure = e;
                                break failed;
                            }
                            try {
                                Object handle;
                                try {
                                    Field declaredField = control.getClass().getDeclaredField("mNativeObject");
                                    declaredField.setAccessible(true);
                                    // getLong reads the native handle straight from the private
                                    // field. Any reflection failure becomes a Failure here instead
                                    // of ending the task.
                                    handle = declaredField.getLong(control);
                                } catch (Throwable e) {
                                    handle = kotlin.ResultKt.createFailure(e);
                                }
                                Long missingHandle = -1L;
                                // An unreadable handle becomes -1, which is not 0, so it passes
                                // the zero check. Long.toString(-1, 16) gives "-1", so the log
                                // shows "0x-1".
                                long nativeHandle = ((Number) (handle instanceof kotlin.Result.Failure ? missingHandle : handle)).longValue();
                                kotlin.text.CharsKt.checkRadix(16);
                                String hex = Long.toString(nativeHandle, 16);
                                Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                                Log.i("lsfg-vk-loop", "installSkipScreenshot: SurfaceControl nativeHandle=0x" + hex);
                                // A handle of 0 means the native surface has not been created yet.
                                // Throwing here records a failure, and no transaction is built.
                                if (nativeHandle == 0L) {
                                    throw new IllegalStateException("SurfaceControl native handle is 0 \u2014 relayoutWindow not yet run; onSurfaceTextureAvailable will retry"
                                            .toString());
                                }
                                SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
                                // setSkipScreenshot is looked up by reflection with the signature
                                // (SurfaceControl, boolean). If it is absent,
                                // NoSuchMethodException is caught below and logged.
                                transaction.getClass()
                                        .getMethod("setSkipScreenshot", SurfaceControl.class, boolean.class)
                                        .invoke(transaction, control, Boolean.TRUE);
                                // apply commits the transaction. Without this call the flag set
                                // above would never be sent.
                                transaction.apply();
                                // The int returned by Log.i is kept only to mark success. break
                                // done then skips the createFailure line.
                                result = Log.i("lsfg-vk-loop",
                                        "installSkipScreenshot: OK \u2014 overlay excluded from MediaProjection");
                                break done;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // Reached from break failed or from the catch just above, and wraps the
                        // exception so that the check below logs it.
                        result = kotlin.ResultKt.createFailure(failure);
                    }
                    Throwable error = core.ResultKt.exceptionOrNull(result);
                    if (error != null) {
                        // The log line gives the exception's simple class name and message, and
                        // the error is not rethrown.
                        Log.w("lsfg-vk-loop",
                                "installSkipScreenshot FAILED (" + error.getClass().getSimpleName() + "): " + error.getMessage()
                                + " \u2014 feedback loop may occur");
                    }
                    return unit;
                }
        }
    }
}
