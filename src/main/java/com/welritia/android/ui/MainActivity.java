/*
 * Configures edge-to-edge system bars for the activity's window before the activity's own
 * creation, then shows the app's composable content in a ComposeView. It reuses a ComposeView that
 * is already the first child of the content container. Otherwise it creates one, makes sure the
 * decor view carries lifecycle, ViewModel store and saved-state owners, and sets it as the content
 * view.
 */
package com.welritia.android.ui;

import runtime.ComposableWrapper;

import layout.LayoutDefaults;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import edgetoedge.EdgeToEdgeApi30;
import edgetoedge.EdgeToEdgeBase;
import edgetoedge.EdgeToEdgeDefaults;

import content.AppContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComponentActivity {
  public final void onCreate(Bundle bundle) {
    boolean darkNavigationBar;
    Function1<Resources, Boolean> detectDarkMode = EdgeToEdgeDefaults.detectDarkMode;
    // Zero light and dark scrims give the status bar no scrim colour, while the navigation bar
    // below uses the platform's default scrims.
    SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0, detectDarkMode);
    int lightScrim = EdgeToEdge.getDefaultLightScrim();
    int darkScrim = EdgeToEdge.getDefaultDarkScrim();
    SystemBarStyle navigationBarStyle = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    View view = getWindow().getDecorView();
    Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
    Resources resources1 = view.getResources();
    Intrinsics.checkNotNullExpressionValue(resources1, "view.resources");
    // Both flags come from the same detector applied to the same resources, so they always hold
    // the same value.
    boolean darkStatusBar = detectDarkMode.invoke(resources1).booleanValue();
    Resources resources2 = view.getResources();
    Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
    if (detectDarkMode.invoke(resources2).booleanValue()) {
      darkNavigationBar = true;
    } else {
      darkNavigationBar = false;
    } 
    EdgeToEdgeBase edgeToEdge;
    // SDK 30 and later get EdgeToEdgeApi30, older versions EdgeToEdgeBase; both receive the same
    // styles, window and flags.
    if (Build.VERSION.SDK_INT >= 30) {
      edgeToEdge = new EdgeToEdgeApi30();
    } else {
      edgeToEdge = new EdgeToEdgeBase();
    } 
    Window window1 = getWindow();
    Intrinsics.checkNotNullExpressionValue(window1, "window");
    edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window1, view, darkStatusBar, darkNavigationBar);
    Window window2 = getWindow();
    Intrinsics.checkNotNullExpressionValue(window2, "window");
    edgeToEdge.adjustLayoutInDisplayCutoutMode(window2);
    // The window is configured before super.onCreate runs, so the bar setup is in place before any
    // content is attached.
    super.onCreate(bundle);
    ComposableWrapper composable = AppContent.composable;
    // android.R.id.content is the container that setContentView fills, so its first child is a
    // ComposeView only if such a view was already set on this window.
    View firstChild = ((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeView existingView;
    if (firstChild instanceof ComposeView) {
      existingView = (ComposeView)firstChild;
    } else {
      existingView = null;
    } 
    if (existingView != null) {
      // A null parent context makes this a root composition rather than a child of another
      // composition.
      existingView.setParentCompositionContext(null);
      existingView.setContent(composable);
    } else {
      ComposeView composeView = new ComposeView(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent(composable);
      View decorView = getWindow().getDecorView();
      // ComposeView looks these owners up through the view tree once attached, so each one is
      // installed on the decor view only if missing; any owner already set is kept.
      if (ViewTreeLifecycleOwner.get(decorView) == null)
        ViewTreeLifecycleOwner.set(decorView, this); 
      if (ViewTreeViewModelStoreOwner.get(decorView) == null)
        decorView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this); 
      if (ViewTreeSavedStateRegistryOwner.get(decorView) == null)
        ViewTreeSavedStateRegistryOwner.set(decorView, this); 
      setContentView(composeView, LayoutDefaults.contentLayoutParams);
    } 
  }
}
