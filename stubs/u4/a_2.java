/* Stand-in for Google Mobile Ads' initialisation status under its minified name. */
package u4;

public class a_2 {
}
