/*
 * Drives DampedCosineInterpolator through a 0-to-1 AlphaAnimation that lasts 1000 ms, sampling it
 * at 0, 150 and 1000 ms. The asserted values fit 1 − e^(−5t)·cos(20t) for input t, which starts at
 * 0, passes 1 early and ends just short of 1.
 */
package app.repeatdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.animation.AlphaAnimation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DampedCosineInterpolatorTest {
    @Test
    public void drivesAnAnimationThroughADampedOvershoot() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(1000);
        animation.setInterpolator(new DampedCosineInterpolator());
        animation.initialize(100, 100, 100, 100);
        // Starting at time 0 makes each sample time the elapsed milliseconds, so 150 ms gives
        // interpolator input 0.15.
        animation.setStartTime(0);
        Transformation t = new Transformation();

        animation.getTransformation(0, t);
        assertEquals(0f, t.getAlpha(), 1e-4f);
        // cos(20 * 0.15) is about -0.99, so the value passes its target early on.
        animation.getTransformation(150, t);
        assertTrue(t.getAlpha() > 1f);
        // At the end the value is about 1 − 0.0067·0.408 ≈ 0.9973 rather than exactly 1, and the
        // 1e-4 tolerance can tell the two apart.
        animation.getTransformation(1000, t);
        assertEquals(1f - Math.exp(-5) * Math.cos(20), t.getAlpha(), 1e-4f);
    }
}
