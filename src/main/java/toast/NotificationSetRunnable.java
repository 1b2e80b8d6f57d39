/*
 * Each instance shows one short toast on its activity, with the message picked by the type code
 * given at construction.
 */
package toast;

import android.app.Activity;
import android.widget.Toast;

/**
 * Confirms on the UI thread which default sound the tone was set as. Type 1: ringtone;
 * 2: notification sound; 3: alarm.
 */
public final class NotificationSetRunnable implements Runnable {
    public final int type;
    public final Activity activity;

    public NotificationSetRunnable(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any type other than 1 or 2 falls through to the alarm message, so an unknown code
        // reports an alarm.
        switch (type) {
            case 1:
                Toast.makeText(activity, "Ringtone set successfully.", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(activity, "Notification sound set successfully.", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(activity, "Alarm sound set successfully.", Toast.LENGTH_SHORT).show();
        }
    }
}
