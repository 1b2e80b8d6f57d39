/*
 * Kotlin two-argument callback that MediaAdapter calls with the tapped ring and its adapter
 * position. It reads the network state and the fragment's view model at tap time, then either
 * starts PlayerActivity or shows the dialog.
 */
package home;

import android.content.Intent;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home.HomeFragment;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import ads2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the player for the tapped ring, with the whole loaded list; without a network only the
 * no-internet dialog shows.
 */
public final class MediaClickListener extends Lambda implements Function2 {
    public final HomeFragment fragment;

    public MediaClickListener(HomeFragment fragment) {
        // Arity 2 tells the Kotlin runtime that this lambda takes two arguments.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        MediaData mediaData = (MediaData) item;
        // The position arrives boxed; Number covers the Integer that the adapter passes.
        int index = ((Number) position).intValue();
        // requireContext throws IllegalStateException once the fragment is no longer attached, so
        // the catch logs it and the tap is dropped.
        try {
            if (AppUtils.isNetworkAvailable(fragment.requireContext())) {
                Intent intent = new Intent(fragment.requireContext(), PlayerActivity.class);
                intent.putExtra("ringid", mediaData.getId());
                intent.putExtra("pos", index);
                intent.putExtra("list", fragment.getViewModel().getSuccessList());
                fragment.startActivity(intent);
            } else {
                AppUtils.showNoInternetDialog(fragment.requireContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
