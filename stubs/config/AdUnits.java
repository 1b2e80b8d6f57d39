/*
 * Stand-in for the ad unit ids of the ads configuration. The real id is not in the code; the
 * stand-in load ignores it, so it is left empty.
 */
package config;

import kotlin.Lazy;
import kotlin.LazyKt;

public class AdUnits {
    public static final Lazy<String> interstitialId = LazyKt.lazyOf("");
}
