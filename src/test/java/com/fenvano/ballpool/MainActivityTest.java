/*
 * Robolectric tests of MainActivity's reward list, its apply taps and its ad calls. JUnit makes a
 * new instance per test, so the field initializers give each test a fresh, fully set-up activity
 * and list. tap() clicks a row's apply button and then runs pending main-thread work, so dialogs
 * and started activities exist before the checks. adLogs() drains the captured "Ads" messages, so
 * each check sees only what the steps since the previous call logged.
 */
package com.fenvano.ballpool;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() drives create, start, resume and visible, so the list rows are laid out before any
     * tap.
     */
    private ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity activity = controller.get();
    private ListView list = activity.findViewById(R.id.rewards_list);

    /**
     * The row is a child index among laid-out rows, which matches the list position only while the
     * list stays scrolled to the top, as it does here.
     */
    private void tap(int row) {
        list.getChildAt(row).findViewById(R.id.apply_button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private List<String> adLogs() {
        List<String> logs = ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
        // reset() clears every captured message, not just the "Ads" tag.
        ShadowLog.reset();
        return logs;
    }

    private static void assertReward(String code, String value) {
        // Exactly six characters, each in the range from space to tilde.
        assertTrue(code.matches("[ -~]{6}"));
        // A value that is not a number throws and fails the test; both bounds are inclusive.
        assertTrue(Integer.parseInt(value) >= 250 && Integer.parseInt(value) <= 9999);
    }

    @Test
    public void showsFortyRewards() {
        assertEquals(40, list.getCount());
        for (int i = 0; i < 40; i++) {
            Reward reward = (Reward) list.getItemAtPosition(i);
            assertReward(reward.getCode(), reward.getValue());
        }
        // findViewById on the list returns the first matching view, which is in row 0.
        assertEquals(((Reward) list.getItemAtPosition(0)).getCode(), ((TextView) list.findViewById(R.id.code)).getText());
        // Drawing 2000 values straight from the generators checks their range beyond the 40 shown.
        for (int i = 0; i < 2000; i++) {
            assertReward(MainActivity.randomCode(), MainActivity.randomValue());
        }
    }

    @Test
    public void applyAlertsFourTimesThenStartsFinalScreen() {
        for (int row = 0; row < 4; row++) {
            tap(row);
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Used code!!!", shadowOf(alert).getTitle());
            assertNull(shadowOf(activity).getNextStartedActivity());
            // The positive button must close the alert before the next row is tapped.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(alert.isShowing());
        }
        tap(4);
        assertEquals(FinalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finalScreenShowsItsMessage() {
        for (int row = 0; row < 5; row++) {
            tap(row);
        }
        // The activity is built from the intent that the fifth tap recorded.
        FinalActivity screen = Robolectric.buildActivity(FinalActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView message = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(message.isShown() && message.getText().equals("Your code is applied!"));
    }

    @Test
    public void adsFollowTheActivityAndTheTaps() {
        assertEquals(asList("banner loading", "interstitial loaded", "banner resumed"), adLogs());
        for (int tap = 1; tap <= 6; tap++) {
            tap(tap - 1);
            // For example, tap 1 logs a show and a reload, while taps 2 and 4 log nothing.
            assertEquals(tap == 2 || tap == 4 ? asList() : asList("interstitial shown", "interstitial loaded"), adLogs());
        }
        controller.pause().resume();
        assertEquals(asList("banner paused", "banner resumed"), adLogs());
    }
}
