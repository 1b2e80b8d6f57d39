/* Stand-in for Google Mobile Ads' show error. */
package adtypes;

public class ShowFailure {
}
