/*
 * One-argument callback for song rows. Given a position, it builds an OpenDarshanAction for the
 * fragment, that position and the song list, and hands it with the fragment's activity to
 * AdManager.showAdIfDue.
 */
package app.repeatdialog;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.ChalisaFragment;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum;

import java.util.ArrayList;

import ads2.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SongPositionLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChalisaFragment fragment;
    public final ArrayList<SongDatum> songData;

    public SongPositionLambda(ChalisaFragment fragment, ArrayList<SongDatum> songs) {
        super(1);
        this.fragment = fragment;
        this.songData = songs;
    }

    @Override
    public final Unit invoke(Integer position) {
        // The fragment must be attached when this runs, because requireActivity throws otherwise
        // and nothing here catches it.
        AdManager.showAdIfDue(this.fragment.requireActivity(), new OpenDarshanAction(this.fragment, position.intValue(), this.songData));
        return Unit.INSTANCE;
    }
}
