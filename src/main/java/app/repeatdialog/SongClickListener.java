/*
 * Click listener for a SongAdapter row. It passes the position captured at bind time, boxed as an
 * Integer, to the adapter's onItemClick.
 */
package app.repeatdialog;

import android.view.View;

public final class SongClickListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final int position;

    public SongClickListener(SongAdapter songAdapter, int position) {
        this.adapter = songAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onItemClick.invoke(Integer.valueOf(this.position));
    }
}
