/*
 * Checks on Robolectric that the application object publishes itself and an open database and
 * reads its completed-play count from shared preferences. It also checks that a started activity
 * is recorded as current and then shows the app-open ad only when that ad was loaded less than
 * four hours ago.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import ads2.AdManager;
import ads2.PlayCountPrefs;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void onCreateSetsTheInstanceOpensTheDatabaseAndStoresThePreferences() {
        App app = ApplicationProvider.getApplicationContext();
        assertSame(app, App.instance);
        assertTrue(App.database.getOpenHelper().getWritableDatabase().isOpen());
        // The value is written under the same preferences name and key that PlayCountPrefs is
        // expected to read, so reading back 3 shows the two agree.
        app.getSharedPreferences("efretrofit", Context.MODE_PRIVATE).edit().putInt("completelyplayed", 3).commit();
        assertEquals(3, (int) PlayCountPrefs.getCompletedPlays(app));
    }

    @Test
    public void aStartedActivityShowsAnAppOpenAdLoadedLessThanFourHoursAgo() {
        App app = ApplicationProvider.getApplicationContext();
        AdManager.appOpenAd = new AppOpenAd();
        // Five hours in milliseconds is past the four-hour limit, so the activity started next is
        // not expected to become current.
        AdManager.appOpenAdLoadTime = System.currentTimeMillis() - 5 * 3_600_000L;
        Robolectric.buildActivity(Activity.class).setup();
        assertNull(app.currentActivity);

        AdManager.appOpenAdLoadTime = System.currentTimeMillis();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, app.currentActivity);
        // Idling the main looper runs whatever the foreground call posted; an ad field that has
        // been emptied afterwards is the sign the ad was used.
        app.onMoveToForeground();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdManager.appOpenAd);
    }
}
