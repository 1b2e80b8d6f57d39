/*
 * Empty final subclass; every method is inherited from AdsHelper.
 */
package ads;

public final class AdsHelperVariantL extends AdsHelper {
}
