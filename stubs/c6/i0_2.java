// Stand-in for a Play services ads-SDK provided type (minified i0_2), used only as a type here.
package c6;

public class i0_2 {
}
