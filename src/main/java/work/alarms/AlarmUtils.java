package work.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.SystemIdInfo;

import dao.SystemIdDao;

import ids.IdSequence;

import logging.WorkLogger;

import workmanager.WorkRuntime;

public final class AlarmUtils {
    public static final String TAG = WorkLogger.tag("Alarms");

    /**
     * Cancels only an alarm that already exists. Flags 603979776 are FLAG_NO_CREATE |
     * FLAG_IMMUTABLE, so getService returns null when no matching intent is registered.
     */
    public static void cancelAlarm(int i, Context context, String str) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, i, androidx.work.impl.background.systemalarm.a_2.b(context, str), 603979776);
        if (service != null && alarmManager != null) {
            WorkLogger logger = WorkLogger.get();
            String format = String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", new Object[]{str, Integer.valueOf(i)});
            logger.debug(TAG, format, new Throwable[0]);
            alarmManager.cancel(service);
        }
    }

    /**
     * Reuses the work's stored system id as the request code, or allocates and saves a new one.
     * Flags 201326592 are FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, and alarm type 0 is RTC_WAKEUP.
     */
    public static void setAlarm(Context context, WorkRuntime workRuntime, String str, long triggerAt) {
        WorkDatabase workDatabase = workRuntime.workDatabase;
        SystemIdDao systemIdDao = (SystemIdDao) workDatabase.r();
        SystemIdInfo info = systemIdDao.getSystemIdInfo(str);
        if (info != null) {
            cancelAlarm(info.b, context, str);
            int i = info.b;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            PendingIntent service = PendingIntent.getService(context, i, androidx.work.impl.background.systemalarm.a_2.b(context, str), 201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, triggerAt, service);
                return;
            }
            return;
        }
        IdSequence idSequence = new IdSequence(workDatabase);
        int systemId;
        // A class-wide lock serializes id allocation across all IdSequence instances in this
        // process.
        synchronized (IdSequence.class) {
            systemId = idSequence.nextId("next_alarm_manager_id");
        }
        systemIdDao.insertSystemIdInfo(new SystemIdInfo(str, systemId));
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service2 = PendingIntent.getService(context, systemId, androidx.work.impl.background.systemalarm.a_2.b(context, str), 201326592);
        if (alarmManager2 != null) {
            alarmManager2.setExact(0, triggerAt, service2);
        }
    }
}
