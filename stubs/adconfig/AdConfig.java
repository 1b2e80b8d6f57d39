/* Stand-in for the ad supertype the interstitial is read as (empty). */
package adconfig;

public interface AdConfig {
}
