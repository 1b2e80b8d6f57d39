/*
 * Checks AlarmUtils against a WorkManager that runs everything on the calling thread. Two work
 * specs are stored first. Then setting, re-setting and cancelling alarms is traced through the
 * system-id rows in the database and the alarms recorded by ShadowAlarmManager, including which
 * system id, request code, trigger time and intent extras each alarm carries.
 */
package work.alarms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmUtilsTest {
    @Test
    public void setsReusesAndCancelsTheWorksAlarm() {
        Context context = ApplicationProvider.getApplicationContext();
        // Running every executor inline makes database writes and tasks finish before each call
        // returns, so assertions can follow directly.
        Executor synchronous = Runnable::run;
        Configuration configuration = new Configuration.Builder().setExecutor(synchronous).setTaskExecutor(synchronous).build();
        WorkManagerImpl workManager = new WorkManagerImpl(context, configuration, new WorkManagerTaskExecutor(synchronous), true);
        // Installs this instance as the process-wide WorkManager, so code that looks it up gets
        // this one.
        WorkManagerImpl.setDelegate(workManager);
        for (String id : new String[] {"first", "second"}) {
            // System-id rows refer to work specs, so the specs have to exist before alarms are
            // set.
            workManager.getWorkDatabase().workSpecDao().insertWorkSpec(new WorkSpec(id, ListenableWorker.class.getName()));
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

        AlarmUtils.setAlarm(context, workManager, "first", 1000L);
        AlarmUtils.setAlarm(context, workManager, "second", 2000L);
        // Trace: first gets system id 0, second gets 1, and re-setting first reuses 0 and replaces
        // its alarm, so two alarms remain and first now fires at 3000.
        AlarmUtils.setAlarm(context, workManager, "first", 3000L);
        assertEquals(0, workManager.getWorkDatabase().systemIdInfoDao().getSystemIdInfo("first").systemId);
        assertEquals(1, workManager.getWorkDatabase().systemIdInfoDao().getSystemIdInfo("second").systemId);
        assertEquals(2, alarms.getScheduledAlarms().size());
        // The replaced alarm for first is stored after second's, so it is at index 1.
        ScheduledAlarm first = alarms.getScheduledAlarms().get(1);
        assertEquals(AlarmManager.RTC_WAKEUP, first.getType());
        assertEquals(3000L, first.getTriggerAtMs());
        Intent intent = shadowOf(first.operation).getSavedIntent();
        // The pending intent's request code is the work's system id, 0 here.
        assertEquals(0, shadowOf(first.operation).getRequestCode());
        assertEquals("ACTION_DELAY_MET", intent.getAction());
        assertEquals("first", intent.getStringExtra("KEY_WORKSPEC_ID"));

        AlarmUtils.cancelAlarm(1, context, "second");
        // Cancelling an id and work that were never set leaves the list unchanged and does not
        // throw.
        AlarmUtils.cancelAlarm(5, context, "missing");
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertTrue(shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getStringExtra("KEY_WORKSPEC_ID").equals("first"));
    }
}
