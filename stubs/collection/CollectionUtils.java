/* Stand-in for a Google Mobile Ads internal component part (holds nothing). */
package collection;

public class CollectionUtils {
}
