/*
 * Ignores the initialization result; loadAd proceeds without waiting for it.
 */
package ads2;

import adinit.InitCompleteListener;
import adinit.InitStatus;

public final class EmptyInitListener implements InitCompleteListener {
    @Override
    public final void onInitComplete(InitStatus status) {
    }
}
