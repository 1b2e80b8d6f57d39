/*
 * Final subclass adding nothing; it behaves exactly like AdsHelper.
 */
package ads;

public final class AdsHelperVariantH extends AdsHelper {
}
