package com.welritia.android.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (LsfgApplication, then MainActivity) and prints the texts the main
 * screen shows. Not part of the test run: README "Start" runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("=== " + activity.getApplication().getClass().getSimpleName() + " / MainActivity ===");
        System.out.print(HomeScreenTest.texts(activity));
    }
}
