/*
 * Sets up process-wide state at startup and shows an app-open ad when the app returns to the
 * foreground. onCreate publishes the application and database through static fields, gives
 * PlayCountPrefs its preferences, starts the Mobile Ads SDK and registers for activity and process
 * lifecycle events. onActivityStarted records the activity an ad is shown over, and the paused and
 * resumed callbacks keep activityStack ordered. On process ON_START, onMoveToForeground shows
 * AdManager's cached ad if it is fresh, and otherwise calls AdManager.requestConsent.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AppDb;

import ads2.AdManager;
import ads2.AdShowCallback;
import ads2.ContextLambda;
import ads2.PlayCountPrefs;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import database.DbReader;

import java.util.Date;
import java.util.Stack;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set in onCreate; AppDb.DatabaseProvider reads it for a context, so it is null until onCreate
     * runs.
     */
    public static App instance;
    public static AppDb database;
    public Activity currentActivity;
    /**
     * Holds resumed activities with the most recently resumed on top; an activity leaves it when
     * paused.
     */
    public final Stack<Activity> activityStack = new Stack<>();

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        // 14400000 ms is four hours
        if (AdManager.appOpenAd != null && new Date().getTime() - AdManager.appOpenAdLoadTime < 14400000) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        try {
            this.activityStack.remove(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        Stack<Activity> stack = this.activityStack;
        try {
            // Removing before pushing keeps each activity on the stack at most once and moves a
            // returning one to the top.
            if (stack.contains(activity)) {
                stack.remove(activity);
            }
            stack.push(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must come before getDatabase, which builds the database from App.instance and returns
        // null if it is unset.
        instance = this;
        database = AppDb.provider.getDatabase();
        registerActivityLifecycleCallbacks(this);
        SharedPreferences preferences = getSharedPreferences("efretrofit", MODE_PRIVATE);
        PlayCountPrefs.sharedPreferences = preferences;
        MobileAds.initialize(this, new DbReader());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // When the app comes to the foreground, shows the loaded ad or requests a new one.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        if (activity != null) {
                try {
                if (AdManager.appOpenAd != null && new Date().getTime() - AdManager.appOpenAdLoadTime < 14400000) {
                    AppOpenAd ad = AdManager.appOpenAd;
                    if (ad != null) {
                        // Attached before show so the full-screen events of this ad go to an
                        // AdShowCallback for the same activity.
                        ad.setFullScreenContentCallback(new AdShowCallback(activity));
                    }
                    AppOpenAd adToShow = AdManager.appOpenAd;
                    if (adToShow != null) {
                        adToShow.show(activity);
                    }
                } else {
                    Log.d("LOG_TAG", "The app open ad is not ready yet.");

                    try {
                        AdManager.requestConsent(activity, new ContextLambda(activity));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so on a device the
        // callbacks stay registered for the life of the process.
        unregisterActivityLifecycleCallbacks(this);
    }
}
