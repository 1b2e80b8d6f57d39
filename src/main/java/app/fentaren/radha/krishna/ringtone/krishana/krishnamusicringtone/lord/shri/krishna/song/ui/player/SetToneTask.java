/*
 * Sets the tone: each invoke builds a new SetToneCoroutine with the activity, its view model, the
 * content resolver and toneType, and launches it on the IO dispatcher in the view model's scope,
 * so invoke returns before the tone is set.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player;

import android.content.ContentResolver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import app.player.tasks.PlayerViewModel;
import app.player.tasks.SetToneCoroutine;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * invoke() reads the view model and content resolver when it runs, not at construction. The tone
 * type is passed to the set-tone coroutine as given, without a range check. Launch failures are printed,
 * not rethrown.
 */
public final class SetToneTask extends Lambda implements Function0 {
    public final PlayerActivity activity;

    public final int toneType;

    @Override
    public final Object invoke() {
        PlayerViewModel activityViewModel = activity.getViewModel();
        ContentResolver contentResolver = activity.getContentResolver();
        SetToneCoroutine task = new SetToneCoroutine(
                activity,
                activityViewModel,
                contentResolver,
                toneType,
                null
        );

        try {
            // Launch only schedules the coroutine; errors raised while setting the tone surface
            // through its job, and only a failing launch call reaches this catch.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(activityViewModel),
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    task
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }

    /**
     * super(0) gives the lambda arity 0; toneType is fixed per task, so each tone type needs its
     * own instance.
     */
    public SetToneTask(PlayerActivity playerActivity, int toneType) {
        super(0);
        this.activity = playerActivity;
        this.toneType = toneType;
    }
}
