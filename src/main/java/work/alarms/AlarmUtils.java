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
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Cancels only an alarm that already exists. Flags 603979776 are FLAG_NO_CREATE |
     * FLAG_IMMUTABLE, so getService returns null when no matching intent is registered.
     */
    public static void cancelAlarm(int i, Context context, String str) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, i, createDelayMetIntent(context, str), 603979776);
        if (service != null && alarmManager != null) {
            Logger logger = Logger.get();
            String format = String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", new Object[]{str, Integer.valueOf(i)});
            logger.debug(TAG, format, new Throwable[0]);
            alarmManager.cancel(service);
        }
    }

    /**
     * Reuses the work's stored system id as the request code, or allocates and saves a new one.
     * Flags 201326592 are FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, and alarm type 0 is RTC_WAKEUP.
     */
    public static void setAlarm(Context context, WorkManagerImpl workRuntime, String str, long triggerAt) {
        WorkDatabase workDatabase = workRuntime.getWorkDatabase();
        SystemIdInfoDao systemIdDao = workDatabase.systemIdInfoDao();
        SystemIdInfo info = systemIdDao.getSystemIdInfo(str);
        if (info != null) {
            cancelAlarm(info.systemId, context, str);
            int i = info.systemId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            PendingIntent service = PendingIntent.getService(context, i, createDelayMetIntent(context, str), 201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, triggerAt, service);
                return;
            }
            return;
        }
        IdGenerator idSequence = new IdGenerator(workDatabase);
        int systemId;
        // A class-wide lock serializes id allocation across all IdSequence instances in this
        // process.
        synchronized (IdGenerator.class) {
            systemId = idSequence.nextAlarmManagerId();
        }
        systemIdDao.insertSystemIdInfo(new SystemIdInfo(str, systemId));
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service2 = PendingIntent.getService(context, systemId, createDelayMetIntent(context, str), 201326592);
        if (alarmManager2 != null) {
            alarmManager2.setExact(0, triggerAt, service2);
        }
    }

    // WorkManager's CommandHandler.createDelayMetIntent: the intent SystemAlarmService handles when the delay is met.
    private static Intent createDelayMetIntent(Context context, String workSpecId) {
        return new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", workSpecId);
    }
}
