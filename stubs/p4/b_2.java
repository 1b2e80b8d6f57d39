// Stand-in for the Google Mobile Ads mediation ad type (minified b_2), used only as a type here.
package p4;

public class b_2 {
}
