/*
 * Function passed to AdManager.requestConsent after an app-open ad ends. invoke only checks that
 * activity is non-null and returns Unit, doing no other work.
 */
package ads2;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextLambda extends Lambda implements Function0 {
    public Function0<Unit> callback;
    public final Activity activity;

    public ContextLambda(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        return Unit.INSTANCE;
    }
}
