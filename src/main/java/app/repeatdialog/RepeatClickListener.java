package app.repeatdialog;

import android.view.View;

public final class RepeatClickListener implements View.OnClickListener {
    public final RepeatAdapter adapter;
    public final int position;

    public RepeatClickListener(RepeatAdapter repeatAdapter, int position) {
        this.adapter = repeatAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RepeatAdapter adapter = this.adapter;
        int position = this.position;
        // The callback runs before selectedIndex changes, so it still sees the old selection. The
        // full refresh afterwards moves the check mark.
        adapter.onItemClick.invoke(Integer.valueOf(position));
        adapter.selectedIndex = position;
        // Notifies the adapter's observers that the whole data set changed.
        adapter.notifyDataSetChanged();
    }
}
