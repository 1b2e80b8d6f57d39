/* Stand-in for Google Mobile Ads' load error. */
package adtypes;

public class LoadFailure {
}
