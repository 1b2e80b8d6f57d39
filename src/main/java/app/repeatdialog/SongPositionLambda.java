package app.repeatdialog;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.ChalisaFragment;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum;

import java.util.ArrayList;

import ads2.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Item-click callback for SongAdapter. It receives the tapped position and routes the opening of
 * the darshan screen through AdManager.showAdIfDue.
 */
public final class SongPositionLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChalisaFragment fragment;
    public final ArrayList<SongDatum> songData;

    public SongPositionLambda(ChalisaFragment chalisaFragment, ArrayList<SongDatum> arrayList) {
        super(1);
        this.fragment = chalisaFragment;
        this.songData = arrayList;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing throws on a null Integer. SongClickListener always passes a boxed, non-null
        // position.
        int i9 = num.intValue();
        AdManager.showAdIfDue(this.fragment.requireActivity(), new OpenDarshanAction(this.fragment, i9, this.songData));
        return Unit.INSTANCE;
    }
}
