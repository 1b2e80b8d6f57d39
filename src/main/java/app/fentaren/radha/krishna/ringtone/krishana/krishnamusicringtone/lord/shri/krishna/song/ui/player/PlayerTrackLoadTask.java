package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player;

import android.content.ContentResolver;

import c.c0_2;

import f9.k0_2;

import app.player.tasks.PlayerViewModel;
import app.player.tasks.SetToneCoroutine;

import v8.a_2;

import w8.l_2;

/**
 * b() reads the view model and content resolver when it runs, not at construction. The position is
 * passed to the set-tone coroutine as given, without a range check. Launch failures are printed,
 * not rethrown.
 */
public final class PlayerTrackLoadTask extends l_2 implements a_2 {
    public final PlayerActivity activity;

    public final int position;

    @Override
    public final Object b() {
        PlayerViewModel activityViewModel = activity.getViewModel();
        ContentResolver contentResolver = activity.getContentResolver();
        SetToneCoroutine task = new SetToneCoroutine(
                activity,
                activityViewModel,
                contentResolver,
                position,
                null
        );

        try {
            c0_2.i(
                    a.a_2.f(activityViewModel),
                    k0_2.b,
                    null,
                    task,
                    2
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return k8.l_2.a;
    }

    public PlayerTrackLoadTask(PlayerActivity playerActivity, int i) {
        super(0);
        this.activity = playerActivity;
        this.position = i;
    }
}
