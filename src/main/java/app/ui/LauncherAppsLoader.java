/*
 * Coroutine body that queries the package manager for MAIN/LAUNCHER activities and returns them as
 * a sorted AppTarget list. invoke builds a fresh instance through create, which stores the
 * coroutine scope, and then runs invokeSuspend once. Failures are caught at each stage: a failed
 * query yields an empty list, and a failing entry is dropped. Entries are then reduced to one per
 * package in query order and sorted with LabelComparator.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Lists launcher apps other than this one, one entry per package, sorted by label. */
public final class LauncherAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;

    public LauncherAppsLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LauncherAppsLoader) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LauncherAppsLoader launcherAppsLoader = new LauncherAppsLoader(this.context, continuation);
        launcherAppsLoader.scope = obj;
        return launcherAppsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure. The body has no suspension points, so it
        // runs straight through on the first call.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        PackageManager packageManager = context.getPackageManager();
        Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        Object activities;
        try {
            activities = packageManager.queryIntentActivities(addCategory, 0);
        } catch (Throwable e) {
            activities = kotlin.ResultKt.createFailure(e);
        }
        // A failed query becomes an empty list, so the caller gets an empty result rather than an
        // exception.
        Iterable<ResolveInfo> iterable = (List) (activities instanceof Failure ? CollectionsKt.emptyList() : activities);
        ArrayList arrayList = new ArrayList();
        for (ResolveInfo resolveInfo : iterable) {
            Object target;
            try {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Activities from this app's own package map to null and are skipped below.
                if (Intrinsics.areEqual(activityInfo.packageName, context.getPackageName())) {
                    target = null;
                } else {
                    Object label;
                    try {
                        label = activityInfo.loadLabel(packageManager).toString();
                    } catch (Throwable e) {
                        label = kotlin.ResultKt.createFailure(e);
                    }
                    String packageName = activityInfo.packageName;
                    // Falls back to the package name when the label cannot be loaded.
                    if (label instanceof Failure) {
                        label = packageName;
                    }
                    target = new AppTarget(packageName, (String) label);
                }
            } catch (Throwable e) {
                // Any other error for a single entry, such as a null activityInfo, drops only that
                // entry and keeps the rest of the loop going.
                target = kotlin.ResultKt.createFailure(e);
            }
            AppTarget appTarget = (AppTarget) (target instanceof Failure ? null : target);
            if (appTarget != null) {
                arrayList.add(appTarget);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        // HashSet.add returns false for a package already seen, so only the first activity of each
        // package is kept. For example, two launcher activities in one package give one entry,
        // carrying the first one's label.
        for (Object obj2 : arrayList) {
            if (hashSet.add(((AppTarget) obj2).packageName)) {
                arrayList2.add(obj2);
            }
        }
        // Sorting happens after deduplication, so which activity's label survives depends on query
        // order, not on the sort.
        return CollectionsKt.sortedWith(arrayList2, new LabelComparator(0));
    }
}
