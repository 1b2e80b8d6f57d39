/*
 * Stand-in for WaveformSeekBar's progress listener under its minified name: it is the same
 * listener, so it hands onProgressChanged on to a().
 */
package i8;

import com.masoudss.lib.SeekBarOnProgressChanged;
import com.masoudss.lib.WaveformSeekBar;

public interface b_2 extends SeekBarOnProgressChanged {
    void a(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser);

    @Override
    default void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser) {
        a(waveformSeekBar, progress, fromUser);
    }
}
