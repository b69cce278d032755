/*
 * Builds MainActivity, routes all Android log output to standard output, then prints the
 * activity's title and one line for each laid-out row of the rewards list, joining its children's
 * texts with " | ".
 */
package com.fenvano.ballpool;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: MainActivity in Robolectric, the host; prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Title: " + activity.getTitle());
        ViewGroup list = activity.findViewById(R.id.rewards_list);
        // Only rows currently laid out are children, so this can print fewer lines than the
        // adapter has items.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            String line = "";
            for (int j = 0; j < row.getChildCount(); j++) {
                // Every child of a row must be a TextView; a Button is one, so its label is
                // printed too, and any other view fails the cast.
                line += " | " + ((TextView) row.getChildAt(j)).getText();
            }
            System.out.println(line);
        }
    }
}
