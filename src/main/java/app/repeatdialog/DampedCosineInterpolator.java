/*
 * Interpolator that returns 0 at input 0, then overshoots and swings around 1 with shrinking
 * amplitude as input grows.
 */
package app.repeatdialog;

import android.view.animation.Interpolator;

public final class DampedCosineInterpolator implements Interpolator {
    // Damped oscillation: 1 - e^(-t / 0.2) * cos(20 t).
    @Override
    public final float getInterpolation(float input) {
        double decay = Math.pow(Math.E, -input / 0.2) * -1.0;
        return (float) (Math.cos(20.0 * input) * decay + 1.0);
    }
}
