/*
 * Static table of eight drawable resource ids, god_1 through god_8, so valid indexes run from 0 to
 * 7.
 */
package app.repeatdialog;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

public final class IconResourceIds {
    public static final int[] godImageIds = {R.drawable.god_1, R.drawable.god_2, R.drawable.god_3, R.drawable.god_4,
            R.drawable.god_5, R.drawable.god_6, R.drawable.god_7, R.drawable.god_8};
}
