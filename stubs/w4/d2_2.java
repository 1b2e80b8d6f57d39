// Stand-in for the Google Mobile Ads video controller (minified d2_2), used only as a type here.
package w4;

public class d2_2 {
}
