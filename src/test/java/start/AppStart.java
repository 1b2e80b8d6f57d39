/*
 * Boots the manifest's launcher activity the way a device would, gives the main looper a fixed
 * stretch of wall-clock time, then reports what the screen holds. One test method runs the
 * sequence: preference setup, launch, timed idling, text dump, picture. The recursive printTexts
 * helper walks the decor view, and then the latest dialog's view if one is showing. A missing
 * picture only prints a note, so the text dump still counts as a result.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric as a phone would (README: "Start the app"): Robolectric creates the
 * manifest's application, then this launches the launcher activity, lets the main looper run,
 * prints the texts the screen shows, one per line, and writes a PNG of the screen.
 * System properties: api.base.url (the app's API base-URL setting), start.seconds, start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String baseUrl = System.getProperty("api.base.url");
        if (baseUrl != null) {
            // commit writes synchronously, so the setting is stored before the launcher activity
            // is built; without the property, whatever value is already stored is left alone.
            app.getSharedPreferences("efretrofit", Context.MODE_PRIVATE).edit().putString("api_base_url", baseUrl).commit();
        }
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and the next line then fails with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = launch.getComponent().getClassName();
        // asSubclass throws ClassCastException if the launch component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(name).asSubclass(Activity.class);
        // setup drives the activity through create, start, post-create, resume and visible, so its
        // views are attached before the looper runs.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // With start.seconds unset this loop lasts about 5000 ms, roughly 50 rounds of idle plus a
        // 100 ms sleep.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("start.seconds", 5);
        while (System.currentTimeMillis() < end) {
            // idle runs the main-looper work that is due now; the sleep gives background threads
            // real time to post results for the next round.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("== " + name + " ==");
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog may return one that was already dismissed, which is why isShowing is
        // checked.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog ==");
            printTexts(dialog.getWindow().getDecorView());
        }
        File png = new File(System.getProperty("start.png", "target/app-start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // createBitmap throws IllegalArgumentException for a zero width or height, and the
            // RuntimeException catch turns that into the "no screen picture" line.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("== screen written to " + png.getAbsolutePath() + " ==");
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            System.out.println("== no screen picture: " + e + " ==");
        }
    }

    /**
     * Walks the tree depth first, parent before children; isShown is false when the view or any
     * ancestor is not visible, so a hidden branch is skipped whole, and empty texts are never
     * printed.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
