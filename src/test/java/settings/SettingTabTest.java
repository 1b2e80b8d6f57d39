/*
 * Hosts SettingFragment in a plain AppCompatActivity and clicks its rows: the feedback dialog, the
 * favourites row that first goes through AdManager's click count, and the downloads row. Started
 * activities are read from the activity's shadow, and dialogs and toasts from Robolectric's
 * latest-shown records.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.download.DownloadListActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite.FavouriteActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.setting.SettingFragment;

import ads2.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTabTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // adClickCount is static, so it is reset here; otherwise the favourites test's expected
        // count of 1 would depend on which tests ran before.
        AdManager.adClickCount = 0;
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup runs onCreate, so the fragment's AppCompat views
        // inflate with it.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found and clicked
        // straight away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
    }

    /**
     * Clicking the feedback row shows the dialog, which ShadowDialog reports as the latest one.
     */
    private Dialog openFeedback() {
        activity.findViewById(R.id.tvFeedback).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void feedbackSendsNonEmptyTextAndRefusesAnEmptyOne() {
        Dialog dialog = openFeedback();
        // OK with no text shows a toast, keeps the dialog open and starts nothing.
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.edtFeedback)).setText("Nice bells");
        dialog.findViewById(R.id.tvOk).performClick();
        assertFalse(dialog.isShowing());
        // With text entered, the dialog closes and a chooser starts, wrapping a mailto SENDTO
        // intent whose body is the typed text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Nice bells", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackCancelClosesTheDialog() {
        Dialog dialog = openFeedback();
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void favouritesRowOpensTheFavouritesAfterTheAdCheck() {
        activity.findViewById(R.id.tvFavourites).performClick();
        // The click goes through the ad count once before FavouriteActivity starts.
        assertEquals(1, AdManager.adClickCount);
        assertEquals(FavouriteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadsRowOpensTheDownloadsList() {
        activity.findViewById(R.id.tvDownloads).performClick();
        assertEquals(DownloadListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
