package com.welritia.android.ui;

import functions.ClickHandler;

import runtime.ComposableWrapper;

import kotlin.jvm.internal.Intrinsics;

import files.FileBytes;

import layout.LayoutDefaults;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.J_2;

import edgetoedge.EdgeToEdgeApi30;
import edgetoedge.EdgeToEdgeBase;
import edgetoedge.EdgeToEdgeDefaults;
import edgetoedge.ScrimColors;
import edgetoedge.SystemBarStyle;

import platform.ComposeView;

import content.AppContent;

public final class MainActivity extends ComponentActivity {
  public final void onCreate(Bundle bundle) {
    int defaultScrim = ScrimColors.lightScrim;
    boolean darkNavigationBar;
    ClickHandler detectDarkMode = EdgeToEdgeDefaults.detectDarkMode;
    // The status bar gets 0 for both scrims, while the navigation bar gets the light and dark
    // scrims.
    SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
    int lightScrim = ScrimColors.lightScrim;
    int darkScrim = ScrimColors.darkScrim;
    SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, detectDarkMode);
    View view = getWindow().getDecorView();
    Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
    Resources resources1 = view.getResources();
    Intrinsics.checkNotNullExpressionValue(resources1, "view.resources");
    // Both flags come from the same detectDarkMode check on the decor view's resources, so they
    // always match.
    boolean darkStatusBar = ((Boolean)detectDarkMode.invoke(resources1)).booleanValue();
    Resources resources2 = view.getResources();
    Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
    if (((Boolean)detectDarkMode.invoke(resources2)).booleanValue()) {
      darkNavigationBar = true;
    } else {
      darkNavigationBar = false;
    } 
    EdgeToEdgeBase edgeToEdge;
    // API 30 and newer use EdgeToEdgeApi30. Older versions use EdgeToEdgeBase.
    if (Build.VERSION.SDK_INT >= 30) {
      edgeToEdge = new EdgeToEdgeApi30();
    } else {
      edgeToEdge = new EdgeToEdgeBase();
    } 
    Window window1 = getWindow();
    Intrinsics.checkNotNullExpressionValue(window1, "window");
    // Window styling runs before super.onCreate and before any content view is set.
    edgeToEdge.applyStyle(statusBarStyle, navigationBarStyle, window1, view, darkStatusBar, darkNavigationBar);
    Window window2 = getWindow();
    Intrinsics.checkNotNullExpressionValue(window2, "window");
    edgeToEdge.adjustForCutout(window2);
    super.onCreate(bundle);
    ComposableWrapper composable = AppContent.composable;
    ViewGroup.LayoutParams layoutParams = LayoutDefaults.contentLayoutParams;
    // getChildAt(0) is null when the container is empty. That fails the instanceof test and leads
    // to a new ComposeView.
    View firstChild = ((ViewGroup)getWindow().getDecorView().findViewById(16908290)).getChildAt(0);
    ComposeView existingView;
    if (firstChild instanceof ComposeView) {
      existingView = (ComposeView)firstChild;
    } else {
      existingView = null;
    } 
    // An existing ComposeView gets its content replaced rather than a second view being added.
    if (existingView != null) {
      existingView.setParentCompositionContext(null);
      existingView.setContent(composable);
    } else {
      ComposeView composeView = new ComposeView(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent(composable);
      View decorView = getWindow().getDecorView();
      // Each owner is set on the decor view only when none is found, and always before
      // setContentView attaches the new view.
      if (J_2.g(decorView) == null)
        J_2.k(decorView, this); 
      if (J_2.h(decorView) == null)
        decorView.setTag(2131034199, this); 
      if (FileBytes.findOwner(decorView) == null)
        FileBytes.setOwner(decorView, this); 
      setContentView(composeView, LayoutDefaults.contentLayoutParams);
    } 
  }
}
