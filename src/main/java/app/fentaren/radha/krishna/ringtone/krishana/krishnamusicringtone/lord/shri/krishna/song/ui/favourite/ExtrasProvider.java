package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite;

import c.k_2;

import v8.a_2;

import w8.l_2;

/**
 * Passes the activity's w() result to ViewModelLazy as the creation extras.
 */
public final class ExtrasProvider extends l_2 implements a_2 {
    public final k_2 activity;

    public ExtrasProvider(k_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        return this.activity.w();
    }
}
