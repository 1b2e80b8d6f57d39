/* Stand-in for a Google Mobile Ads internal callback type (type only). */
package callback;

public interface SizeReadyCallback {
}
