package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import ads2.PlayCountPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void onCreateSetsTheInstanceOpensTheDatabaseAndStoresThePreferences() {
        App app = ApplicationProvider.getApplicationContext();
        assertSame(app, App.instance);
        assertTrue(App.database.getOpenHelper().getWritableDatabase().isOpen());
        app.getSharedPreferences("efretrofit", Context.MODE_PRIVATE).edit().putInt("completelyplayed", 3).commit();
        assertEquals(3, (int) PlayCountPrefs.getCompletedPlays(app));
    }
}
