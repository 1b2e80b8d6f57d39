/* Stand-in for Google Mobile Ads' initialisation status (carries nothing here). */
package adinit;

public class InitStatus {
}
