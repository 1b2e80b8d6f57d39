/*
 * Stand-in for WaveformSeekBar (com.masoudss.lib), which no registry here serves. A plain View:
 * progress and maxProgress (seconds in this app) are stored and drawn as bars, a touch while
 * enabled sets the progress and reports it as from the user, and setSampleFrom(File) reads the
 * file off the UI thread into one height per bar (mean absolute byte value of each chunk).
 */
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class WaveformSeekBar extends View {
    /**
     * Always 64 bars, whatever the width, unlike WaveformSeekBar, which fits as many bars into the
     * view as its bar width and gap attributes allow.
     */
    private static final int BARS = 64;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private float maxProgress = 100f;
    private SeekBarOnProgressChanged onProgressChanged;
    private float[] samples;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The colours are fixed, and attrs only goes to View, so no wave attribute set in XML has
        // any effect. WaveformSeekBar, by contrast, reads its colours and bar sizes from those
        // attributes.
        reachedPaint.setColor(0xFFFF8F00);
        restPaint.setColor(0xFFBDBDBD);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
        if (onProgressChanged != null) {
            onProgressChanged.onProgressChanged(this, progress, false);
        }
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public SeekBarOnProgressChanged getOnProgressChanged() {
        return onProgressChanged;
    }

    public void setOnProgressChanged(SeekBarOnProgressChanged onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    /** Reads the file on a background thread; a missing, empty or unreadable file keeps the old bars. */
    public void setSampleFrom(final File file) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            float[] bars = readBars(file);
            if (bars != null) {
                main.post(() -> {
                    samples = bars;
                    invalidate();
                });
            }
        }).start();
    }

    private static float[] readBars(File file) {
        long length = file.length();
        if (!file.isFile() || length <= 0) {
            return null;
        }
        long chunk = Math.max(1, (length + BARS - 1) / BARS);
        float[] bars = new float[(int) ((length + chunk - 1) / chunk)];
        byte[] buffer = new byte[8192];
        long pos = 0;
        long sum = 0;
        float max = 0;
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                for (int i = 0; i < n; i++, pos++) {
                    sum += Math.abs((int) buffer[i]);
                    if ((pos + 1) % chunk == 0 || pos + 1 == length) {
                        int bar = (int) (pos / chunk);
                        if (bar >= bars.length) {
                            return null;
                        }
                        bars[bar] = sum / (float) (pos % chunk + 1);
                        max = Math.max(max, bars[bar]);
                        sum = 0;
                    }
                }
            }
        } catch (IOException e) {
            return null;
        }
        if (pos != length) {
            return null;
        }
        for (int i = 0; i < bars.length; i++) {
            bars[i] = max > 0 ? bars[i] / max : 0f;
        }
        return bars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] bars = samples;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bars == null || bars.length == 0 || w <= 0 || h <= 0) {
            return;
        }
        float step = w / (float) bars.length;
        float reached = maxProgress > 0 ? progress / maxProgress * w : 0f;
        float centre = getPaddingTop() + h / 2f;
        for (int i = 0; i < bars.length; i++) {
            float left = getPaddingLeft() + i * step;
            float half = Math.max(1f, bars[i] * h / 2f);
            canvas.drawRect(left, centre - half, left + step * 0.7f, centre + half,
                    left < reached ? reachedPaint : restPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float p = event.getX() / getWidth() * maxProgress;
                progress = Math.max(0f, Math.min(maxProgress, p));
                invalidate();
                if (onProgressChanged != null) {
                    onProgressChanged.onProgressChanged(this, progress, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
