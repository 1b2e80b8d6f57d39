/*
 * Provides one shared Kotlin no-argument function, created with arity 0, whose invoke does nothing
 * but return Unit.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lambda that does nothing and returns Unit.
public final class ReturnUnit extends Lambda implements Function0 {
    public static final ReturnUnit INSTANCE = new ReturnUnit(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public ReturnUnit(int arity) {
        super(arity);
    }
}
