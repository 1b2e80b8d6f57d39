package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite;

import v8.a_2;

import w8.l_2;

/**
 * Each call to b() closes the held FavouriteActivity and returns k8.l_2.a.
 */
public final class FinishActivityAction extends l_2 implements a_2 {
    public final FavouriteActivity activity;

    public FinishActivityAction(FavouriteActivity favouriteActivity) {
        super(0);
        this.activity = favouriteActivity;
    }

    @Override
    public final Object b() {
        this.activity.finish();
        return k8.l_2.a;
    }
}
