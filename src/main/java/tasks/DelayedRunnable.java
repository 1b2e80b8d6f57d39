/*
 * Runnable whose type code picks the work; target must be the object that type expects, since run
 * casts it.
 */
package tasks;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.DarshanActivity;

/**
 * Work posted with a delay, chosen by type. 2: DarshanActivity's waveform takes touches again after
 * a completed play disabled it.
 */
public final class DelayedRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DelayedRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any other type does nothing.
        if (type == 2) {
            ((DarshanActivity) target).binding.waveFormSeekBar.setEnabled(true);
        }
    }
}
