/*
 * Each instance fixes its type and activity at construction and shows one short toast when run.
 */
package notices;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows the outcome of a player download as a toast on the UI thread. Type 1: the download could
 * not start; 2: the tone was saved to Download Music; 3: the download failed.
 */
public final class DownloadSuccessRunnable implements Runnable {
    public final int type;
    public final Activity activity;

    public DownloadSuccessRunnable(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any type other than 1 or 2, not only 3, falls through to the failure message.
        switch (type) {
            case 1:
                Toast.makeText(activity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(activity, "Tone saved to Download Music.", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(activity, "Download failed, please check your connection.", Toast.LENGTH_SHORT).show();
        }
    }
}
