/* Stand-in for the ads configuration type of AdManager.adConfig (holds nothing). */
package config;

public class AdConfig {
}
