/*
 * Kotlin zero-argument callback handed to the settings tab's ad check; when invoked, it starts
 * FavouriteActivity from the fragment's context.
 */
package settings;

import android.content.Intent;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite.FavouriteActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.setting.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run after the settings tab's ad check: opens the favourites list.
 */
public final class SettingAdsLambda implements Function0<Unit> {
    public final SettingFragment fragment;

    public SettingAdsLambda(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the ad flow calls back.
        fragment.startActivity(new Intent(fragment.requireContext(), FavouriteActivity.class));
        return Unit.INSTANCE;
    }
}
