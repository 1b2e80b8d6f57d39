/*
 * Schedules and cancels WorkManager delay-met alarms on AlarmManager, keyed by a per-work system
 * id stored in the work database. setAlarm looks up or allocates that id and cancels any alarm
 * already registered under it. It then registers an exact wall-clock wake-up alarm whose
 * PendingIntent targets SystemAlarmService. cancelAlarm finds the matching PendingIntent without
 * creating one.
 */
package work.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

public final class AlarmUtils {
    /**
     * Logger tag shared by the debug messages in this class.
     */
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Cancels only an alarm that already exists: with FLAG_NO_CREATE, getService returns null when
     * no matching intent is registered.
     */
    public static void cancelAlarm(int systemId, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The intent's component and action, with systemId as the request code, match the
        // PendingIntent that setAlarm registered; extras take no part in the matching.
        PendingIntent service = PendingIntent.getService(context, systemId, createDelayMetIntent(context, workSpecId), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (service != null && alarmManager != null) {
            Logger logger = Logger.get();
            String format = String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", new Object[]{workSpecId, Integer.valueOf(systemId)});
            logger.debug(TAG, format, new Throwable[0]);
            // Only the alarm is cancelled; the stored system id remains in the database.
            alarmManager.cancel(service);
        }
    }

    /**
     * Reuses the work's stored system id as the request code, or allocates and saves a new one.
     */
    public static void setAlarm(Context context, WorkManagerImpl workManager, String workSpecId, long triggerAt) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdDao = workDatabase.systemIdInfoDao();
        SystemIdInfo info = systemIdDao.getSystemIdInfo(workSpecId);
        if (info != null) {
            // Cancelling first clears any alarm registered under this id before the new trigger
            // time is set.
            cancelAlarm(info.systemId, context, workSpecId);
            int systemId = info.systemId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes its extras with
            // this work id.
            PendingIntent service = PendingIntent.getService(context, systemId, createDelayMetIntent(context, workSpecId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                // RTC_WAKEUP means triggerAt is wall-clock time in epoch milliseconds, and the
                // device wakes to deliver the alarm.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, service);
                return;
            }
            return;
        }
        IdGenerator idGenerator = new IdGenerator(workDatabase);
        int systemId;
        // A class-wide lock serializes id allocation across all IdGenerator instances in this
        // process.
        synchronized (IdGenerator.class) {
            // Example: if the generator's next id is 7, the work is stored as (workSpecId, 7) and
            // the alarm uses request code 7.
            systemId = idGenerator.nextAlarmManagerId();
        }
        // The id is saved before scheduling, so a later setAlarm for this work takes the lookup
        // branch above and reuses it.
        systemIdDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, systemId));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent service = PendingIntent.getService(context, systemId, createDelayMetIntent(context, workSpecId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, service);
        }
    }

    // WorkManager's CommandHandler.createDelayMetIntent: the intent SystemAlarmService handles when the delay is met.
    private static Intent createDelayMetIntent(Context context, String workSpecId) {
        return new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", workSpecId);
    }
}
