/*
 * Robolectric tests of the ad flow on a real AppCompatActivity: the call counting in
 * AdManager.showAdIfDue, the interstitial load with its progress dialog, and the download dialog's
 * two buttons. Each test counts how often action runs and drains the main looper so that posted
 * callbacks finish.
 */
package ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    private int runs;
    /**
     * Counts runs so a test can tell whether an action ran at once, later, or not at all.
     */
    private final Function0<Unit> action = () -> {
        runs++;
        return Unit.INSTANCE;
    };

    @Before
    public void setUp() {
        // AdManager and ConsentManager keep static state, so each test starts with no counted
        // clicks, no cached ad, initialisation not started and no consent instance.
        AdManager.adClickCount = 0;
        AdManager.interstitialAd = null;
        AdManager.initStarted.set(false);
        ConsentManager.instance = null;
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompatActivity needs an AppCompat theme before it is created, so the theme is set
        // before setup.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @Test
    public void showAdIfDueRunsCalls1To11AtOnceAndThe12thThroughAShownInterstitial() {
        for (int i = 1; i <= 11; i++) {
            AdManager.showAdIfDue(activity, action);
            assertEquals(i, runs);
        }
        AdManager.showAdIfDue(activity, action);
        // The 12th waits for consent, the ad's load, its show and its close.
        assertEquals(11, runs);
        // Draining the main looper is what lets the deferred 12th call finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, runs);
        assertTrue(ConsentManager.instance.consentInformation.canRequestAds());
        // After the close the next ad is preloaded.
        assertNotNull(AdManager.interstitialAd);
    }

    @Test
    public void showInterstitialLoadsAnAdWithAProgressDialogShowsItThenRunsTheAction() {
        AdManager.showInterstitial(activity, action);
        assertEquals(0, runs);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The progress dialog is gone by the time the action has run.
        assertFalse(progress.isShowing());
        assertEquals(1, runs);

        // The preloaded ad is shown at once: no new progress dialog.
        AdManager.showInterstitial(activity, action);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, runs);
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadDialogWatchDismissesAndRunsTheActionCancelOnlyDismisses() {
        AppUtils.showDownloadDialog(activity, "Download", "Watch a short ad", action);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Download", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // performClick fires the button's listener synchronously, so no looper draining is needed
        // here.
        dialog.findViewById(R.id.watch).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, runs);

        AppUtils.showDownloadDialog(activity, "Download", "Watch a short ad", action);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        second.findViewById(R.id.cancel).performClick();
        assertFalse(second.isShowing());
        // Cancel closes the second dialog without running action, so the count stays at 1.
        assertEquals(1, runs);
    }
}
