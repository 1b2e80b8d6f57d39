package ads2;

import android.app.Activity;

import basics.UnitValue;

import functions.Func0;

import interstitial.FullscreenAd;

import runtime.Checks;
import runtime.LambdaBase;

/**
 * Follow-up that only checks the activity is non-null. It loads or shows nothing and returns Unit.
 */
public final class ContextLambda extends LambdaBase implements Func0 {
    public Func0<UnitValue> callback;
    public final Activity activity;

    public ContextLambda(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FullscreenAd ad = AdManager.interstitialAd;
        Activity activity = this.activity;
        Checks.paramNotNull(activity, "context");
        return UnitValue.INSTANCE;
    }
}
