// Stand-in for a Play services ads-SDK holder (minified c6.j0) of the shared i0 value.
package c6;

public class j0 {
    public static final i0_2 b = new i0_2();
}
