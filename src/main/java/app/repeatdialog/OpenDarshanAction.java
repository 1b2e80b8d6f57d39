/*
 * Zero-argument action that opens DarshanActivity from a ChalisaFragment. It passes the chosen
 * position, the whole song list under songArray, and the song at that position under songName.
 * SongPositionLambda builds it and hands it to AdManager.showAdIfDue.
 */
package app.repeatdialog;

import android.content.Intent;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.ChalisaFragment;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.DarshanActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDarshanAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChalisaFragment fragment;
    public final int position;
    public final ArrayList<SongDatum> songData;

    public OpenDarshanAction(ChalisaFragment fragment, int position, ArrayList<SongDatum> songs) {
        super(0);
        this.fragment = fragment;
        this.position = position;
        this.songData = songs;
    }

    @Override
    public final Unit invoke() {
        try {
            // requireContext throws if the fragment is detached, and get throws if position is
            // outside the list. Either lands in the catch, which prints the trace and starts
            // nothing.
            Intent intent = new Intent(this.fragment.requireContext(), DarshanActivity.class);
            intent.putExtra("POSITION", this.position);
            intent.putExtra("songArray", this.songData);
            intent.putExtra("songName", this.songData.get(this.position));
            this.fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
