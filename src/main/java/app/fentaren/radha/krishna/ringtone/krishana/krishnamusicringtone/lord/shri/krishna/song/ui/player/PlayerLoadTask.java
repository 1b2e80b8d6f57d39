package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player;

import c.c0_2;

import f9.k0_2;

import app.player.tasks.DownloadToneCoroutine;
import app.player.tasks.PlayerViewModel;

import v8.a_2;

import w8.l_2;

/**
 * b() launches the download coroutine for the activity's current view model. A launch failure is
 * printed and not rethrown, and b() returns the same constant either way.
 */
public final class PlayerLoadTask extends l_2 implements a_2 {
    public final PlayerActivity activity;

    @Override
    public final Object b() {
        PlayerViewModel activityViewModel = activity.getViewModel();
        DownloadToneCoroutine task = new DownloadToneCoroutine(
                activity,
                activityViewModel,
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

    public PlayerLoadTask(PlayerActivity playerActivity) {
        super(0);
        this.activity = playerActivity;
    }
}
