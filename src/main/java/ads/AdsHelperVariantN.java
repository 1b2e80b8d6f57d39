/*
 * Final subclass declaring nothing; AdsHelper supplies all its behaviour.
 */
package ads;

public final class AdsHelperVariantN extends AdsHelper {
}
