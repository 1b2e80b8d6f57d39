/*
 * Final subclass with no members; all behaviour comes from AdsHelper.
 */
package ads;

public final class AdsHelperVariantJ extends AdsHelper {
}
