/*
 * Moves a LinearLayout around a path by sampling points along it and translating the view to the
 * next point on each Handler tick. animatePath builds one PathAnimatorTask per layout, keyed by
 * the layout's hashCode in the shared animators map, and cancels any task already queued for that
 * key before starting a new one. Each task reposts itself every interval milliseconds until its
 * view is garbage collected.
 */
package app.repeatdialog;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class PathAnimationHelper {
    /**
     * Created on the first animatePath call; the no-argument Handler binds to the Looper of that
     * calling thread, so every task runs there.
     */
    public static HashMap<Integer, PathAnimatorTask> animators;
    public static Handler handler;

    public static void animatePath(LinearLayout linearLayout, Path path) {
        if (animators == null) {
            animators = new HashMap<>();
        }
        if (handler == null) {
            handler = new Handler();
        }
        int hashCode = linearLayout.hashCode();
        if (animators.containsKey(Integer.valueOf(hashCode))) {
            HashMap<Integer, PathAnimatorTask> hashMap = animators;
            if (hashMap != null && handler != null) {
                PathAnimatorTask running = hashMap.get(Integer.valueOf(hashCode));
                if (running != null) {
                    handler.removeCallbacks(running);
                    hashMap.remove(Integer.valueOf(hashCode));
                }
            }
        }
        // sample one point per unit of path length
        PathMeasure pathMeasure = new PathMeasure(path, true);
        // Truncating the length sets the count: a length of 250.7 gives 250 points spaced 250.7 /
        // 250 = 1.0028 apart, and the distance test stops the loop if the float sums overshoot.
        int pointCount = (int) pathMeasure.getLength();
        Pair[] points = new Pair[pointCount];
        float pathLength = pathMeasure.getLength();
        float spacing = pathLength / pointCount;
        float[] pos = new float[2];
        float distance = 0.0f;
        for (int i = 0; distance < pathLength && i < pointCount; i++) {
            pathMeasure.getPosTan(distance, pos, null);
            points[i] = new Pair(Float.valueOf(pos[0]), Float.valueOf(pos[1]));
            distance += spacing;
        }
        PathAnimatorTask pathAnimatorTask = new PathAnimatorTask();
        pathAnimatorTask.index = 0;
        pathAnimatorTask.viewRef = new WeakReference<>(linearLayout);
        pathAnimatorTask.points = points;
        pathAnimatorTask.interval = 1;
        pathAnimatorTask.step = 1;
        animators.put(Integer.valueOf(hashCode), pathAnimatorTask);
        handler.postDelayed(pathAnimatorTask, 1);
    }

    public static final class PathAnimatorTask implements Runnable {
        public int interval;
        public int index;
        public int step;
        public Pair<Float, Float>[] points;
        public WeakReference<View> viewRef;

        @Override
        public final void run() {
            // Advances by step + 1 and wraps: with step 1 and 250 points the index goes 0, 2, 4
            // ... 248, 0, so every other sample is used and the first tick shows point 2.
            int next = (index + step + 1) % this.points.length;
            this.index = next;
            Pair<Float, Float> pair = this.points[next];
            View view = this.viewRef.get();
            // A cleared reference ends the loop because the task is not posted again; its map
            // entry stays until the same key is animated again.
            if (view != null) {
                view.setTranslationX(pair.first);
                view.setTranslationY(pair.second);
                PathAnimationHelper.handler.postDelayed(this, this.interval);
            }
        }
    }
}
