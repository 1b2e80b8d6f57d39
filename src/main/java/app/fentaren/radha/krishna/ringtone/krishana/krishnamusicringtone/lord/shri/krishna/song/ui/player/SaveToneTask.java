/*
 * Starts the tone download: each invoke builds a fresh DownloadToneCoroutine from the activity and
 * its view model and launches it on the IO dispatcher in the view model's scope, returning before
 * the download runs.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import app.player.tasks.DownloadToneCoroutine;
import app.player.tasks.PlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * invoke() launches the download coroutine for the activity's current view model. A launch failure
 * is printed and not rethrown, and invoke() returns the same constant either way.
 */
public final class SaveToneTask extends Lambda implements Function0 {
    public final PlayerActivity activity;

    @Override
    public final Object invoke() {
        PlayerViewModel activityViewModel = activity.getViewModel();
        DownloadToneCoroutine task = new DownloadToneCoroutine(
                activity,
                activityViewModel,
                null
        );

        try {
            // Only the launch call itself is guarded; launch only schedules the work, so failures
            // inside the download go to the coroutine's job, not to this catch.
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

    public SaveToneTask(PlayerActivity playerActivity) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = playerActivity;
    }
}
