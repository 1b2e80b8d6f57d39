/*
 * Runs any number of leaf streams on the view's own message queue: each is a Runnable that drops a
 * leaf and reposts itself, streams keeps them for stopAnimation, and every leaf removes itself
 * when its fall ends.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

/**
 * The falling leaves of the darshan screen: each started stream drops one of the given drawables
 * from a random point of the top edge, turning as it falls to the bottom, until stopAnimation.
 */
public class DropAnimationView extends FrameLayout {
    private static final int DROP_EVERY_MS = 300;
    private static final int FALL_MS = 4000;
    private final Random random = new Random();
    private final ArrayList<Runnable> streams = new ArrayList<>();
    private int[] drawableIds = new int[0];

    public DropAnimationView(Context context) {
        super(context);
    }

    public DropAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawables(int... ids) {
        // Kept, not copied; the next drop uses it, and an empty array pauses new leaves while the
        // streams keep ticking.
        drawableIds = ids;
    }

    /**
     * Starts one more stream, dropping a leaf every DROP_EVERY_MS + interval milliseconds.
     */
    public void startWithIntervalDuration(int interval) {
        Runnable stream = new Runnable() {
            @Override
            public void run() {
                dropOne();
                // An interval of 200 gives a drop every 500 ms; each call adds another stream, so
                // two such calls give about two leaves per 500 ms.
                postDelayed(this, DROP_EVERY_MS + interval);
            }
        };
        streams.add(stream);
        post(stream);
    }

    /**
     * Stops every stream and clears the leaves still falling.
     */
    public void stopAnimation() {
        for (Runnable stream : streams) {
            removeCallbacks(stream);
        }
        streams.clear();
        removeAllViews();
    }

    private void dropOne() {
        // Before layout the width is 0 and nextInt(0) would throw, so the tick is skipped and
        // retried next period.
        if (drawableIds.length == 0 || getWidth() == 0) {
            return;
        }
        ImageView leaf = new ImageView(getContext());
        leaf.setImageResource(drawableIds[random.nextInt(drawableIds.length)]);
        addView(leaf, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        leaf.setTranslationX(random.nextInt(getWidth()));
        // Each leaf turns by -360 to 359 degrees over 4000 to 5999 ms and stops with its top at
        // the bottom edge.
        leaf.animate()
                .translationY(getHeight())
                .rotation(random.nextInt(720) - 360)
                .setDuration(FALL_MS + random.nextInt(FALL_MS / 2))
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> removeView(leaf));
    }
}
